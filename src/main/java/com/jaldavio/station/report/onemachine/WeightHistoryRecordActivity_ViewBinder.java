/*
 * ButterKnife factory for WeightHistoryRecordActivity. It returns a
 * WeightHistoryRecordActivity_ViewBinding, which assigns the fields and serves as the Unbinder.
 */
package com.jaldavio.station.report.onemachine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("deprecation")
public final class WeightHistoryRecordActivity_ViewBinder implements ViewBinder<WeightHistoryRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, WeightHistoryRecordActivity target, Object source) {
    return new WeightHistoryRecordActivity_ViewBinding(target, finder, source);
  }
}
