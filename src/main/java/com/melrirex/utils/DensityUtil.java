/*
 * Converts density-independent pixels to pixels by delegating to Utils.dip2px.
 */
package com.melrirex.utils;

import android.content.Context;

import com.jaldavio.station.utils.Utils;

public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        return Utils.dip2px(context, dpValue);
    }
}
