/*
 * Binds four views of OxygenHistoryRecordActivity plus iv_left, whose click calls the activity's
 * goBack, and undoes all of it on unbind.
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

public class OxygenHistoryRecordActivity_ViewBinding<T extends OxygenHistoryRecordActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the iv_left view after the target fields are nulled, so unbind can still detach the
   * click listener.
   */
  private View view2131755211;

  public OxygenHistoryRecordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    view2131755211 = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'goBack'");
    target.iv_left = finder.castView(view2131755211, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ((View) view2131755211).setOnClickListener(new DebouncingOnClickListener() {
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

    // Removing the listener also drops the anonymous listener's reference to target.
    view2131755211.setOnClickListener(null);
    view2131755211 = null;

    this.target = null;
  }
}
