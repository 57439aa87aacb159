/*
 * Lets ButterKnife bind MyEquipementActivity by creating a MyEquipementActivity_ViewBinding that
 * is returned as the Unbinder.
 */
package com.jaldavio.station.personalcenter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyEquipementActivity_ViewBinder
  implements ViewBinder<MyEquipementActivity>
{
  @Override
  public Unbinder bind(Finder finder, MyEquipementActivity target, Object source)
  {
    return new MyEquipementActivity_ViewBinding<>(target, finder, source);
  }
}
