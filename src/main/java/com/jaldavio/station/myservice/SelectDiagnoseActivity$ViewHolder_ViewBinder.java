/*
 * Binds a SelectDiagnoseActivity.ViewHolder to the views under source by returning a new
 * SelectDiagnoseActivity$ViewHolder_ViewBinding.
 */
package com.jaldavio.station.myservice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectDiagnoseActivity$ViewHolder_ViewBinder implements ViewBinder<SelectDiagnoseActivity.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SelectDiagnoseActivity.ViewHolder target, Object source) {
    return new SelectDiagnoseActivity$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
