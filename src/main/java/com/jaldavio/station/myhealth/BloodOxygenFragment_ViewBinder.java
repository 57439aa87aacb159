/*
 * Implements the ViewBinder entry point for BloodOxygenFragment by building a
 * BloodOxygenFragment_ViewBinding over the given source and returning it as the Unbinder.
 */
package com.jaldavio.station.myhealth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BloodOxygenFragment_ViewBinder implements ViewBinder<BloodOxygenFragment> {
  @Override
  public Unbinder bind(Finder finder, BloodOxygenFragment target, Object source) {
    return new BloodOxygenFragment_ViewBinding<>(target, finder, source);
  }
}
