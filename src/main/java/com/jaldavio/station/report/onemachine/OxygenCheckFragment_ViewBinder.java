/*
 * Gives ButterKnife a factory for OxygenCheckFragment: bind creates an
 * OxygenCheckFragment_ViewBinding that fills the fragment's view fields.
 */
package com.jaldavio.station.report.onemachine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OxygenCheckFragment_ViewBinder implements ViewBinder<OxygenCheckFragment> {
  @Override
  public Unbinder bind(Finder finder, OxygenCheckFragment target, Object source) {
    return new OxygenCheckFragment_ViewBinding<>(target, finder, source);
  }
}
