/*
 * Adapts AboutUsActivity to the ButterKnife ViewBinder interface. bind passes finder, target and
 * source to a new AboutUsActivity_ViewBinding, which does the lookups and is returned as the
 * Unbinder.
 */
package com.jaldavio.station.main;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AboutUsActivity_ViewBinder implements ViewBinder<AboutUsActivity> {
  @Override
  public Unbinder bind(Finder finder, AboutUsActivity target, Object source) {
    return new AboutUsActivity_ViewBinding<>(target, finder, source);
  }
}
