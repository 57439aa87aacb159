/*
 * Shows a toast with the given text for the short or long duration; Toast.makeText needs a thread
 * with a Looper, normally the main thread.
 */
package com.jaldavio.station.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
