/*
 * Supplies ButterKnife's ViewBinder hook for BodyTemperatureFragment by creating a
 * BodyTemperatureFragment_ViewBinding, which returns itself as the Unbinder.
 */
package com.jaldavio.station.myhealth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BodyTemperatureFragment_ViewBinder implements ViewBinder<BodyTemperatureFragment> {
  @Override
  public Unbinder bind(Finder finder, BodyTemperatureFragment target, Object source) {
    return new BodyTemperatureFragment_ViewBinding<>(target, finder, source);
  }
}
