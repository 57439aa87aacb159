/*
 * Wires a WaistHipHistoryRecordActivity to its views. The constructor assigns four TextView and
 * LineChart fields plus iv_left, and makes a tap on iv_left call target.goBack(). unbind reverses
 * all of this: it nulls the fields, removes the listener from the remembered iv_left view and
 * drops target, after which any further unbind throws.
 */
package com.jaldavio.station.report.onemachine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.github.mikephil.charting.charts.LineChart;
import com.jaldavio.station.R;

public class WaistHipHistoryRecordActivity_ViewBinding<T extends WaistHipHistoryRecordActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener. The listener captures target, so leaving it on
   * the view would keep the activity reachable from the view.
   */
  private View ivLeftView;

  public WaistHipHistoryRecordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    View view;
    // The lookup is split into findRequiredView and castView because the untyped view also
    // receives the click listener. The description names both the field and goBack for the error
    // thrown when the id is missing.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'goBack'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread, so rapid repeated taps on iv_left normally call goBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    target.tv_result = finder.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
    target.mWeightChart = finder.findRequiredViewAsType(source, R.id.mWeightChart, "field 'mWeightChart'", LineChart.class);
    target.tv_assess_result = finder.findRequiredViewAsType(source, R.id.tv_assess_result, "field 'tv_assess_result'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_center = null;
    target.iv_left = null;
    target.tv_result = null;
    target.mWeightChart = null;
    target.tv_assess_result = null;

    // Removing the listener releases the anonymous class's reference to target before ivLeftView
    // itself is dropped.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;

    this.target = null;
  }
}
