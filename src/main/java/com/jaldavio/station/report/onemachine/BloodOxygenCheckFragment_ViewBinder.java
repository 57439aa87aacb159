/*
 * Factory that ButterKnife calls to bind a BloodOxygenCheckFragment; it creates a
 * BloodOxygenCheckFragment_ViewBinding for the given source.
 */
package com.jaldavio.station.report.onemachine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BloodOxygenCheckFragment_ViewBinder implements ViewBinder<BloodOxygenCheckFragment> {
  @Override
  public Unbinder bind(Finder finder, BloodOxygenCheckFragment target, Object source) {
    return new BloodOxygenCheckFragment_ViewBinding<>(target, finder, source);
  }
}
