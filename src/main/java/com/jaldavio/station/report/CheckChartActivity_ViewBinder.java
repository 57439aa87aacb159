/*
 * Adapts CheckChartActivity to ButterKnife's ViewBinder contract: it builds a
 * CheckChartActivity_ViewBinding, which does the lookups and listener wiring, and returns it as
 * the Unbinder.
 */
package com.jaldavio.station.report;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CheckChartActivity_ViewBinder implements ViewBinder<CheckChartActivity> {
  @Override
  public Unbinder bind(Finder finder, CheckChartActivity target, Object source) {
    return new CheckChartActivity_ViewBinding<>(target, finder, source);
  }
}
