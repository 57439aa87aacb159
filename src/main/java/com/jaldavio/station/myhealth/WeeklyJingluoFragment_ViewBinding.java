/*
 * Finds the list view and the no-data layout in the source and assigns them to the
 * WeeklyJingluoFragment's fields, with no click wiring. unbind nulls both fields and then the
 * target, so a second call throws IllegalStateException.
 */
package com.jaldavio.station.myhealth;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jaldavio.station.R;
import com.winson.ui.widget.listview.PageListView;

public class WeeklyJingluoFragment_ViewBinding<T extends WeeklyJingluoFragment> implements Unbinder {
  protected T target;

  public WeeklyJingluoFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Both lookups are required, so a layout without listview or ll_no_data fails here.
    target.pageListView = finder.findRequiredViewAsType(source, R.id.listview, "field 'pageListView'", PageListView.class);
    target.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pageListView = null;
    target.ll_no_data = null;

    this.target = null;
  }
}
