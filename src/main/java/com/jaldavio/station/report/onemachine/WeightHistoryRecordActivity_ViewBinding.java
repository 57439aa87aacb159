/*
 * Binds WeightHistoryRecordActivity's title, back icon, result texts and weight chart from the
 * source view, and wires a click on the back icon to goBack. The back view is kept in ivLeftView
 * so that unbind can detach its listener before clearing the fields. A repeated unbind throws
 * IllegalStateException, because target is already null.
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

@SuppressWarnings("deprecation")
public class WeightHistoryRecordActivity_ViewBinding<T extends WeightHistoryRecordActivity> implements Unbinder {
  protected T target;

  private View ivLeftView;

  public WeightHistoryRecordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'goBack'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener ignores further clicks until the next frame, so a fast double tap
    // calls goBack only once.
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

    // Removing the listener drops the anonymous listener's reference to target along with the
    // view's hold on it.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;

    this.target = null;
  }
}
