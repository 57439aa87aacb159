/*
 * A NumberPicker whose value is an index into a string array. refreshByNewDisplayedValues resets
 * the range to 0..length-1 and installs the array, and getContentByCurrValue reads back the string
 * at the current value.
 */
package com.jaldavio.station.views.familyselect;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * 滚轮选择器，值是显示内容的下标。
 */
public class NumberPickerView extends NumberPicker {

    public NumberPickerView(Context context) {
        super(context);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void refreshByNewDisplayedValues(String[] values) {
        // Cleared first so the old array is not used while the range changes. setDisplayedValues
        // needs at least max - min + 1 entries, which the new array has once the range matches it.
        setDisplayedValues(null);
        setMinValue(0);
        // An empty array makes the max -1, which NumberPicker rejects, so values needs at least
        // one entry.
        setMaxValue(values.length - 1);
        setDisplayedValues(values);
    }

    public String getContentByCurrValue() {
        // Value minus min is the array index. After a refresh min is 0, so value 2 reads
        // values[2].
        return getDisplayedValues()[getValue() - getMinValue()];
    }
}
