/*
 * ButterKnife entry point for CompositionItemView that passes each bind request to a new
 * CompositionItemView_ViewBinding, which does the lookups.
 */
package com.jaldavio.station.views;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CompositionItemView_ViewBinder implements ViewBinder<CompositionItemView> {
  @Override public Unbinder bind(Finder finder, CompositionItemView target, Object source) {
    return new CompositionItemView_ViewBinding<>(target, finder, source);
  }
}
