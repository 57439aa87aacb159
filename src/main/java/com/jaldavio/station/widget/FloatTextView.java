package com.jaldavio.station.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The TCM report's floating button that starts the test: a TextView laid over the page.
 */
public class FloatTextView extends TextView {

    public FloatTextView(Context context) {
        super(context);
    }

    public FloatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
