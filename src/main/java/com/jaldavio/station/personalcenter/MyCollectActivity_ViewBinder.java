/*
 * Lets ButterKnife bind MyCollectActivity by returning a new MyCollectActivity_ViewBinding built
 * from the finder, target and source.
 */
package com.jaldavio.station.personalcenter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyCollectActivity_ViewBinder
  implements ViewBinder<MyCollectActivity>
{
  @Override
  public Unbinder bind(Finder finder, MyCollectActivity target, Object source)
  {
    return new MyCollectActivity_ViewBinding<>(target, finder, source);
  }
}
