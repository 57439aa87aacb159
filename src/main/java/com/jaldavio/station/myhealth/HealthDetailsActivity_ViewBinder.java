/*
 * Creates the binding object for a HealthDetailsActivity from the given finder and source; the
 * returned Unbinder releases it.
 */
package com.jaldavio.station.myhealth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HealthDetailsActivity_ViewBinder implements ViewBinder<HealthDetailsActivity> {
  @Override public Unbinder bind(Finder finder, HealthDetailsActivity target, Object source) {
    return new HealthDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
