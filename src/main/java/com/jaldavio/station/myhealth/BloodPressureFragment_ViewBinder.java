/*
 * Implements the ViewBinder entry point for BloodPressureFragment by building a
 * BloodPressureFragment_ViewBinding over the given source and returning it as the Unbinder.
 */
package com.jaldavio.station.myhealth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BloodPressureFragment_ViewBinder implements ViewBinder<BloodPressureFragment> {
  @Override
  public Unbinder bind(Finder finder, BloodPressureFragment target, Object source) {
    return new BloodPressureFragment_ViewBinding<>(target, finder, source);
  }
}
