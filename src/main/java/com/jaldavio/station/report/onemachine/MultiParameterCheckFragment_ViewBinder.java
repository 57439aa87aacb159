/*
 * Gives ButterKnife a binder for this fragment: bind builds a
 * MultiParameterCheckFragment_ViewBinding over source and returns it as the Unbinder that later
 * clears the views.
 */
package com.jaldavio.station.report.onemachine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MultiParameterCheckFragment_ViewBinder implements ViewBinder<MultiParameterCheckFragment> {
  @Override
  public Unbinder bind(Finder finder, MultiParameterCheckFragment target, Object source) {
    return new MultiParameterCheckFragment_ViewBinding<>(target, finder, source);
  }
}
