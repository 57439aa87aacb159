/*
 * Adapts DongMaiYingHuaFragment to ButterKnife's ViewBinder contract: it builds a
 * DongMaiYingHuaFragment_ViewBinding, which does the lookups and listener wiring, and returns it
 * as the Unbinder.
 */
package com.jaldavio.station.report;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DongMaiYingHuaFragment_ViewBinder implements ViewBinder<DongMaiYingHuaFragment> {
  @Override
  public Unbinder bind(Finder finder, DongMaiYingHuaFragment target, Object source) {
    return new DongMaiYingHuaFragment_ViewBinding<>(target, finder, source);
  }
}
