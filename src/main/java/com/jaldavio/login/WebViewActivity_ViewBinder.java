/*
 * Butter Knife binder for WebViewActivity: creates a WebViewActivity_ViewBinding, whose
 * constructor does every lookup, and returns it as the Unbinder.
 */
package com.jaldavio.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WebViewActivity_ViewBinder implements ViewBinder<WebViewActivity> {
  @Override
  public Unbinder bind(Finder finder, WebViewActivity target, Object source) {
    return new WebViewActivity_ViewBinding<>(target, finder, source);
  }
}
