/*
 * Creates the binding for a TeacherTechniqueActivity by passing target, finder and source to a new
 * TeacherTechniqueActivity_ViewBinding, which it returns as the Unbinder.
 */
package com.jaldavio.station.shop;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeacherTechniqueActivity_ViewBinder implements ViewBinder<TeacherTechniqueActivity> {
  @Override
  public Unbinder bind(Finder finder, TeacherTechniqueActivity target, Object source) {
    return new TeacherTechniqueActivity_ViewBinding<>(target, finder, source);
  }
}
