/*
 * Butter Knife entry point for UrineThirdPageFragment. bind creates the matching ViewBinding,
 * which fills the fragment's view fields and returns as the Unbinder that clears them.
 */
package com.jaldavio.station.report.onemachine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("unchecked")
public final class UrineThirdPageFragment_ViewBinder implements ViewBinder<UrineThirdPageFragment> {
  @Override
  public Unbinder bind(Finder finder, UrineThirdPageFragment target, Object source) {
    return new UrineThirdPageFragment_ViewBinding<>(target, finder, source);
  }
}
