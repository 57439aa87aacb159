/*
 * Butter Knife binder for ModificationInfoActivity that creates the matching ViewBinding, which
 * does all lookups, and returns it as the Unbinder.
 */
package com.jaldavio.personinfo;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModificationInfoActivity_ViewBinder implements ViewBinder<ModificationInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, ModificationInfoActivity target, Object source) {
    return new ModificationInfoActivity_ViewBinding<>(target, finder, source);
  }
}
