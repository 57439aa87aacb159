/*
 * Binds a WeeklyJingluoFragment by passing the finder, the fragment and the source to a new
 * WeeklyJingluoFragment_ViewBinding, which serves as its Unbinder.
 */
package com.jaldavio.station.myhealth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WeeklyJingluoFragment_ViewBinder implements ViewBinder<WeeklyJingluoFragment> {
  @Override public Unbinder bind(Finder finder, WeeklyJingluoFragment target, Object source) {
    return new WeeklyJingluoFragment_ViewBinding<>(target, finder, source);
  }
}
