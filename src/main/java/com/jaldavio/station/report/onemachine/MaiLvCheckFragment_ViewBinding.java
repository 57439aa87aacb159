/*
 * Fills and clears the view fields of MaiLvCheckFragment. The constructor looks up each id in
 * source through the Finder, and unbind nulls the same fields so the fragment holds no stale views
 * once its layout is gone.
 */
package com.jaldavio.station.report.onemachine;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.github.mikephil.charting.charts.LineChart;
import com.jaldavio.station.R;

public class MaiLvCheckFragment_ViewBinding<T extends MaiLvCheckFragment> implements Unbinder {
  protected T target;

  /**
   * findRequiredViewAsType fails with a message naming the field if a view is missing or of
   * another type. A layout change that drops an id therefore breaks binding at once, not later.
   */
  public MaiLvCheckFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_mailv = finder.findRequiredViewAsType(source, R.id.tv_mailv, "field 'tv_mailv'", TextView.class);
    target.tv_oxygen = finder.findRequiredViewAsType(source, R.id.tv_oxygen, "field 'tv_oxygen'", TextView.class);
    target.tv_result_mailv = finder.findRequiredViewAsType(source, R.id.tv_result_mailv, "field 'tv_result_mailv'", TextView.class);
    target.tv_standard = finder.findRequiredViewAsType(source, R.id.tv_standard, "field 'tv_standard'", TextView.class);
    target.mChart = finder.findRequiredViewAsType(source, R.id.mChart, "field 'mChart'", LineChart.class);
    target.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.ll_content = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once. A second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_mailv = null;
    target.tv_oxygen = null;
    target.tv_result_mailv = null;
    target.tv_standard = null;
    target.mChart = null;
    target.ll_no_data = null;
    target.ll_content = null;

    // Dropping target lets the fragment be collected and marks this binding as spent.
    this.target = null;
  }
}
