/*
 * Response listing location records with address, BusinessTime, phone, region, image, title and
 * position strings; items are Serializable so one record can be put in a Bundle.
 */
package com.melrirex.model;

import java.io.Serializable;
import java.util.List;

public class Surroundind extends BaseGson{
	public List<data> Data;
	public class data implements Serializable{
	     public String Id;
	     public String Address;
	     public String BusinessTime;
	     public String ContactPhone;
	     public  String City;
	     public  String Provinces;
	     public  String Area;
	     public  String ImageUrl;
	     public String Title;
	     public String Dimension;
	     public String Longitude;
	     /**
	      * Item-level key; the outer class defines a second, separate key string below.
	      */
	     public static final String Surround_ITEM_KEY_two = "surroundItemKey_two";
	}
	
	public static String Surround_ITEM_KEY = "surroundItemKey";
	
	
}
