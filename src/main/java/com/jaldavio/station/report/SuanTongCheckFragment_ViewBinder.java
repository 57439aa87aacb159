/*
 * Returns a new binding object that wires SuanTongCheckFragment's annotated views and click
 * handlers, found through the given finder and source.
 */
package com.jaldavio.station.report;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class SuanTongCheckFragment_ViewBinder implements ViewBinder<SuanTongCheckFragment> {
  @Override public Unbinder bind(Finder finder, SuanTongCheckFragment target, Object source) {
    return new SuanTongCheckFragment_ViewBinding<>(target, finder, source);
  }
}
