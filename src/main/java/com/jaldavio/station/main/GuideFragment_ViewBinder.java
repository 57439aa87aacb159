/*
 * Adapts GuideFragment to the ButterKnife ViewBinder interface. bind passes finder, target and
 * source to a new GuideFragment_ViewBinding and returns it as the Unbinder.
 */
package com.jaldavio.station.main;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GuideFragment_ViewBinder implements ViewBinder<GuideFragment> {
  @Override
  public Unbinder bind(Finder finder, GuideFragment target, Object source) {
    return new GuideFragment_ViewBinding<>(target, finder, source);
  }
}
