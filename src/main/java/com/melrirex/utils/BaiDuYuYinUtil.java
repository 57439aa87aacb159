/*
 * Holds one static, mutable on/off switch, read and written globally.
 */
package com.melrirex.utils;

public class BaiDuYuYinUtil {

    public static boolean ControllYUYIN = true;//true表示开启，false表示关闭

}
