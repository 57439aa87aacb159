/*
 * Creates the CompositionDetailFragment binding from the finder and source, and returns it as the
 * Unbinder for that fragment.
 */
package com.jaldavio.station.report.onemachine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CompositionDetailFragment_ViewBinder implements ViewBinder<CompositionDetailFragment> {
  @Override
  public Unbinder bind(Finder finder, CompositionDetailFragment target, Object source) {
    return new CompositionDetailFragment_ViewBinding<>(target, finder, source);
  }
}
