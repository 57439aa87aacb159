/*
 * Adapts PDFReportActivity to ButterKnife's ViewBinder contract: it builds a
 * PDFReportActivity_ViewBinding, which does the lookups and listener wiring, and returns it as the
 * Unbinder.
 */
package com.jaldavio.station.report;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PDFReportActivity_ViewBinder implements ViewBinder<PDFReportActivity> {
  @Override
  public Unbinder bind(Finder finder, PDFReportActivity target, Object source) {
    return new PDFReportActivity_ViewBinding<>(target, finder, source);
  }
}
