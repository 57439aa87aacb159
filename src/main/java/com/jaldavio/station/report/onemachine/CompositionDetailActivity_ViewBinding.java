/*
 * Fills the activity's title text, tab strip and view pager fields from the views found in source
 * when constructed. unbind nulls all three and the stored target.
 */
package com.jaldavio.station.report.onemachine;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.astuetz.PagerSlidingTabStrip;
import com.jaldavio.station.R;

public class CompositionDetailActivity_ViewBinding<T extends CompositionDetailActivity> implements Unbinder {
  protected T target;

  public CompositionDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another type, so a layout lacking any
    // of these views fails at bind time.
    target.mTitle = finder.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mTabs = finder.findRequiredViewAsType(source, R.id.tabView, "field 'mTabs'", PagerSlidingTabStrip.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mTabs = null;
    target.mViewPager = null;

    this.target = null;
  }
}
