/*
 * Creates the view binding for YitijiCheckFragment2 by building its ViewBinding, whose returned
 * Unbinder later releases those views.
 */
package com.jaldavio.station.report;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class YitijiCheckFragment2_ViewBinder implements ViewBinder<YitijiCheckFragment2> {
  @Override public Unbinder bind(Finder finder, YitijiCheckFragment2 target, Object source) {
    return new YitijiCheckFragment2_ViewBinding<>(target, finder, source);
  }
}
