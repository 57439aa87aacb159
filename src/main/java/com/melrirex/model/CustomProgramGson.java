/*
 * Response listing custom programs: each program holds a DetailList of steps with int StartTime,
 * EndTime and Orders, and each step holds a UnitDetailList of ParamId and ValueCode string pairs.
 */
package com.melrirex.model;

import java.util.List;

public class CustomProgramGson extends BaseGson {
	public List<MyData> Data;
	
	public class MyData {
		public String Id;
		public String Remarks;
		public List<MyDetailList> DetailList;
		
		public class MyDetailList {
			public String Id;
			public int StartTime;
			public int EndTime;
			public String OffsetOrigin;
			public int Orders;
			public List<MyUnitDetailList> UnitDetailList;
			public class MyUnitDetailList {
				public String ParamId;
				public String ValueCode;
			}
		}
	}
}
