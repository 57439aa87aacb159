/*
 * Connects a TempHistoryRecordActivity's title text, back icon, two result texts and LineChart to
 * views found in source. It also puts a debounced click on the back icon that calls goBack. The
 * clicked View is kept in ivLeftView, so unbind can still detach the listener after the target's
 * fields are nulled. unbind clears target last, so a second call throws IllegalStateException.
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

public class TempHistoryRecordActivity_ViewBinding<T extends TempHistoryRecordActivity> implements Unbinder {
  protected T target;

  /**
   * Held apart from target.iv_left because that field is nulled in unbind before the listener is
   * removed.
   */
  private View ivLeftView;

  public TempHistoryRecordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    View view;
    // Looked up as a plain View first, so the same reference serves both the cast field and the
    // click listener.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'goBack'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener ignores repeat clicks in quick succession, so a fast double tap
    // calls goBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    target.tv_result = finder.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
    target.tv_assess_result = finder.findRequiredViewAsType(source, R.id.tv_assess_result, "field 'tv_assess_result'", TextView.class);
    target.mTempChart = finder.findRequiredViewAsType(source, R.id.mTempChart, "field 'mTempChart'", LineChart.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_center = null;
    target.iv_left = null;
    target.tv_result = null;
    target.tv_assess_result = null;
    target.mTempChart = null;

    // Goes through ivLeftView because target.iv_left is already null at this point.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;

    this.target = null;
  }
}
