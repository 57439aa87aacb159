/*
 * Returns a MaiLvCheckFragment_ViewBinding for the given finder and source, which fills the
 * fragment's view fields and later clears them.
 */
package com.jaldavio.station.report.onemachine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MaiLvCheckFragment_ViewBinder implements ViewBinder<MaiLvCheckFragment> {
  @Override
  public Unbinder bind(Finder finder, MaiLvCheckFragment target, Object source) {
    return new MaiLvCheckFragment_ViewBinding<>(target, finder, source);
  }
}
