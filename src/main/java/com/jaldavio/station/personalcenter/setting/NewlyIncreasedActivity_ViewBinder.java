/*
 * Binds a NewlyIncreasedActivity's views by constructing a NewlyIncreasedActivity_ViewBinding. The
 * binder keeps no state, and the returned Unbinder releases the views later.
 */
package com.jaldavio.station.personalcenter.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewlyIncreasedActivity_ViewBinder implements ViewBinder<NewlyIncreasedActivity> {
  @Override
  public Unbinder bind(Finder finder, NewlyIncreasedActivity target, Object source) {
    return new NewlyIncreasedActivity_ViewBinding<>(target, finder, source);
  }
}
