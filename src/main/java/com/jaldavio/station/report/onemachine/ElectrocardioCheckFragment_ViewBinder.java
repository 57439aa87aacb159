/*
 * Creates the ElectrocardioCheckFragment binding, which fills the fragment's view fields and
 * serves as the Unbinder that clears them.
 */
package com.jaldavio.station.report.onemachine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ElectrocardioCheckFragment_ViewBinder implements ViewBinder<ElectrocardioCheckFragment> {
  @Override
  public Unbinder bind(Finder finder, ElectrocardioCheckFragment target, Object source) {
    return new ElectrocardioCheckFragment_ViewBinding<>(target, finder, source);
  }
}
