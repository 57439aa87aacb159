/*
 * Creates a TiZhiCheckFragment_ViewBinding for the given fragment, finder and source, and returns
 * it as the Unbinder that later releases those views.
 */
package com.jaldavio.station.report;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TiZhiCheckFragment_ViewBinder implements ViewBinder<TiZhiCheckFragment> {
  @Override
  public Unbinder bind(Finder finder, TiZhiCheckFragment target, Object source) {
    return new TiZhiCheckFragment_ViewBinding<>(target, finder, source);
  }
}
