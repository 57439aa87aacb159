/*
 * A ScrollView subclass that only forwards the three standard constructors and overrides nothing,
 * so it lays out and scrolls as ScrollView does.
 */
package com.jaldavio.station.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class NoSlideScrollView extends ScrollView {

    private float mDownX;
    private float mDownY;

    public NoSlideScrollView(Context context) {
        super(context);
    }

    public NoSlideScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoSlideScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



}
