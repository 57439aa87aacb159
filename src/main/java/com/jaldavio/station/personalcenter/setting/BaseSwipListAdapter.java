/*
 * List adapter base whose per-row swipe check returns true for every position unless a subclass
 * overrides it.
 */
package com.jaldavio.station.personalcenter.setting;

import android.widget.BaseAdapter;

public abstract class BaseSwipListAdapter extends BaseAdapter {

    public boolean getSwipEnableByPosition(int position) {
        return true;
    }
}
