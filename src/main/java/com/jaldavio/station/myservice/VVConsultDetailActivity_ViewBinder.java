/*
 * Binds a VVConsultDetailActivity to the views under source by returning a new
 * VVConsultDetailActivity_ViewBinding.
 */
package com.jaldavio.station.myservice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VVConsultDetailActivity_ViewBinder implements ViewBinder<VVConsultDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, VVConsultDetailActivity target, Object source) {
    return new VVConsultDetailActivity_ViewBinding<>(target, finder, source);
  }
}
