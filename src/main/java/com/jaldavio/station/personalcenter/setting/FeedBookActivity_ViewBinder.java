/*
 * Binds a FeedBookActivity's views by constructing a FeedBookActivity_ViewBinding, whose unbind
 * later undoes the work; the binder itself holds no state.
 */
package com.jaldavio.station.personalcenter.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FeedBookActivity_ViewBinder implements ViewBinder<FeedBookActivity> {
  @Override
  public Unbinder bind(Finder finder, FeedBookActivity target, Object source) {
    return new FeedBookActivity_ViewBinding<>(target, finder, source);
  }
}
