/*
 * Binds a VVConsultFragment to the views under source by returning a new
 * VVConsultFragment_ViewBinding.
 */
package com.jaldavio.station.myservice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VVConsultFragment_ViewBinder implements ViewBinder<VVConsultFragment> {
  @Override
  public Unbinder bind(Finder finder, VVConsultFragment target, Object source) {
    return new VVConsultFragment_ViewBinding<>(target, finder, source);
  }
}
