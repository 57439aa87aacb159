/*
 * Binds the title, back arrow and report button of PrintReportListActivity, and routes clicks on
 * tv_generate_report to generateReport. unbind reverses this once.
 */
package com.jaldavio.station.personalcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jaldavio.station.R;

public class PrintReportListActivity_ViewBinding<T extends PrintReportListActivity> implements Unbinder {
  protected T target;

  private View tvGenerateReportView;

  public PrintReportListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    // iv_left is bound only as a field. No listener is attached to it here.
    target.iv_left = finder.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    View view;
    view = finder.findRequiredView(source, R.id.tv_generate_report, "field 'tv_generate_report' and method 'generateReport'");
    target.tv_generate_report = finder.castView(view, R.id.tv_generate_report, "field 'tv_generate_report'", TextView.class);
    // This reference is kept so that unbind can clear the listener after target.tv_generate_report
    // has been nulled.
    tvGenerateReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.generateReport();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first call sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_center = null;
    target.iv_left = null;
    target.tv_generate_report = null;

    tvGenerateReportView.setOnClickListener(null);
    tvGenerateReportView = null;

    this.target = null;
  }
}
