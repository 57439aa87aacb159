/*
 * Implements ButterKnife's ViewBinder for GeneralCheckFragment, passing target, finder and source
 * to a new GeneralCheckFragment_ViewBinding for each bind call.
 */
package com.jaldavio.station.report.onemachine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GeneralCheckFragment_ViewBinder implements ViewBinder<GeneralCheckFragment> {
  @Override public Unbinder bind(Finder finder, GeneralCheckFragment target, Object source) {
    return new GeneralCheckFragment_ViewBinding<>(target, finder, source);
  }
}
