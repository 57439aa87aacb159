/*
 * Adapts MenuLeftLoginedFragment to the ButterKnife ViewBinder interface. bind passes finder,
 * target and source to a new MenuLeftLoginedFragment_ViewBinding and returns it as the Unbinder.
 */
package com.jaldavio.station.main;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MenuLeftLoginedFragment_ViewBinder implements ViewBinder<MenuLeftLoginedFragment> {
  @Override
  public Unbinder bind(Finder finder, MenuLeftLoginedFragment target, Object source) {
    return new MenuLeftLoginedFragment_ViewBinding<>(target, finder, source);
  }
}
