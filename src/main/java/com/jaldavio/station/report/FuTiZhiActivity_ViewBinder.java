/*
 * Adapts FuTiZhiActivity to ButterKnife's ViewBinder contract: it builds a
 * FuTiZhiActivity_ViewBinding, which does the lookups, and returns it as the Unbinder.
 */
package com.jaldavio.station.report;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FuTiZhiActivity_ViewBinder implements ViewBinder<FuTiZhiActivity> {
  @Override
  public Unbinder bind(Finder finder, FuTiZhiActivity target, Object source) {
    return new FuTiZhiActivity_ViewBinding<>(target, finder, source);
  }
}
