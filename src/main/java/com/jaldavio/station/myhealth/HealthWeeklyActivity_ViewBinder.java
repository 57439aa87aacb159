/*
 * Hands HealthWeeklyActivity's views to a new binding; the caller keeps the returned Unbinder and
 * calls unbind exactly once later.
 */
package com.jaldavio.station.myhealth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HealthWeeklyActivity_ViewBinder implements ViewBinder<HealthWeeklyActivity> {
  @Override
  public Unbinder bind(Finder finder, HealthWeeklyActivity target, Object source) {
    return new HealthWeeklyActivity_ViewBinding<>(target, finder, source);
  }
}
