/*
 * Plain holder of a question's text and ID, with resutIndex starting at 1.
 */
package com.melrirex.massagecenter;

/**
 * 问题的对象
 */
public class Problem
{
	public String problem;
	public String Id;
	public int resutIndex = 1;
}
