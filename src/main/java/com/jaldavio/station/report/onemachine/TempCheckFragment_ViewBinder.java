/*
 * Butter Knife entry point for TempCheckFragment: bind creates a TempCheckFragment_ViewBinding for
 * the fragment, finder and source and returns it as the Unbinder.
 */
package com.jaldavio.station.report.onemachine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TempCheckFragment_ViewBinder implements ViewBinder<TempCheckFragment> {
  @Override public Unbinder bind(Finder finder, TempCheckFragment target, Object source) {
    return new TempCheckFragment_ViewBinding<>(target, finder, source);
  }
}
