/*
 * Looks up the pager and both indicator images by id in source and stores them in the
 * GeneralCheckFragment2 fields; unbind nulls them. findRequiredViewAsType fails at bind time if a
 * view is missing or has the wrong type.
 */
package com.jaldavio.station.report.onemachine;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jaldavio.station.R;

public class GeneralCheckFragment2_ViewBinding<T extends GeneralCheckFragment2> implements Unbinder {
  protected T target;

  public GeneralCheckFragment2_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mViewPager = finder.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.iv1 = finder.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = finder.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // The first unbind clears target, so any later call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;
    target.iv1 = null;
    target.iv2 = null;

    this.target = null;
  }
}
