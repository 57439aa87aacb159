/*
 * Lookup entry for UrineCheckFragment: bind only constructs its ViewBinding, which sets every
 * bound field and is returned as the Unbinder.
 */
package com.jaldavio.station.report.onemachine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UrineCheckFragment_ViewBinder implements ViewBinder<UrineCheckFragment> {
  @Override
  public Unbinder bind(Finder finder, UrineCheckFragment target, Object source) {
    return new UrineCheckFragment_ViewBinding<>(target, finder, source);
  }
}
