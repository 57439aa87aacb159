/*
 * Adapts ChartFragment1 to ButterKnife's ViewBinder contract: it builds a
 * ChartFragment1_ViewBinding, which does the view lookups, and returns that binding as the
 * Unbinder.
 */
package com.jaldavio.station.report;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChartFragment1_ViewBinder implements ViewBinder<ChartFragment1> {
  @Override
  public Unbinder bind(Finder finder, ChartFragment1 target, Object source) {
    return new ChartFragment1_ViewBinding<>(target, finder, source);
  }
}
