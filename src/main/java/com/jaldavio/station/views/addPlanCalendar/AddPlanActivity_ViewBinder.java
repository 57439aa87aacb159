/*
 * Lets Butterknife bind an AddPlanActivity by building the binding object that wires its views
 * from the given finder and source.
 */
package com.jaldavio.station.views.addPlanCalendar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddPlanActivity_ViewBinder implements ViewBinder<AddPlanActivity> {
  @Override
  public Unbinder bind(Finder finder, AddPlanActivity target, Object source) {
    return new AddPlanActivity_ViewBinding<>(target, finder, source);
  }
}
