/*
 * Response listing reports; the report class and its detail items are Serializable so a whole
 * report can travel in a Bundle, which CheckDetailActivity and HealthActivity both read back under
 * Check_Key.
 */
package com.melrirex.model;

import java.io.Serializable;
import java.util.List;

public class GetPainTestReports extends BaseGson{
	public List<MyGetPainTestReports> Data;
	public class MyGetPainTestReports implements Serializable{
	        public String UserId;
	        public String UserName;
	        public String UserImage;
	        public String Version;
	        public String ReportId;
	        public String TestTime;
	        /**
	         * PainIndex and FatigueIndex are text; CheckDetailActivity parses them with
	         * Integer.valueOf and styles the values 0 to 5.
	         */
	        public String PainIndex;
	        public String FatigueIndex;
	        public String MassageName;
	        public String MassageProgramId;
	        public List<reportDetailInfos> ReportDetailInfos;
	        public static final String Check_Key = "Check_Key";
	        
	        public class reportDetailInfos implements Serializable{
	    	/**
	    	 * BodyDetailFragment picks a body region from characters in BasicName and parses Value
	    	 * as an image column from 0 to 2.
	    	 */
	    	public String BasicName;
	    	public String Value;
	    	 public static final String Check_Key_ReportDetailInfos = "Check_Key_ReportDetailInfos";
	    }
	}
	
	
	
}
