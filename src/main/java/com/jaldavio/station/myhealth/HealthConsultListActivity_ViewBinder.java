/*
 * Creates the binding object for a HealthConsultListActivity from the given finder and source; the
 * returned Unbinder releases those bindings.
 */
package com.jaldavio.station.myhealth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HealthConsultListActivity_ViewBinder implements ViewBinder<HealthConsultListActivity> {
  @Override public Unbinder bind(Finder finder, HealthConsultListActivity target, Object source) {
    return new HealthConsultListActivity_ViewBinding<>(target, finder, source);
  }
}
