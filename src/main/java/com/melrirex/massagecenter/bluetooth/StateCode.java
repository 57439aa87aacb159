/*
 * Constants for chair states: int codes for power off and on, link success, failure and break, and
 * a last-massage-with-no-one-on-chair case, plus string codes for normal and abnormal
 * disconnection.
 */
package com.melrirex.massagecenter.bluetooth;

public class StateCode {
    public static final int CODE_MACHINETURNOFF = -1;    //关机
    public static final int CODE_MACHINETURNON = 1;    //开机
    public static final int CODE_LINKSUCC = 10;   //连接成功
    public static final int CODE_LINKFAIL = 12;  //连接失败
    public static final int CODE_LINK_BREAK = 22;   //断开连接
    public static final int CODE_NOBODYONCHAIR = 59;  //上次按摩为无人模式


    public static final String CODE_BREAK_NOMAL = "CLOSE_NORMAL";   //自动断开连接
    public static final String CODE_BREAK_UNNOMAL = "CLOSE_UNNORMAL";   //异常断开连接



}
