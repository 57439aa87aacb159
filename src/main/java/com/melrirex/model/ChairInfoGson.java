/*
 * Response whose Data is a single MyData record rather than a list; every field, including
 * UserNum, Dimension and Longitude, is held as a String.
 */
package com.melrirex.model;

public class ChairInfoGson extends BaseGson {
	public MyData Data;
	
	public class MyData {
		public String Id;
		public String ProductSize;
		public String Dimension;
		public String Longitude;
		public String Address;
		public String ProductType;
		public String UserNum;
		public String ProductName;
		public String Brand;
		public String Description;
	}
}
