// Plain stand-in for MPAndroidChart's ComponentBase (com.github.mikephil.charting), written from its callers; not a rebuild of the library.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/**
 * Keeps the enabled flag, text colour and text size (dp) that the chart reads when it draws.
 */
public abstract class ComponentBase {

    protected boolean mEnabled = true;
    protected int mTextColor = Color.BLACK;
    protected float mTextSize = 10f;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public void setTextSize(float size) {
        mTextSize = size;
    }

    public float getTextSize() {
        return mTextSize;
    }
}
