/*
 * Produces the Unbinder for BloodSugarHistoryRecordActivity by building its binding class, which
 * assigns the activity's views and the iv_left click handler in its constructor.
 */
package com.jaldavio.station.report.onemachine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BloodSugarHistoryRecordActivity_ViewBinder implements ViewBinder<BloodSugarHistoryRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, BloodSugarHistoryRecordActivity target, Object source) {
    return new BloodSugarHistoryRecordActivity_ViewBinding<>(target, finder, source);
  }
}
