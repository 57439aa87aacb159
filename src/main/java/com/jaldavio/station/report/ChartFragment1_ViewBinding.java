/*
 * Finds the LineChart with id mChart in the given source and stores it in ChartFragment1.mChart.
 * unbind clears that field and may run only once for each binding.
 */
package com.jaldavio.station.report;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.github.mikephil.charting.charts.LineChart;
import com.jaldavio.station.R;

public class ChartFragment1_ViewBinding<T extends ChartFragment1> implements Unbinder {
  protected T target;

  public ChartFragment1_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mChart = finder.findRequiredViewAsType(source, R.id.mChart, "field 'mChart'", LineChart.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call fails fast instead of quietly
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mChart = null;

    this.target = null;
  }
}
