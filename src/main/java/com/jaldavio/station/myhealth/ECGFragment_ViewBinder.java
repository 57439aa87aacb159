/*
 * Butter Knife factory for ECGFragment: each bind call returns a new ECGFragment_ViewBinding for
 * the given target and source.
 */
package com.jaldavio.station.myhealth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ECGFragment_ViewBinder implements ViewBinder<ECGFragment> {
  @Override
  public Unbinder bind(Finder finder, ECGFragment target, Object source) {
    return new ECGFragment_ViewBinding<>(target, finder, source);
  }
}
