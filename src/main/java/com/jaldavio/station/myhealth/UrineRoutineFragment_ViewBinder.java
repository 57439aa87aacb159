/*
 * Binds a UrineRoutineFragment by handing the finder, the fragment and the view source to a new
 * UrineRoutineFragment_ViewBinding, which is returned as the Unbinder.
 */
package com.jaldavio.station.myhealth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UrineRoutineFragment_ViewBinder implements ViewBinder<UrineRoutineFragment> {
  @Override public Unbinder bind(Finder finder, UrineRoutineFragment target, Object source) {
    return new UrineRoutineFragment_ViewBinding<>(target, finder, source);
  }
}
