/*
 * Binds a SelectDiagnoseActivity to the views under source by returning a new
 * SelectDiagnoseActivity_ViewBinding.
 */
package com.jaldavio.station.myservice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectDiagnoseActivity_ViewBinder implements ViewBinder<SelectDiagnoseActivity> {
  @Override
  public Unbinder bind(Finder finder, SelectDiagnoseActivity target, Object source) {
    return new SelectDiagnoseActivity_ViewBinding<>(target, finder, source);
  }
}
