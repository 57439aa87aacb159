/*
 * Fills the blood pressure history activity's view fields, including a LineChart, from a layout
 * source, and sends clicks on iv_left to goBack through a debouncing listener. Binding happens
 * entirely in the constructor. unbind clears each field, removes the listener and forgets the
 * target, and throws if it is called again.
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

public class BloodPressureHistoryRecordActivity_ViewBinding<T extends BloodPressureHistoryRecordActivity> implements Unbinder {
  protected T target;

  /**
   * Retained so unbind can detach the click listener after the target's iv_left field has already
   * been cleared.
   */
  private View ivLeftView;

  public BloodPressureHistoryRecordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    // One lookup serves both the iv_left field and the goBack handler, so the view is found once
    // and then cast to ImageView.
    View view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'goBack'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    target.tv_shousuo = finder.findRequiredViewAsType(source, R.id.tv_shousuo, "field 'tv_shousuo'", TextView.class);
    target.tv_shuzhang = finder.findRequiredViewAsType(source, R.id.tv_shuzhang, "field 'tv_shuzhang'", TextView.class);
    target.mChart = finder.findRequiredViewAsType(source, R.id.mChart, "field 'mChart'", LineChart.class);
    target.tv_shousuo_assess = finder.findRequiredViewAsType(source, R.id.tv_shousuo_assess, "field 'tv_shousuo_assess'", TextView.class);
    target.tv_shuzhang_assess = finder.findRequiredViewAsType(source, R.id.tv_shuzhang_assess, "field 'tv_shuzhang_assess'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; failing here keeps ivLeftView from being
    // dereferenced after it was set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_center = null;
    target.iv_left = null;
    target.tv_shousuo = null;
    target.tv_shuzhang = null;
    target.mChart = null;
    target.tv_shousuo_assess = null;
    target.tv_shuzhang_assess = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;

    this.target = null;
  }
}
