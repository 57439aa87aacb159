/*
 * Binds DongMaiYingHuaFragment's web view, no-data layout and alreadyCheckTv text, and sends taps
 * on alreadyCheckTv to logIn. unbind nulls those three fields, detaches the click listener through
 * the separately kept alreadyCheckTvView, and then marks the binding as spent.
 */
package com.jaldavio.station.report;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jaldavio.station.R;
import com.jaldavio.station.myhealth.ProgressWebView;

public class DongMaiYingHuaFragment_ViewBinding<T extends DongMaiYingHuaFragment> implements Unbinder {
  protected T target;

  private View alreadyCheckTvView;

  public DongMaiYingHuaFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.webView = finder.findRequiredViewAsType(source, R.id.webview, "field 'webView'", ProgressWebView.class);
    target.noDataLl = finder.findRequiredViewAsType(source, R.id.noDataLl, "field 'noDataLl'", LinearLayout.class);
    // The message names both the field and the method, so an error for a missing view reports each
    // use.
    view = finder.findRequiredView(source, R.id.alreadyCheckTv, "field 'alreadyCheckTv' and method 'logIn'");
    target.alreadyCheckTv = finder.castView(view, R.id.alreadyCheckTv, "field 'alreadyCheckTv'", TextView.class);
    alreadyCheckTvView = view;
    // Repeat taps are debounced, so a quick double tap does not open LoginActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logIn();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws; each binding releases its views exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;
    target.noDataLl = null;
    target.alreadyCheckTv = null;

    alreadyCheckTvView.setOnClickListener(null);
    alreadyCheckTvView = null;

    this.target = null;
  }
}
