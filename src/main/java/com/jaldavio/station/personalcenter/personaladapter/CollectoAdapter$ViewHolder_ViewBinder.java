/*
 * Binder for CollectoAdapter.ViewHolder: bind passes target, finder and source to a new binding
 * object and returns it as the Unbinder that later clears those fields.
 */
package com.jaldavio.station.personalcenter.personaladapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CollectoAdapter$ViewHolder_ViewBinder implements ViewBinder<CollectoAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CollectoAdapter.ViewHolder target, Object source) {
    return new CollectoAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
