/*
 * Adapts HistoryCheckActivity to ButterKnife's ViewBinder contract: it builds a
 * HistoryCheckActivity_ViewBinding, which does the lookups and listener wiring, and returns it as
 * the Unbinder.
 */
package com.jaldavio.station.report;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HistoryCheckActivity_ViewBinder implements ViewBinder<HistoryCheckActivity> {
  @Override
  public Unbinder bind(Finder finder, HistoryCheckActivity target, Object source) {
    return new HistoryCheckActivity_ViewBinding<>(target, finder, source);
  }
}
