/*
 * Wires CheckChartActivity to its layout: it finds the back TextView, the title TextView, the tab
 * strip and the ViewPager, and routes taps on the back view to goBack. The back view is also kept
 * in tvLeftView, so unbind can detach its listener after the activity's fields have been nulled.
 */
package com.jaldavio.station.report;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.astuetz.PagerSlidingTabStrip;
import com.jaldavio.station.R;

public class CheckChartActivity_ViewBinding<T extends CheckChartActivity> implements Unbinder {
  protected T target;

  /**
   * This binding keeps its own reference because unbind nulls target.tv_left before it removes the
   * listener.
   */
  private View tvLeftView;

  public CheckChartActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView keeps the untyped View for the listener while the
    // field gets the typed TextView.
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tv_left' and method 'goBack'");
    target.tv_left = finder.castView(view, R.id.tv_left, "field 'tv_left'", TextView.class);
    tvLeftView = view;
    // DebouncingOnClickListener drops repeat taps that arrive before it re-enables, so a double
    // tap does not call goBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    target.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.mChartTabs = finder.findRequiredViewAsType(source, R.id.chart_tabs, "field 'mChartTabs'", PagerSlidingTabStrip.class);
    target.mViewPagers = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPagers'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_left = null;
    target.tv_center = null;
    target.mChartTabs = null;
    target.mViewPagers = null;

    // Removing the listener breaks the link from the view to the anonymous class, which captures
    // target.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;

    this.target = null;
  }
}
