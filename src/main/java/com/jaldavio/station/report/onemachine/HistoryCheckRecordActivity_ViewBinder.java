/*
 * Creates the binding for a HistoryCheckRecordActivity; the returned Unbinder clears those view
 * bindings once unbind is called.
 */
package com.jaldavio.station.report.onemachine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HistoryCheckRecordActivity_ViewBinder implements ViewBinder<HistoryCheckRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, HistoryCheckRecordActivity target, Object source) {
    return new HistoryCheckRecordActivity_ViewBinding<>(target, finder, source);
  }
}
