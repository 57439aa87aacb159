/*
 * Creates the binding object for a HealthConsultListFragment from the given finder and source; the
 * returned Unbinder releases it.
 */
package com.jaldavio.station.myhealth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HealthConsultListFragment_ViewBinder implements ViewBinder<HealthConsultListFragment> {
  @Override public Unbinder bind(Finder finder, HealthConsultListFragment target, Object source) {
    return new HealthConsultListFragment_ViewBinding<>(target, finder, source);
  }
}
