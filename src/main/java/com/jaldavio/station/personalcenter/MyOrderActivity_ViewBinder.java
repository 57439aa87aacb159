/*
 * Hands ButterKnife a MyOrderActivity_ViewBinding built from the finder, target and source. That
 * object is the Unbinder the caller keeps.
 */
package com.jaldavio.station.personalcenter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyOrderActivity_ViewBinder
  implements ViewBinder<MyOrderActivity>
{
  @Override
  public Unbinder bind(Finder finder, MyOrderActivity target, Object source)
  {
    return new MyOrderActivity_ViewBinding<>(target, finder, source);
  }
}
