/*
 * Lets ButterKnife bind a RecuperationView by building a RecuperationView_ViewBinding for the
 * given target and source.
 */
package com.jaldavio.station.views;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecuperationView_ViewBinder implements ViewBinder<RecuperationView> {
  @Override public Unbinder bind(Finder finder, RecuperationView target, Object source) {
    return new RecuperationView_ViewBinding<>(target, finder, source);
  }
}
