/*
 * Finds the guide pager, its icon indicator and the enter button in the source and assigns them to
 * GuideActivity's fields, which the guide listeners then read. unbind nulls them and then clears
 * the target.
 */
package com.jaldavio.station.main;

import android.support.v4.view.ViewPager;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jaldavio.station.R;
import com.viewpagerindicator.IconPageIndicator;

public class GuideActivity_ViewBinding<T extends GuideActivity> implements Unbinder {
  protected T target;

  public GuideActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup fails, naming the field, if the id is absent or has another view type.
    target.mGuidePage = finder.findRequiredViewAsType(source, R.id.guide_page, "field 'mGuidePage'", ViewPager.class);
    target.mIndicator = finder.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", IconPageIndicator.class);
    target.mGuideEnter = finder.findRequiredViewAsType(source, R.id.guide_enter, "field 'mGuideEnter'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Second unbind throws because target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mGuidePage = null;
    target.mIndicator = null;
    target.mGuideEnter = null;

    this.target = null;
  }
}
