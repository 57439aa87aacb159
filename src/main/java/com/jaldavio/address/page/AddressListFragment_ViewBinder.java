/*
 * Supplies a binder whose bind call builds an AddressListFragment_ViewBinding for the given target
 * and source and returns it as the Unbinder.
 */
package com.jaldavio.address.page;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddressListFragment_ViewBinder implements ViewBinder<AddressListFragment> {
  @Override
  public Unbinder bind(Finder finder, AddressListFragment target, Object source) {
    return new AddressListFragment_ViewBinding<>(target, finder, source);
  }
}
