/*
 * Butter Knife binder for WXPayEntryActivity. bind creates a WXPayEntryActivity_ViewBinding for
 * the target and returns it as the Unbinder.
 */
package com.jaldavio.station.wxapi;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WXPayEntryActivity_ViewBinder implements ViewBinder<WXPayEntryActivity> {
  @Override
  public Unbinder bind(Finder finder, WXPayEntryActivity target, Object source) {
    return new WXPayEntryActivity_ViewBinding<>(target, finder, source);
  }
}
