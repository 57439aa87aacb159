/*
 * Creates the Unbinder for BloodSugarCheckFragment by building its binding class, whose
 * constructor assigns the fragment's views and the three arrow click handlers.
 */
package com.jaldavio.station.report.onemachine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BloodSugarCheckFragment_ViewBinder implements ViewBinder<BloodSugarCheckFragment> {
  @Override
  public Unbinder bind(Finder finder, BloodSugarCheckFragment target, Object source) {
    return new BloodSugarCheckFragment_ViewBinding<>(target, finder, source);
  }
}
