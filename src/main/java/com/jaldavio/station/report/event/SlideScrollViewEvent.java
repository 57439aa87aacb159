/*
 * Immutable event carrying a horizontal and a vertical scroll offset; the constructor takes X
 * first and then Y, although the fields are declared Y first.
 */
package com.jaldavio.station.report.event;

/**
 * 传递SlideScrollView的滑动值
 */
public class SlideScrollViewEvent {

    private int offsetY; // Y轴滑动偏移量
    private int offsetX; // X轴滑动偏移量

    public SlideScrollViewEvent(int offsetX,int offsetY) {
        this.offsetY = offsetY;
        this.offsetX = offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public int getOffsetX() {
        return offsetX;
    }
}
