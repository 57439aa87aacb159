/*
 * Binds a WeeklySuantongFragment by creating a WeeklySuantongFragment_ViewBinding from the finder,
 * the fragment and the source, and returns it as the Unbinder.
 */
package com.jaldavio.station.myhealth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WeeklySuantongFragment_ViewBinder implements ViewBinder<WeeklySuantongFragment> {
  @Override public Unbinder bind(Finder finder, WeeklySuantongFragment target, Object source) {
    return new WeeklySuantongFragment_ViewBinding<>(target, finder, source);
  }
}
