/*
 * Lets ButterKnife bind a ShopFragment by creating a ShopFragment_ViewBinding for the target and
 * its source, returned as the Unbinder.
 */
package com.jaldavio.station.shop;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopFragment_ViewBinder implements ViewBinder<ShopFragment> {
  @Override
  public Unbinder bind(Finder finder, ShopFragment target, Object source) {
    return new ShopFragment_ViewBinding<>(target, finder, source);
  }
}
