/*
 * Holds process-wide TV link state: command strings, the address and port that TVService connects
 * to, and flags that TVHandler sets when the session opens or drops.
 */
package com.melrirex.massagecenter.tvservice;

public class TVConfig {
	public static final String TVCLOSE = "close";
	public static final String MASSCENTER = "massage";
	public static final String CHECKPOINT = "checking";//开始检测
	public static final String CHECKBODY = "checkready";
	public static final String SHOWRESULT = "checkresult";
	public static final String SHOWPARAMS = "checkend";
	public static String port;
	public static String ipAdress;
	public static boolean ISTVLINKED = false;
	public static boolean ISOPEN = false;
}
