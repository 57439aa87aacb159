/*
 * Supplies ButterKnife with the binding for a YitijiCheckFragment: each bind call builds a new
 * YitijiCheckFragment_ViewBinding over the given source.
 */
package com.jaldavio.station.report;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class YitijiCheckFragment_ViewBinder implements ViewBinder<YitijiCheckFragment> {
  @Override
  public Unbinder bind(Finder finder, YitijiCheckFragment target, Object source) {
    return new YitijiCheckFragment_ViewBinding<>(target, finder, source);
  }
}
