/*
 * Gives ButterKnife a new SportsSuggestFragment binding; the caller keeps the returned Unbinder
 * and calls unbind to release the views.
 */
package com.jaldavio.station.myhealth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SportsSuggestFragment_ViewBinder implements ViewBinder<SportsSuggestFragment> {
  @Override
  public Unbinder bind(Finder finder, SportsSuggestFragment target, Object source) {
    return new SportsSuggestFragment_ViewBinding<>(target, finder, source);
  }
}
