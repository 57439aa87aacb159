/*
 * Response listing devices, each given only by its ProductType, ProductName and ProductSn strings.
 */
package com.melrirex.model;

import java.util.List;

public class DeviceGson extends BaseGson {
	
	public List<MyData> Data;
	
	public class MyData {
		public String ProductType;
		public String ProductName;
		public String ProductSn;
	}

}
