/*
 * ButterKnife factory for WeightCheckFragment. bind passes the finder, fragment and source to
 * WeightCheckFragment_ViewBinding, which assigns the fields and is returned as the Unbinder.
 */
package com.jaldavio.station.report.onemachine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("deprecation")
public final class WeightCheckFragment_ViewBinder implements ViewBinder<WeightCheckFragment> {
  @Override
  public Unbinder bind(Finder finder, WeightCheckFragment target, Object source) {
    return new WeightCheckFragment_ViewBinding(target, finder, source);
  }
}
