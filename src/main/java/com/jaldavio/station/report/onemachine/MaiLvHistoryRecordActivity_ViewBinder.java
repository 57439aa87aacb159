/*
 * Returns a MaiLvHistoryRecordActivity_ViewBinding, which binds the activity's views and back
 * button and later releases them.
 */
package com.jaldavio.station.report.onemachine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MaiLvHistoryRecordActivity_ViewBinder implements ViewBinder<MaiLvHistoryRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, MaiLvHistoryRecordActivity target, Object source) {
    return new MaiLvHistoryRecordActivity_ViewBinding<>(target, finder, source);
  }
}
