/*
 * Gives ButterKnife the ViewBinder for ComprehensiveSuggestFragment by creating a
 * ComprehensiveSuggestFragment_ViewBinding, which binds the views and serves as the Unbinder.
 */
package com.jaldavio.station.myhealth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ComprehensiveSuggestFragment_ViewBinder implements ViewBinder<ComprehensiveSuggestFragment> {
  @Override
  public Unbinder bind(Finder finder, ComprehensiveSuggestFragment target, Object source) {
    return new ComprehensiveSuggestFragment_ViewBinding<>(target, finder, source);
  }
}
