/*
 * Finds the fragment's list and pull-to-refresh frame in the source view and stores them in the
 * target's fields; unbind nulls both. No click listeners are attached, so the fields are the only
 * state released.
 */
package com.jaldavio.station.myhealth;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.jaldavio.station.R;

public class HealthConsultListFragment_ViewBinding<T extends HealthConsultListFragment> implements Unbinder {
  protected T target;

  public HealthConsultListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A required lookup fails with an exception quoting the field description if the layout lacks
    // this ID.
    target.lv = finder.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.ptrClassicFrameLayout = finder.findRequiredViewAsType(source, R.id.listView_frame, "field 'ptrClassicFrameLayout'", PtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because target is nulled when the first call finishes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv = null;
    target.ptrClassicFrameLayout = null;

    this.target = null;
  }
}
