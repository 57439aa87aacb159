/*
 * Holds ButterKnife view bindings for a ReportFragment: the constructor looks up each of the six
 * annotated view fields by id and assigns it, and unbind sets them all back to null. The calls
 * must come in that order, since unbind needs the target that the constructor sets.
 */
package com.jaldavio.station.report;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jaldavio.station.R;
import com.jaldavio.station.views.CustomViewPager;
import com.jaldavio.station.widget.ClipViewPager.CircleViewPager;
import com.winson.ui.widget.PagerIndicator;

public class ReportFragment_ViewBinding<T extends ReportFragment> implements Unbinder {
  protected T target;

  public ReportFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is not found or the view
    // has another type.
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", CustomViewPager.class);
    target.reportImageViewPager = finder.findRequiredViewAsType(source, R.id.report_image_viewPager, "field 'reportImageViewPager'", CircleViewPager.class);
    target.reportIndicator = finder.findRequiredViewAsType(source, R.id.report_indicator, "field 'reportIndicator'", PagerIndicator.class);
    target.reportFrame = finder.findRequiredViewAsType(source, R.id.report_frame, "field 'reportFrame'", FrameLayout.class);
    target.reportLinear = finder.findRequiredViewAsType(source, R.id.report_linear, "field 'reportLinear'", LinearLayout.class);
    target.tvHealthRecord = finder.findRequiredViewAsType(source, R.id.tv_health_record, "field 'tvHealthRecord'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;
    target.reportImageViewPager = null;
    target.reportIndicator = null;
    target.reportFrame = null;
    target.reportLinear = null;
    target.tvHealthRecord = null;

    this.target = null;
  }
}
