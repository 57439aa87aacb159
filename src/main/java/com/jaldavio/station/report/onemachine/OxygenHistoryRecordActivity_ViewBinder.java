/*
 * Gives ButterKnife a factory for OxygenHistoryRecordActivity: bind returns an
 * OxygenHistoryRecordActivity_ViewBinding that fills its views and click handler.
 */
package com.jaldavio.station.report.onemachine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OxygenHistoryRecordActivity_ViewBinder implements ViewBinder<OxygenHistoryRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, OxygenHistoryRecordActivity target, Object source) {
    return new OxygenHistoryRecordActivity_ViewBinding<>(target, finder, source);
  }
}
