/*
 * Response listing entries with int Id and Orders, Content and Remarks, each owning an AnswerList
 * whose items share those same four fields.
 */
package com.melrirex.model;

import java.util.List;

public class FreeInquiryGson extends BaseGson {
	public List<MyData> Data;
	
	public class MyData {
		public int Id;
		public int Orders;
		public String Content;
		public String Remarks;
		public List<answer> AnswerList;
		
		public class answer {
			public int Id;
			public int Orders;
			public String Content;
			public String Remarks;
		}
			
	}
}
