/*
 * Creates the CompositionDetailActivity binding, which fills the activity's view fields and acts
 * as the Unbinder that clears them.
 */
package com.jaldavio.station.report.onemachine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CompositionDetailActivity_ViewBinder implements ViewBinder<CompositionDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, CompositionDetailActivity target, Object source) {
    return new CompositionDetailActivity_ViewBinding<>(target, finder, source);
  }
}
