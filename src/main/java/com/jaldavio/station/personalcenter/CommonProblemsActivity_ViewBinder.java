/*
 * Lets ButterKnife bind a CommonProblemsActivity: bind passes the finder, target and source to a
 * new binding, and that binding is also what undoes it.
 */
package com.jaldavio.station.personalcenter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommonProblemsActivity_ViewBinder
  implements ViewBinder<CommonProblemsActivity>
{
  @Override
  public Unbinder bind(Finder finder, CommonProblemsActivity target, Object source)
  {
    return new CommonProblemsActivity_ViewBinding<>(target, finder, source);
  }
}
