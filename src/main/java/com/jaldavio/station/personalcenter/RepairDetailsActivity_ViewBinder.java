/*
 * ViewBinder for RepairDetailsActivity: bind constructs its binding from finder, target and
 * source, and returns it so the caller can later unbind.
 */
package com.jaldavio.station.personalcenter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RepairDetailsActivity_ViewBinder implements ViewBinder<RepairDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, RepairDetailsActivity target, Object source) {
    return new RepairDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
