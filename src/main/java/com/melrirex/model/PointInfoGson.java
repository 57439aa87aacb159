/*
 * Response listing entries whose DetailList items carry a Name, Remarks and a PartDetailList
 * holding only ParamValue strings.
 */
package com.melrirex.model;

import java.util.List;

public class PointInfoGson extends BaseGson{
	public List<MyData> Data;
	public class MyData{
		public List<MDetailList> DetailList;
		public class MDetailList{
			public String Name;
			public String Remarks;
			public List<MPartDetailList> PartDetailList;
			public class MPartDetailList{
				 public String ParamValue;
			}
		}
	}
}
