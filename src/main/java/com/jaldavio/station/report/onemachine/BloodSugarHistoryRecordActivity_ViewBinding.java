/*
 * Binds the blood sugar history activity's text views, the iv_left image and a LineChart from a
 * layout source, and sends iv_left clicks to goBack through a debouncing listener. The constructor
 * does all the binding. unbind clears the fields, detaches the listener and drops the target, and
 * throws if it already ran.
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

public class BloodSugarHistoryRecordActivity_ViewBinding<T extends BloodSugarHistoryRecordActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can still remove the listener once target.iv_left has been cleared.
   */
  private View ivLeftView;

  public BloodSugarHistoryRecordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    // One lookup serves both the field and the goBack handler; the description names both in the
    // error thrown when iv_left is missing.
    View view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'goBack'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    target.tv_result = finder.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
    target.tv_assess_result = finder.findRequiredViewAsType(source, R.id.tv_assess_result, "field 'tv_assess_result'", TextView.class);
    target.mChart = finder.findRequiredViewAsType(source, R.id.mChart, "field 'mChart'", LineChart.class);
    // The field name differs from the id, so this maps sugar_name_tv onto nameTv.
    target.nameTv = finder.findRequiredViewAsType(source, R.id.sugar_name_tv, "field 'nameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_center = null;
    target.iv_left = null;
    target.tv_result = null;
    target.tv_assess_result = null;
    target.mChart = null;
    target.nameTv = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;

    this.target = null;
  }
}
