/*
 * Butter Knife entry point for the row holder: bind passes the holder, finder and source to a new
 * ViewHolder_ViewBinding, which is returned as its Unbinder.
 */
package com.jaldavio.station.report.onemachine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SuanTongHistoryCheckRecordAdpter$ViewHolder_ViewBinder
        implements ViewBinder<SuanTongHistoryCheckRecordAdpter.ViewHolder> {
  @Override public Unbinder bind(Finder finder, SuanTongHistoryCheckRecordAdpter.ViewHolder target,
      Object source) {
    return new SuanTongHistoryCheckRecordAdpter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
