/*
 * Adapts HealthCheckActivity to ButterKnife's ViewBinder contract: it builds a
 * HealthCheckActivity_ViewBinding, which does the lookups and listener wiring, and returns it as
 * the Unbinder.
 */
package com.jaldavio.station.report;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HealthCheckActivity_ViewBinder implements ViewBinder<HealthCheckActivity> {
  @Override
  public Unbinder bind(Finder finder, HealthCheckActivity target, Object source) {
    return new HealthCheckActivity_ViewBinding<>(target, finder, source);
  }
}
