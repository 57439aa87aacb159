/*
 * A DrawerLayout with no behavior of its own: each constructor just forwards the same arguments to
 * DrawerLayout, so it can be created from code or from a layout file.
 */
package com.jaldavio.station.views.drawerlayout;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;

/**
 * The report's drawer. CustomDrawerLayout.DrawerListener is the inherited DrawerLayout.DrawerListener.
 */
public class CustomDrawerLayout extends DrawerLayout {

    public CustomDrawerLayout(Context context) {
        super(context);
    }

    public CustomDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
