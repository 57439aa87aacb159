/*
 * Builds the binding for MeridianSuggestFragment's views; the caller keeps the returned Unbinder
 * and calls unbind once when the views go away.
 */
package com.jaldavio.station.myhealth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MeridianSuggestFragment_ViewBinder implements ViewBinder<MeridianSuggestFragment> {
  @Override
  public Unbinder bind(Finder finder, MeridianSuggestFragment target, Object source) {
    return new MeridianSuggestFragment_ViewBinding<>(target, finder, source);
  }
}
