/*
 * Adapts GuideActivity to the ButterKnife ViewBinder interface. bind passes finder, target and
 * source to a new GuideActivity_ViewBinding, which does the lookups and is returned as the
 * Unbinder.
 */
package com.jaldavio.station.main;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GuideActivity_ViewBinder implements ViewBinder<GuideActivity> {
  @Override
  public Unbinder bind(Finder finder, GuideActivity target, Object source) {
    return new GuideActivity_ViewBinding<>(target, finder, source);
  }
}
