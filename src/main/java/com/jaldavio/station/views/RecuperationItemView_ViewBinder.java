/*
 * Lets ButterKnife bind a RecuperationItemView by building a RecuperationItemView_ViewBinding for
 * the given target and source.
 */
package com.jaldavio.station.views;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecuperationItemView_ViewBinder implements ViewBinder<RecuperationItemView> {
  @Override public Unbinder bind(Finder finder, RecuperationItemView target, Object source) {
    return new RecuperationItemView_ViewBinding<>(target, finder, source);
  }
}
