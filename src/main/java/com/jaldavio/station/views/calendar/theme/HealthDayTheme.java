/*
 * Supplies fixed colors and sizes for the calendar. Each color method returns a constant opaque
 * ARGB value, and each size method scales a constant by the system display metrics, so sizes come
 * out in pixels for the current screen.
 */
package com.jaldavio.station.views.calendar.theme;

import android.content.res.Resources;

/**
 * 健康助手月历的颜色和尺寸（尺寸为像素，按屏幕密度换算）
 */
public class HealthDayTheme implements IDayTheme {

    /**
     * Read from the system resources once per instance; the dp-based sizes are multiplied by it.
     */
    private final float mDensity = Resources.getSystem().getDisplayMetrics().density;
    /**
     * Includes the user's font scale, so text sizes follow the font setting while the decor size
     * and date height do not.
     */
    private final float mScaledDensity = Resources.getSystem().getDisplayMetrics().scaledDensity;

    @Override
    public int colorWeekday() {
        return 0xFF333333;
    }

    @Override
    public int colorWeekend() {
        // Same value as colorWeekday, so weekend numbers look like weekday ones.
        return 0xFF333333;
    }

    @Override
    public int colorWork() {
        return 0xFF888888;
    }

    @Override
    public int colorToday() {
        // Same value as colorSelectBG and colorDecor.
        return 0xFF2A8CE8;
    }

    @Override
    public int colorSelectDay() {
        // Same value as colorMonthView.
        return 0xFFFFFFFF;
    }

    @Override
    public int colorSelectBG() {
        return 0xFF2A8CE8;
    }

    @Override
    public int colorDecor() {
        return 0xFF2A8CE8;
    }

    @Override
    public int colorRest() {
        return 0xFF888888;
    }

    @Override
    public int colorLine() {
        return 0xFFEEEEEE;
    }

    @Override
    public int colorMonthView() {
        return 0xFFFFFFFF;
    }

    @Override
    public int colorDesc() {
        return 0xFF888888;
    }

    @Override
    public int sizeDay() {
        // The cast truncates: scaledDensity 1.5 gives 21 pixels, and 2 gives 28.
        return (int) (14 * mScaledDensity);
    }

    @Override
    public int sizeDesc() {
        return (int) (10 * mScaledDensity);
    }

    @Override
    public int sizeDecor() {
        return (int) (4 * mDensity);
    }

    @Override
    public int dateHeight() {
        // Density 3 gives 132 pixels.
        return (int) (44 * mDensity);
    }

    @Override
    public int smoothMode() {
        return 0;
    }
}
