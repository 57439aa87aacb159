/*
 * Implements the ViewBinder entry point for BloodSugarFragment by building a
 * BloodSugarFragment_ViewBinding over the given source and returning it as the Unbinder.
 */
package com.jaldavio.station.myhealth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BloodSugarFragment_ViewBinder implements ViewBinder<BloodSugarFragment> {
  @Override
  public Unbinder bind(Finder finder, BloodSugarFragment target, Object source) {
    return new BloodSugarFragment_ViewBinding<>(target, finder, source);
  }
}
