/*
 * Fills MaiLvHistoryRecordActivity's view fields and wires the iv_left view to the activity's
 * goBack method. DebouncingOnClickListener drops a click that follows too soon after another.
 * unbind reverses all of this.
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

public class MaiLvHistoryRecordActivity_ViewBinding<T extends MaiLvHistoryRecordActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener after the target's own field is nulled.
   */
  private View ivLeftView;

  public MaiLvHistoryRecordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    View view;
    // The description names both the field and the method so a missing view reports every use that
    // depends on it.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'goBack'");
    // castView checks the already found view is an ImageView before storing it.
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

    // Clearing the listener stops the view from holding the anonymous listener, which captures
    // target.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;

    this.target = null;
  }
}
