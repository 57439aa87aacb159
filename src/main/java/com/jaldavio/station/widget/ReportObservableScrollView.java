/*
 * Extends ScrollView so that each scroll offset change is passed on to one optional listener,
 * after the base handling, along with the new and previous x and y.
 */
package com.jaldavio.station.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports scroll changes to a listener.
 */
public class ReportObservableScrollView extends ScrollView {

    /**
     * Only one listener is held; setting another replaces it, and null stops reporting.
     */
    private ScrollViewListener scrollViewListener = null;

    public ReportObservableScrollView(Context context) {
        super(context);
    }

    public ReportObservableScrollView(Context context, AttributeSet attrs,
                                      int defStyle) {
        super(context, attrs, defStyle);
    }

    public ReportObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int scrollX, int scrolly, int oldx, int oldy) {
        // The base call runs first, so the listener sees the view after ScrollView has handled the
        // change.
        super.onScrollChanged(scrollX, scrolly, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, scrollX, scrolly, oldx, oldy);
        }
    }

    public interface ScrollViewListener {
        void onScrollChanged(ReportObservableScrollView scrollView, int x, int y, int oldx, int oldy);
    }
}
