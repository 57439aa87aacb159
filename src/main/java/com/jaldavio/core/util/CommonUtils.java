/*
 * Static helpers for request signing, starting an activity, and turning dates and ID numbers into
 * text. createRandomString and createSignString produce the nonce and the MD5 signature. The date
 * and ID helpers cut fixed positions out of strings.
 */
package com.jaldavio.core.util;

import android.content.Context;
import android.content.Intent;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class CommonUtils {

    /**
     * 62 letters and digits, so each of the 16 characters in createRandomString is one of 62
     * choices.
     */
    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    // 随机串，用于签名
    public static String createRandomString() {
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; i++)
            sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        return sb.toString();
    }

    // 签名：noncestr + apptoken + usertoken 的 MD5（小写十六进制）
    public static String createSignString(String nonceStr, String appToken, String userToken) {
        // Null parts count as empty, e.g. a null userToken signs just the nonce followed by the
        // app token.
        String src = (nonceStr == null ? "" : nonceStr) + (appToken == null ? "" : appToken)
                + (userToken == null ? "" : userToken);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(src.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest)
                sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static void startActivity(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    public static String getCurrentDate(String pattern) {
        // Uses Locale.CHINA, so pattern letters for month or weekday names come out in that
        // locale.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    // "2017-06-01T10:20:30" -> "2017-06-01"
    public static String getDateForTime(String createTime) {
        // Null input, or input shorter than 10 characters, comes back unchanged.
        if (createTime == null || createTime.length() < 10)
            return createTime;
        return createTime.substring(0, 10);
    }

    // -> {年, 月, 日}
    public static String[] getDateForYearMonthDay(String createTime) {
        // Null input throws here, because getDateForTime returns it unchanged; text without dashes
        // gives a one-element array.
        return getDateForTime(createTime).split("-");
    }

    // 身份证第 17 位奇数为男
    public static String parseGender(String idNumber) {
        // Reads index 16, the 17th character, so a shorter string throws. A non-digit there still
        // yields a number, e.g. 'X' minus '0' is 40, which is even.
        int n = idNumber.charAt(16) - '0';
        return n % 2 == 1 ? "男" : "女";
    }

    // 身份证第 7-14 位 -> yyyy-MM-dd
    public static String parseBirthday(String idNumber) {
        // Indexes 6 to 13 hold the date, e.g. 19900102 there becomes 1990-01-02; a string shorter
        // than 14 characters throws.
        return idNumber.substring(6, 10) + "-" + idNumber.substring(10, 12) + "-" + idNumber.substring(12, 14);
    }
}
