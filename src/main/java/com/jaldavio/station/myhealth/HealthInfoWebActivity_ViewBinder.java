/*
 * Creates the binding object for a HealthInfoWebActivity from the given finder and source; the
 * returned Unbinder releases it.
 */
package com.jaldavio.station.myhealth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HealthInfoWebActivity_ViewBinder implements ViewBinder<HealthInfoWebActivity> {
  @Override public Unbinder bind(Finder finder, HealthInfoWebActivity target, Object source) {
    return new HealthInfoWebActivity_ViewBinding<>(target, finder, source);
  }
}
