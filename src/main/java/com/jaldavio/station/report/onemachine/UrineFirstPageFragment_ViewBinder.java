/*
 * Butter Knife entry point for UrineFirstPageFragment. bind builds a
 * UrineFirstPageFragment_ViewBinding, which fills the fragment's view fields from source and is
 * returned as the Unbinder that later clears them.
 */
package com.jaldavio.station.report.onemachine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("unchecked")
public final class UrineFirstPageFragment_ViewBinder implements ViewBinder<UrineFirstPageFragment> {
  @Override
  public Unbinder bind(Finder finder, UrineFirstPageFragment target, Object source) {
    return new UrineFirstPageFragment_ViewBinding<>(target, finder, source);
  }
}
