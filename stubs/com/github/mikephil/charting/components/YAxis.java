// Plain stand-in for MPAndroidChart's YAxis (com.github.mikephil.charting), written from its callers; not a rebuild of the library.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public void setStartAtZero(boolean startAtZero) {
        if (startAtZero) {
            setAxisMinimum(0f);
        } else {
            mCustomAxisMin = false;
        }
    }

    public enum AxisDependency {
        LEFT, RIGHT
    }
}
