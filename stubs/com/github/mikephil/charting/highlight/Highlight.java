// Plain stand-in for MPAndroidChart's Highlight (com.github.mikephil.charting), written from its callers; not a rebuild of the library.
package com.github.mikephil.charting.highlight;

/**
 * The entry a tap picked: its x and y.
 */
public class Highlight {

    private float mX;
    private float mY;

    public Highlight(float x, float y) {
        mX = x;
        mY = y;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }
}
