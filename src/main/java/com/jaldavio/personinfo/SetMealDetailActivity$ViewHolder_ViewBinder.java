/*
 * Butter Knife binder for the nested SetMealDetailActivity.ViewHolder type: it builds a ViewHolder
 * binding, which does the lookups, and returns it as the Unbinder.
 */
package com.jaldavio.personinfo;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetMealDetailActivity$ViewHolder_ViewBinder implements ViewBinder<SetMealDetailActivity.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SetMealDetailActivity.ViewHolder target, Object source) {
    return new SetMealDetailActivity$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
