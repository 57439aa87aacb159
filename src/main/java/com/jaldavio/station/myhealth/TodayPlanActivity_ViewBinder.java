/*
 * Gives ButterKnife a new TodayPlanActivity binding, whose returned Unbinder releases the
 * activity's two bound text views.
 */
package com.jaldavio.station.myhealth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TodayPlanActivity_ViewBinder implements ViewBinder<TodayPlanActivity> {
  @Override
  public Unbinder bind(Finder finder, TodayPlanActivity target, Object source) {
    return new TodayPlanActivity_ViewBinding<>(target, finder, source);
  }
}
