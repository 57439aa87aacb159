/*
 * Supplies a binder that wraps a BaseFragment target and its view source in a
 * BaseFragment_ViewBinding, which it returns as the Unbinder.
 */
package com.jaldavio.core.base;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BaseFragment_ViewBinder implements ViewBinder<BaseFragment> {
  @Override
  public Unbinder bind(Finder finder, BaseFragment target, Object source) {
    return new BaseFragment_ViewBinding<>(target, finder, source);
  }
}
