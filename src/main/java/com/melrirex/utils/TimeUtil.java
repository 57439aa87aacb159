/*
 * Formats a date as yyyy-MM-dd in the device's default time zone.
 */
package com.melrirex.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {

    /**
     * 日期的短格式 yyyy-MM-dd
     */
    public static String getNowDateShort(Date date) {
        // A new formatter on each call keeps this usable from any thread.
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }
}
