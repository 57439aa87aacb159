/*
 * Connects and releases the fragment's mItemLayout. The constructor looks up ll_items in the
 * source as a required LinearLayout. unbind clears that field and the target, so a second unbind
 * throws IllegalStateException.
 */
package com.jaldavio.station.report.onemachine;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jaldavio.station.R;

public class CompositionDetailFragment_ViewBinding<T extends CompositionDetailFragment> implements Unbinder {
  protected T target;

  public CompositionDetailFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mItemLayout = finder.findRequiredViewAsType(source, R.id.ll_items, "field 'mItemLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mItemLayout = null;

    this.target = null;
  }
}
