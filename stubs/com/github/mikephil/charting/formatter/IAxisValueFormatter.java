// Plain stand-in for MPAndroidChart's IAxisValueFormatter (com.github.mikephil.charting), written from its callers; not a rebuild of the library.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
