/*
 * Lets ButterKnife bind MapServicePointActivity by creating a MapServicePointActivity_ViewBinding,
 * which is returned as the Unbinder that releases the views.
 */
package com.jaldavio.station.personalcenter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MapServicePointActivity_ViewBinder
  implements ViewBinder<MapServicePointActivity>
{
  @Override
  public Unbinder bind(Finder finder, MapServicePointActivity target, Object source)
  {
    return new MapServicePointActivity_ViewBinding<>(target, finder, source);
  }
}
