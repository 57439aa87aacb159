/*
 * Lets ButterKnife bind RegisterActivity. bind builds a RegisterActivity_ViewBinding from the
 * target, finder and source and returns it as the Unbinder.
 */
package com.jaldavio.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegisterActivity_ViewBinder implements ViewBinder<RegisterActivity> {
  @Override
  public Unbinder bind(Finder finder, RegisterActivity target, Object source) {
    return new RegisterActivity_ViewBinding<>(target, finder, source);
  }
}
