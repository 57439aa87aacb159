/*
 * Connects WebViewActivity's three view fields to the views found in source and wires the
 * navigation icon to goBack; unbind reverses this. findRequired calls fail when an id is absent,
 * naming the quoted field in the error.
 */
package com.jaldavio.station.views;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jaldavio.station.R;

public class WebViewActivity_ViewBinding<T extends WebViewActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the navigation icon so unbind can remove its click listener after the target's field is
   * cleared.
   */
  private View view2131755453;

  public WebViewActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.navigation_icon, "field 'mNavigationIcon' and method 'goBack'");
    target.mNavigationIcon = finder.castView(view, R.id.navigation_icon, "field 'mNavigationIcon'", ImageView.class);
    view2131755453 = view;
    // DebouncingOnClickListener drops taps that come in quick succession, so a burst of taps runs
    // goBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mWebView = finder.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNavigationIcon = null;
    target.mToolbarTitle = null;
    target.mWebView = null;

    view2131755453.setOnClickListener(null);
    view2131755453 = null;

    this.target = null;
  }
}
