/*
 * Lets ButterKnife bind MalfunctionRepairActivity by building a
 * MalfunctionRepairActivity_ViewBinding from the finder, target and source.
 */
package com.jaldavio.station.personalcenter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MalfunctionRepairActivity_ViewBinder
  implements ViewBinder<MalfunctionRepairActivity>
{
  @Override
  public Unbinder bind(Finder finder, MalfunctionRepairActivity target, Object source)
  {
    return new MalfunctionRepairActivity_ViewBinding<>(target, finder, source);
  }
}
