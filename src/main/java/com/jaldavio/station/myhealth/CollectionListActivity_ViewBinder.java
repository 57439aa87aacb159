/*
 * Lets ButterKnife bind a CollectionListActivity by building a CollectionListActivity_ViewBinding,
 * which does the lookups and serves as the returned Unbinder.
 */
package com.jaldavio.station.myhealth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CollectionListActivity_ViewBinder implements ViewBinder<CollectionListActivity> {
  @Override
  public Unbinder bind(Finder finder, CollectionListActivity target, Object source) {
    return new CollectionListActivity_ViewBinding<>(target, finder, source);
  }
}
