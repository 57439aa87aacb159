/*
 * Fills the seven view fields of OxygenCheckFragment from the given source and clears them again
 * on unbind.
 */
package com.jaldavio.station.report.onemachine;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.github.mikephil.charting.charts.LineChart;
import com.jaldavio.station.R;

public class OxygenCheckFragment_ViewBinding<T extends OxygenCheckFragment> implements Unbinder {
  protected T target;

  /**
   * Each lookup uses findRequiredViewAsType, so a missing id or a wrong view type fails here, with
   * the quoted field name in the message, before the fragment uses the view.
   */
  public OxygenCheckFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_mailv = finder.findRequiredViewAsType(source, R.id.tv_mailv, "field 'tv_mailv'", TextView.class);
    target.tv_oxygen = finder.findRequiredViewAsType(source, R.id.tv_oxygen, "field 'tv_oxygen'", TextView.class);
    target.tv_result_oxygen = finder.findRequiredViewAsType(source, R.id.tv_result_oxygen, "field 'tv_result_oxygen'", TextView.class);
    target.tv_standard = finder.findRequiredViewAsType(source, R.id.tv_standard, "field 'tv_standard'", TextView.class);
    target.mChart = finder.findRequiredViewAsType(source, R.id.mChart, "field 'mChart'", LineChart.class);
    target.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.ll_content = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_mailv = null;
    target.tv_oxygen = null;
    target.tv_result_oxygen = null;
    target.tv_standard = null;
    target.mChart = null;
    target.ll_no_data = null;
    target.ll_content = null;

    this.target = null;
  }
}
