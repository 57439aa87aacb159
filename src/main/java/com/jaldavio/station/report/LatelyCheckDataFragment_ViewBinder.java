/*
 * Adapts LatelyCheckDataFragment to ButterKnife's ViewBinder contract: it builds a
 * LatelyCheckDataFragment_ViewBinding, which does the lookups and listener wiring, and returns it
 * as the Unbinder.
 */
package com.jaldavio.station.report;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LatelyCheckDataFragment_ViewBinder implements ViewBinder<LatelyCheckDataFragment> {
  @Override
  public Unbinder bind(Finder finder, LatelyCheckDataFragment target, Object source) {
    return new LatelyCheckDataFragment_ViewBinding<>(target, finder, source);
  }
}
