/*
 * Binds a WeightFragment by constructing a WeightFragment_ViewBinding from the finder, the
 * fragment and the source, and returns it as the Unbinder.
 */
package com.jaldavio.station.myhealth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WeightFragment_ViewBinder implements ViewBinder<WeightFragment> {
  @Override public Unbinder bind(Finder finder, WeightFragment target, Object source) {
    return new WeightFragment_ViewBinding<>(target, finder, source);
  }
}
