/*
 * Fills the WeeklySuantongFragment's list view, no-data layout and history button fields from the
 * source, and unbind clears them again. unbind sets the target to null at the end, so calling it
 * twice throws IllegalStateException.
 */
package com.jaldavio.station.myhealth;

import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jaldavio.station.R;
import com.winson.ui.widget.listview.PageListView;

public class WeeklySuantongFragment_ViewBinding<T extends WeeklySuantongFragment> implements Unbinder {
  protected T target;

  public WeeklySuantongFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.pageListView = finder.findRequiredViewAsType(source, R.id.listview, "field 'pageListView'", PageListView.class);
    target.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    // The history button is bound as a field only, and no listener is attached here.
    target.historyBt = finder.findRequiredViewAsType(source, R.id.historyBt, "field 'historyBt'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pageListView = null;
    target.ll_no_data = null;
    target.historyBt = null;

    this.target = null;
  }
}
