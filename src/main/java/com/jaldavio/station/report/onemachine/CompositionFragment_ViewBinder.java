/*
 * Creates the CompositionFragment binding and returns it as the Unbinder that later clears the
 * fragment's view fields.
 */
package com.jaldavio.station.report.onemachine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CompositionFragment_ViewBinder implements ViewBinder<CompositionFragment> {
  @Override
  public Unbinder bind(Finder finder, CompositionFragment target, Object source) {
    return new CompositionFragment_ViewBinding<>(target, finder, source);
  }
}
