/*
 * Contract for activities that host a SlidingMenu: set the behind view by id, by view, or by view
 * with params; expose the menu; and switch between the content and the menus.
 */
package com.jaldavio.station.slidingmenu;

import android.view.View;
import android.view.ViewGroup;

public interface SlidingActivityBase {
    public void setBehindContentView(int id);

    public void setBehindContentView(View v);

    public void setBehindContentView(View v, ViewGroup.LayoutParams params);

    public SlidingMenu getSlidingMenu();

    public void toggle();

    public void showContent();

    public void showMenu();

    public void showSecondaryMenu();

    public void setSlidingActionBarEnabled(boolean b);

}
