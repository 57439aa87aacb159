/*
 * Butter Knife binder for SetMealDetailActivity that creates the matching ViewBinding, which does
 * all lookups, and returns it as the Unbinder.
 */
package com.jaldavio.personinfo;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetMealDetailActivity_ViewBinder implements ViewBinder<SetMealDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, SetMealDetailActivity target, Object source) {
    return new SetMealDetailActivity_ViewBinding<>(target, finder, source);
  }
}
