/*
 * Binds a PrescriptionPayActivity to the views under source by returning a new
 * PrescriptionPayActivity_ViewBinding.
 */
package com.jaldavio.station.myservice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrescriptionPayActivity_ViewBinder implements ViewBinder<PrescriptionPayActivity> {
  @Override
  public Unbinder bind(Finder finder, PrescriptionPayActivity target, Object source) {
    return new PrescriptionPayActivity_ViewBinding<>(target, finder, source);
  }
}
