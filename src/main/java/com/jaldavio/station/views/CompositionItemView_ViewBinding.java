/*
 * Fills, and later clears, the two TextView fields of a CompositionItemView when ButterKnife binds
 * it.
 */
package com.jaldavio.station.views;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jaldavio.station.R;

public class CompositionItemView_ViewBinding<T extends CompositionItemView> implements Unbinder {
  protected T target;

  public CompositionItemView_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a missing id or a view that is not a TextView fails here, with the
    // field name in the error.
    target.mName = finder.findRequiredViewAsType(source, R.id.itemName, "field 'mName'", TextView.class);
    target.mResult = finder.findRequiredViewAsType(source, R.id.itemResult, "field 'mResult'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mName = null;
    target.mResult = null;

    this.target = null;
  }
}
