// Plain stand-in for MPAndroidChart's Highlight (com.github.mikephil.charting), written from its callers; not a rebuild of the library.
package com.github.mikephil.charting.highlight;

/**
 * The entry a tap picked: its x and y and the index of its data set.
 */
public class Highlight {

    private float mX;
    private float mY;
    private int mDataSetIndex;

    public Highlight(float x, float y, int dataSetIndex) {
        mX = x;
        mY = y;
        mDataSetIndex = dataSetIndex;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public int getDataSetIndex() {
        return mDataSetIndex;
    }
}
