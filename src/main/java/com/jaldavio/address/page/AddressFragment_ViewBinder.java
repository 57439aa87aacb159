/*
 * Hooks AddressFragment into Butter Knife's binding lookup by passing each bind request to
 * AddressFragment_ViewBinding.
 */
package com.jaldavio.address.page;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddressFragment_ViewBinder implements ViewBinder<AddressFragment> {
  @Override public Unbinder bind(Finder finder, AddressFragment target, Object source) {
    return new AddressFragment_ViewBinding<>(target, finder, source);
  }
}
