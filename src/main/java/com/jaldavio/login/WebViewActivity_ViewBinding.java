/*
 * Binds WebViewActivity's toolbar views and its web view by id in the constructor, and nulls the
 * same four fields in unbind(). A second unbind() throws because the target is already cleared.
 */
package com.jaldavio.login;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.winson.ui.widget.RateLayout;

public class WebViewActivity_ViewBinding<T extends WebViewActivity> implements Unbinder {
  protected T target;

  public WebViewActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mNavigationIcon = finder.findRequiredViewAsType(source, R.id.navigation_icon, "field 'mNavigationIcon'", ImageView.class);
    target.mNavigationBtn = finder.findRequiredViewAsType(source, R.id.navigation_btn, "field 'mNavigationBtn'", RateLayout.class);
    target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    // WebViewActivity$1 reloads mUrl into this field on every link callback, so it must stay bound
    // while that client can receive callbacks.
    target.mProtocolsWebView = finder.findRequiredViewAsType(source, R.id.wv_protocols, "field 'mProtocolsWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNavigationIcon = null;
    target.mNavigationBtn = null;
    target.mToolbarTitle = null;
    target.mProtocolsWebView = null;

    this.target = null;
  }
}
