/*
 * Lookup entry for TempHistoryRecordActivity: bind only constructs the matching ViewBinding, which
 * does all the work and is returned as the Unbinder.
 */
package com.jaldavio.station.report.onemachine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TempHistoryRecordActivity_ViewBinder implements ViewBinder<TempHistoryRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, TempHistoryRecordActivity target, Object source) {
    return new TempHistoryRecordActivity_ViewBinding<>(target, finder, source);
  }
}
