/*
 * Declares the integer colors, sizes and modes that a theme provides for drawing a calendar's day
 * grid.
 */
package com.jaldavio.station.views.calendar.theme;

public interface IDayTheme {
    int colorWeekday();

    int colorWeekend();

    int colorWork();

    int colorToday();

    int colorSelectDay();

    int colorSelectBG();

    int colorDecor();

    int colorRest();

    int colorLine();

    int colorMonthView();

    int colorDesc();

    int sizeDay();

    int sizeDesc();

    int sizeDecor();

    int dateHeight();

    int smoothMode();
}
