/*
 * Creates the ChartFragment2 binding, which fills the fragment's view field and serves as the
 * Unbinder that clears it.
 */
package com.jaldavio.station.report.onemachine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChartFragment2_ViewBinder implements ViewBinder<ChartFragment2> {
  @Override
  public Unbinder bind(Finder finder, ChartFragment2 target, Object source) {
    return new ChartFragment2_ViewBinding<>(target, finder, source);
  }
}
