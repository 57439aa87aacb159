/*
 * Butter Knife entry point for PrintReportListActivity: bind returns a new binding, which the
 * caller keeps as the Unbinder for later cleanup.
 */
package com.jaldavio.station.personalcenter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrintReportListActivity_ViewBinder implements ViewBinder<PrintReportListActivity> {
  @Override
  public Unbinder bind(Finder finder, PrintReportListActivity target, Object source) {
    return new PrintReportListActivity_ViewBinding<>(target, finder, source);
  }
}
