/*
 * Small shared helpers for dp-to-pixel conversion, blank-string checks, rounding a double through
 * a DecimalFormat pattern and the ECG result text.
 */
package com.jaldavio.station.utils;

import android.content.Context;

import com.jaldavio.station.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Utils {

    public static final String TYPE_FORMAT_01 = "#.0";

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 3dp at density 1.5 is 4.5, which
        // gives 5.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static boolean isEmpty(String s) {
        // Whitespace-only text counts as empty, not just null or "".
        return s == null || s.trim().length() == 0;
    }

    public static double toDouble(String format, double value) {
        // US symbols keep the decimal point a dot, so parseDouble works in any device locale; with
        // TYPE_FORMAT_01, 3.16 formats to "3.2" and returns 3.2.
        return Double.parseDouble(new DecimalFormat(format, DecimalFormatSymbols.getInstance(Locale.US)).format(value));
    }

    // 心电仪判断结果的文字：0 正常，其余给出结果码
    public static String getRateResultOuWei(Context context, int result) {
        if (result == 0)
            return context.getString(R.string.ecg_result_normal);
        return context.getString(R.string.ecg_result_abnormal, result);
    }
}
