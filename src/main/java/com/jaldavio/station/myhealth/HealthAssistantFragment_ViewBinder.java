/*
 * Butter Knife factory for HealthAssistantFragment: each bind call returns a new
 * HealthAssistantFragment_ViewBinding for the given target and source.
 */
package com.jaldavio.station.myhealth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HealthAssistantFragment_ViewBinder implements ViewBinder<HealthAssistantFragment> {
  @Override
  public Unbinder bind(Finder finder, HealthAssistantFragment target, Object source) {
    return new HealthAssistantFragment_ViewBinding<>(target, finder, source);
  }
}
