/*
 * Builds the binding for MedicineSuggestFragment's views; whoever calls bind keeps the Unbinder
 * and unbinds once when those views are destroyed.
 */
package com.jaldavio.station.myhealth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MedicineSuggestFragment_ViewBinder implements ViewBinder<MedicineSuggestFragment> {
  @Override
  public Unbinder bind(Finder finder, MedicineSuggestFragment target, Object source) {
    return new MedicineSuggestFragment_ViewBinding<>(target, finder, source);
  }
}
