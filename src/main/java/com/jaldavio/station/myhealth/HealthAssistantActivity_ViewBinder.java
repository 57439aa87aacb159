/*
 * Butter Knife factory for HealthAssistantActivity: each bind call returns a new
 * HealthAssistantActivity_ViewBinding for the given target and source.
 */
package com.jaldavio.station.myhealth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HealthAssistantActivity_ViewBinder implements ViewBinder<HealthAssistantActivity> {
  @Override
  public Unbinder bind(Finder finder, HealthAssistantActivity target, Object source) {
    return new HealthAssistantActivity_ViewBinding<>(target, finder, source);
  }
}
