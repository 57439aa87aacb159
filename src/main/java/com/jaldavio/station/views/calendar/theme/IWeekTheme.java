/*
 * Declares the colors and sizes a theme provides for drawing a calendar week view.
 */
package com.jaldavio.station.views.calendar.theme;

public interface IWeekTheme {
    int colorWeekday();

    int colorWeekend();

    int colorWeekView();

    int colorTopLinen();

    int colorBottomLine();

    int sizeText();

    int sizeLine();
}
