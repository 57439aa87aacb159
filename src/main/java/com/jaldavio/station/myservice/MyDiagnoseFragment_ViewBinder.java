/*
 * Binds a MyDiagnoseFragment to the views found under source by returning a new
 * MyDiagnoseFragment_ViewBinding, whose unbind later clears them.
 */
package com.jaldavio.station.myservice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyDiagnoseFragment_ViewBinder implements ViewBinder<MyDiagnoseFragment> {
  @Override
  public Unbinder bind(Finder finder, MyDiagnoseFragment target, Object source) {
    return new MyDiagnoseFragment_ViewBinding<>(target, finder, source);
  }
}
