/*
 * Creates a TiZhiCheckWebViewActivity_ViewBinding for the given activity, finder and source, and
 * returns it as the Unbinder that later releases those bindings.
 */
package com.jaldavio.station.report;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TiZhiCheckWebViewActivity_ViewBinder implements ViewBinder<TiZhiCheckWebViewActivity> {
  @Override
  public Unbinder bind(Finder finder, TiZhiCheckWebViewActivity target, Object source) {
    return new TiZhiCheckWebViewActivity_ViewBinding<>(target, finder, source);
  }
}
