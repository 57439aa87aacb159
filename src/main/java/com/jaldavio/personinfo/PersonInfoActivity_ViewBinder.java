/*
 * Butter Knife binder for PersonInfoActivity: builds the matching ViewBinding, which does every
 * lookup, and returns it as the Unbinder.
 */
package com.jaldavio.personinfo;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonInfoActivity_ViewBinder implements ViewBinder<PersonInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, PersonInfoActivity target, Object source) {
    return new PersonInfoActivity_ViewBinding<>(target, finder, source);
  }
}
