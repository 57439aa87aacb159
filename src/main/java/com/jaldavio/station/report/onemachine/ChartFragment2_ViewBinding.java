/*
 * Assigns the LineChart with id mChart to the fragment when constructed, and nulls it again in
 * unbind.
 */
package com.jaldavio.station.report.onemachine;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.github.mikephil.charting.charts.LineChart;
import com.jaldavio.station.R;

public class ChartFragment2_ViewBinding<T extends ChartFragment2> implements Unbinder {
  protected T target;

  public ChartFragment2_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws if the id is missing or the view is not a LineChart. The quoted text names the field
    // in that error.
    target.mChart = finder.findRequiredViewAsType(source, R.id.mChart, "field 'mChart'", LineChart.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Nulling target below makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mChart = null;

    this.target = null;
  }
}
