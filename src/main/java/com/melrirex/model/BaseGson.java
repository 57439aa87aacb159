/*
 * Serializable response envelope with a ResultCode and Message that each model response extends.
 */
package com.melrirex.model;

import java.io.Serializable;

public class BaseGson implements Serializable{
	public int ResultCode;
	public String Message;
}
