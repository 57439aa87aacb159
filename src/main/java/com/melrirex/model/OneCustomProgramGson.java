/*
 * Response holding one custom program rather than a list; its steps and parameter pairs mirror
 * CustomProgramGson field for field, but they are separate nested types, so an object of one
 * cannot be assigned to the other.
 */
package com.melrirex.model;

import java.util.List;

public class OneCustomProgramGson extends BaseGson{
	public MyData Data;
	public class MyData{
			public String Id;
	        public List<MyDetailList> DetailList;
	        public String Remarks;
	        
	        public class MyDetailList{
	        	 public String Id;
	        	 public int StartTime;
	        	 public int EndTime;
	        	 public String OffsetOrigin;
	        	 public int Orders;
	        	 public List<MyUnitDetailList> UnitDetailList;
	        	 
	        	 public class MyUnitDetailList{
	        		public  String ValueCode;
	        		public String ParamId;
	        	 }
	        }
	}
	
}
