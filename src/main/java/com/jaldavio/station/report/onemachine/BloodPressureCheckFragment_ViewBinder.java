/*
 * Factory that ButterKnife uses to bind a BloodPressureCheckFragment; it creates a
 * BloodPressureCheckFragment_ViewBinding for the given source.
 */
package com.jaldavio.station.report.onemachine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BloodPressureCheckFragment_ViewBinder implements ViewBinder<BloodPressureCheckFragment> {
  @Override
  public Unbinder bind(Finder finder, BloodPressureCheckFragment target, Object source) {
    return new BloodPressureCheckFragment_ViewBinding<>(target, finder, source);
  }
}
