/*
 * Butter Knife binder that creates a ShowResultActivity_ViewBinding for the given activity and
 * source and returns it as the Unbinder.
 */
package com.melrirex.massagecenter.intelligentmode;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShowResultActivity_ViewBinder implements ViewBinder<ShowResultActivity> {
  @Override public Unbinder bind(Finder finder, ShowResultActivity target, Object source) {
    return new ShowResultActivity_ViewBinding<>(target, finder, source);
  }
}
