/*
 * Response listing a user's saved programs: program, doctor and user fields, int Version and Type,
 * and a HealthUnitList of units that each run from an int StartTime to an int EndTime.
 */
package com.melrirex.model;

import java.util.List;

public class UserProgramGson extends BaseGson {
	public List<MyData> Data;
	
	public class MyData {
		public String Id;
		public String UserId;
		public String MassageProgramId;
		public String MassageProgramName;
		public String Content;
		public String MassageKnowledge;
		public String DoctorName;
		public String ProductTypeId;
		public String CustomProgramId;
		public String Command;
		public String CreateTime;
		public String UserMobile;
		public String UserName;
		public int Version;
		public int Type;
		public String ProductTypeName;
		public List<HealthUnit> HealthUnitList;
		
		public class HealthUnit {
			public String SkillUnitId;
			public String SkillUnitName;
			public String ProgramName;
			public int StartTime;
			public int EndTime;
			public List<UnitDetail> UnitDetailList;
			
			/**
			 * Each detail pairs ParamId and ParamValue with matching ParamName and ValueName
			 * strings.
			 */
			public class UnitDetail {
				public String ParamId;
				public String ParamValue;
				public String ParamName;
				public String ValueName;
			}
			
		}
		
	}

}
