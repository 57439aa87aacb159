/*
 * Implements ButterKnife's ViewBinder for GeneralCheckFragment2, creating a
 * GeneralCheckFragment2_ViewBinding for each bind call and returning it as the Unbinder.
 */
package com.jaldavio.station.report.onemachine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GeneralCheckFragment2_ViewBinder implements ViewBinder<GeneralCheckFragment2> {
  @Override public Unbinder bind(Finder finder, GeneralCheckFragment2 target, Object source) {
    return new GeneralCheckFragment2_ViewBinding<>(target, finder, source);
  }
}
