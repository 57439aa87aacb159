/*
 * Creates a ModifyPasswordActivity_ViewBinding for the given activity and source. The binding
 * looks up the views at once, and the Unbinder it returns clears them.
 */
package com.jaldavio.station.account;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModifyPasswordActivity_ViewBinder
    implements ViewBinder<com.jaldavio.station.account.ModifyPasswordActivity> {
  @Override
  public Unbinder bind(Finder finder, com.jaldavio.station.account.ModifyPasswordActivity target,
      Object source) {
    return new com.jaldavio.station.account.ModifyPasswordActivity_ViewBinding<>(target, finder, source);
  }
}
