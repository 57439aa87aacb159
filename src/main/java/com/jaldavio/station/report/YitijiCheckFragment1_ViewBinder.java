/*
 * Hands ButterKnife a YitijiCheckFragment1_ViewBinding built from the target fragment, the finder
 * and the source.
 */
package com.jaldavio.station.report;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class YitijiCheckFragment1_ViewBinder implements ViewBinder<YitijiCheckFragment1> {
  @Override
  public Unbinder bind(Finder finder, YitijiCheckFragment1 target, Object source) {
    return new YitijiCheckFragment1_ViewBinding<>(target, finder, source);
  }
}
