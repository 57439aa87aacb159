/*
 * Binds a WeeklyYitijiFragment by building a WeeklyYitijiFragment_ViewBinding from the finder, the
 * fragment and the source, which also acts as the Unbinder.
 */
package com.jaldavio.station.myhealth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WeeklyYitijiFragment_ViewBinder implements ViewBinder<WeeklyYitijiFragment> {
  @Override public Unbinder bind(Finder finder, WeeklyYitijiFragment target, Object source) {
    return new WeeklyYitijiFragment_ViewBinding<>(target, finder, source);
  }
}
