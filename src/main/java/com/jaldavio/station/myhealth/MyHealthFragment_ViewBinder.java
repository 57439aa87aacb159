/*
 * Returns a new MyHealthFragment binding for the given target and source; the returned Unbinder is
 * what later releases those views.
 */
package com.jaldavio.station.myhealth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyHealthFragment_ViewBinder implements ViewBinder<MyHealthFragment> {
  @Override
  public Unbinder bind(Finder finder, MyHealthFragment target, Object source) {
    return new MyHealthFragment_ViewBinding<>(target, finder, source);
  }
}
