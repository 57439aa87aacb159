/*
 * Butter Knife entry point for UrineSecondPageFragment. bind returns a new
 * UrineSecondPageFragment_ViewBinding, which fills the fragment's view fields and serves as the
 * Unbinder that clears them.
 */
package com.jaldavio.station.report.onemachine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("unchecked")
public final class UrineSecondPageFragment_ViewBinder implements ViewBinder<UrineSecondPageFragment> {
  @Override
  public Unbinder bind(Finder finder, UrineSecondPageFragment target, Object source) {
    return new UrineSecondPageFragment_ViewBinding<>(target, finder, source);
  }
}
