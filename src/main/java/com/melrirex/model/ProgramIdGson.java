/*
 * Response listing programs reduced to Id, Name and Command strings.
 */
package com.melrirex.model;

import java.util.List;

public class ProgramIdGson extends BaseGson {
	
	public List<MyData> Data;
	
	public class MyData {
		public String Id;
		public String Name;
		public String Command;
	}

}
