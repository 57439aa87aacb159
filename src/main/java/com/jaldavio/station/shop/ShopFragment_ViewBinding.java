/*
 * Wires the views of a ShopFragment's layout into the target's fields and routes two taps to it.
 * The constructor looks up the web view, two image buttons and two text views in source, and
 * attaches click handlers that call goBack and onClick. unbind reverses this: it nulls every
 * field, detaches both listeners and drops the target, so it can run only once per binding.
 */
package com.jaldavio.station.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jaldavio.station.R;
import com.jaldavio.station.myhealth.ProgressWebView;

public class ShopFragment_ViewBinding<T extends ShopFragment> implements Unbinder {
  protected T target;

  /**
   * Each clicked view is kept here so that unbind can detach its listener after the target's
   * fields are cleared.
   */
  private View view2131755211;

  private View view2131755690;

  public ShopFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mWebView = finder.findRequiredViewAsType(source, R.id.mWebview, "field 'mWebView'", ProgressWebView.class);
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'goBack'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    view2131755211 = view;
    // The debouncing listener drops extra taps that arrive in quick succession, so a double tap
    // calls goBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClick'");
    target.iv_close = finder.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    view2131755690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_load_error = finder.findRequiredViewAsType(source, R.id.tv_load_error, "field 'tv_load_error'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A cleared target marks a finished binding, so a second call throws here instead of touching
    // null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWebView = null;
    target.iv_left = null;
    target.iv_close = null;
    target.tv_center = null;
    target.tv_load_error = null;

    view2131755211.setOnClickListener(null);
    view2131755211 = null;
    view2131755690.setOnClickListener(null);
    view2131755690 = null;

    this.target = null;
  }
}
