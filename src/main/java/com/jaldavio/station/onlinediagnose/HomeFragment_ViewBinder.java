/*
 * Hands ButterKnife a HomeFragment_ViewBinding that binds a HomeFragment's views from source and
 * serves as their Unbinder.
 */
package com.jaldavio.station.onlinediagnose;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeFragment_ViewBinder implements ViewBinder<HomeFragment> {
  @Override
  public Unbinder bind(Finder finder, HomeFragment target, Object source) {
    return new HomeFragment_ViewBinding<>(target, finder, source);
  }
}
