/*
 * Lets ButterKnife bind HelpCenterActivity by creating a HelpCenterActivity_ViewBinding, which is
 * returned as the Unbinder.
 */
package com.jaldavio.station.personalcenter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HelpCenterActivity_ViewBinder
  implements ViewBinder<HelpCenterActivity>
{
  @Override
  public Unbinder bind(Finder finder, HelpCenterActivity target, Object source)
  {
    return new HelpCenterActivity_ViewBinding<>(target, finder, source);
  }
}
