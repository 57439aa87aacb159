/*
 * Binds PDFReportActivity's PDFView and its toolbar title TextView, and sends taps on saveIv to
 * savePDF. unbind nulls both fields, detaches the save listener and clears the target, throwing if
 * it runs again.
 */
package com.jaldavio.station.report;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.github.barteksc.pdfviewer.PDFView;
import com.jaldavio.station.R;

public class PDFReportActivity_ViewBinding<T extends PDFReportActivity> implements Unbinder {
  protected T target;

  private View saveIvView;

  public PDFReportActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.pdfView = finder.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    // The field titleTv is bound to the toolbar_title id, so the field name and the id differ.
    target.titleTv = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
    // saveIv has no field on the activity; saveIvView alone holds it, so unbind can still remove
    // the listener.
    view = finder.findRequiredView(source, R.id.saveIv, "method 'savePDF'");
    saveIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other handlers here, savePDF receives the tapped view.
        target.savePDF(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pdfView = null;
    target.titleTv = null;

    saveIvView.setOnClickListener(null);
    saveIvView = null;

    this.target = null;
  }
}
