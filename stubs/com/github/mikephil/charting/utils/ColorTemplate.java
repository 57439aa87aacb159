// Plain stand-in for MPAndroidChart's ColorTemplate (com.github.mikephil.charting), written from its callers; not a rebuild of the library.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {

    /**
     * Android's holo blue, #33B5E5.
     */
    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
