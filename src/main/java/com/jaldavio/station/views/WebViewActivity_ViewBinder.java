/*
 * Lets ButterKnife bind a WebViewActivity by building a WebViewActivity_ViewBinding for the given
 * target and source.
 */
package com.jaldavio.station.views;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WebViewActivity_ViewBinder implements ViewBinder<WebViewActivity> {
  @Override public Unbinder bind(Finder finder, WebViewActivity target, Object source) {
    return new WebViewActivity_ViewBinding<>(target, finder, source);
  }
}
