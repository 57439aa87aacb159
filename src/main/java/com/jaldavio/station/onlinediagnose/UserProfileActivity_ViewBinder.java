/*
 * Builds the binding that connects a UserProfileActivity to its views and returns it as the
 * Unbinder that will later clear those references.
 */
package com.jaldavio.station.onlinediagnose;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserProfileActivity_ViewBinder implements ViewBinder<UserProfileActivity> {
  @Override
  public Unbinder bind(Finder finder, UserProfileActivity target, Object source) {
    return new UserProfileActivity_ViewBinding<>(target, finder, source);
  }
}
