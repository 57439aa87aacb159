/*
 * Gives ButterKnife a binding for DisplayH5PageActivity by building
 * DisplayH5PageActivity_ViewBinding, which is also the Unbinder returned to the caller.
 */
package com.jaldavio.station.personalcenter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DisplayH5PageActivity_ViewBinder
  implements ViewBinder<DisplayH5PageActivity>
{
  @Override
  public Unbinder bind(Finder finder, DisplayH5PageActivity target, Object source)
  {
    return new DisplayH5PageActivity_ViewBinding<>(target, finder, source);
  }
}
