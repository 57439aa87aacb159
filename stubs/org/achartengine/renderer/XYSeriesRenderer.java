// Plain stand-in for AChartEngine's XYSeriesRenderer (org.achartengine), written from its callers; not a rebuild of the library.
package org.achartengine.renderer;

import android.graphics.Color;

import org.achartengine.chart.PointStyle;

/**
 * How one series is drawn: its colour and line width.
 */
public class XYSeriesRenderer {

    private int mColor = Color.BLUE;
    private float mLineWidth = 1f;

    public void setColor(int color) {
        mColor = color;
    }

    public int getColor() {
        return mColor;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setPointStyle(PointStyle style) {
    }

    public void setFillPoints(boolean fill) {
    }
}
