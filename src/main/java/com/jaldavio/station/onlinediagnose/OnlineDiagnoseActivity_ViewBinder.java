/*
 * Creates an OnlineDiagnoseActivity_ViewBinding for the given activity and source and returns it,
 * so the caller can later release those bindings through unbind.
 */
package com.jaldavio.station.onlinediagnose;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OnlineDiagnoseActivity_ViewBinder implements ViewBinder<OnlineDiagnoseActivity> {
  @Override
  public Unbinder bind(Finder finder, OnlineDiagnoseActivity target, Object source) {
    return new OnlineDiagnoseActivity_ViewBinding<>(target, finder, source);
  }
}
