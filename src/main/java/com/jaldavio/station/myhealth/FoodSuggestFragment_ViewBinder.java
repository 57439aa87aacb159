/*
 * Butter Knife factory for FoodSuggestFragment: each bind call returns a new
 * FoodSuggestFragment_ViewBinding for the given target and source.
 */
package com.jaldavio.station.myhealth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FoodSuggestFragment_ViewBinder implements ViewBinder<FoodSuggestFragment> {
  @Override
  public Unbinder bind(Finder finder, FoodSuggestFragment target, Object source) {
    return new FoodSuggestFragment_ViewBinding<>(target, finder, source);
  }
}
