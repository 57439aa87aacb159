/*
 * ViewBinder for ServicePointListActivity: each bind call creates a fresh binding over the given
 * source and returns it as the Unbinder.
 */
package com.jaldavio.station.personalcenter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ServicePointListActivity_ViewBinder implements ViewBinder<ServicePointListActivity> {
  @Override
  public Unbinder bind(Finder finder, ServicePointListActivity target, Object source) {
    return new ServicePointListActivity_ViewBinding<>(target, finder, source);
  }
}
