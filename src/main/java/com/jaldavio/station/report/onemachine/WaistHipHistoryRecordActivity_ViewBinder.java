/*
 * Butter Knife entry point for WaistHipHistoryRecordActivity. bind builds a
 * WaistHipHistoryRecordActivity_ViewBinding, which wires the activity's views and click handler
 * and returns as its Unbinder.
 */
package com.jaldavio.station.report.onemachine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("unchecked")
public final class WaistHipHistoryRecordActivity_ViewBinder implements ViewBinder<WaistHipHistoryRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, WaistHipHistoryRecordActivity target, Object source) {
    return new WaistHipHistoryRecordActivity_ViewBinding<>(target, finder, source);
  }
}
