/*
 * Supplies the Unbinder for BloodPressureHistoryRecordActivity by building its binding class,
 * whose constructor assigns the activity's views and its iv_left click handler.
 */
package com.jaldavio.station.report.onemachine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BloodPressureHistoryRecordActivity_ViewBinder implements ViewBinder<BloodPressureHistoryRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, BloodPressureHistoryRecordActivity target, Object source) {
    return new BloodPressureHistoryRecordActivity_ViewBinding<>(target, finder, source);
  }
}
