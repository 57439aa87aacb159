/*
 * Adapts ChartFragment to ButterKnife's ViewBinder contract: it builds a
 * ChartFragment_ViewBinding, which does the view lookups, and returns that binding as the
 * Unbinder.
 */
package com.jaldavio.station.report;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChartFragment_ViewBinder implements ViewBinder<ChartFragment> {
  @Override
  public Unbinder bind(Finder finder, ChartFragment target, Object source) {
    return new ChartFragment_ViewBinding<>(target, finder, source);
  }
}
