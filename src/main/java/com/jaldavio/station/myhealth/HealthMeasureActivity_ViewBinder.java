/*
 * Creates the binding that wires HealthMeasureActivity's views; the returned Unbinder must be kept
 * and unbound once when the views go away.
 */
package com.jaldavio.station.myhealth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HealthMeasureActivity_ViewBinder implements ViewBinder<HealthMeasureActivity> {
  @Override
  public Unbinder bind(Finder finder, HealthMeasureActivity target, Object source) {
    return new HealthMeasureActivity_ViewBinding<>(target, finder, source);
  }
}
