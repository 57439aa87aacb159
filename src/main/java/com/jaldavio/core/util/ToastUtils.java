/*
 * Shows toasts through one stored application context. init must run before any show call, because
 * the resource-ID overloads read strings from sContext directly.
 */
package com.jaldavio.core.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    private static Context sContext;

    public static void init(Context context) {
        // The application context is kept instead of the caller's, so a passed Activity is not
        // held by this static field.
        sContext = context.getApplicationContext();
    }

    public static void show(CharSequence text, int duration) {
        Toast.makeText(sContext, text, duration).show();
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(int resId) {
        show(sContext.getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showLong(int resId) {
        show(sContext.getString(resId), Toast.LENGTH_LONG);
    }
}
