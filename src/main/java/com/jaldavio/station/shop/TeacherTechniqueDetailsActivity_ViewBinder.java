/*
 * Creates the binding for a TeacherTechniqueDetailsActivity by passing target, finder and source
 * to a new TeacherTechniqueDetailsActivity_ViewBinding, which it returns as the Unbinder.
 */
package com.jaldavio.station.shop;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeacherTechniqueDetailsActivity_ViewBinder implements ViewBinder<TeacherTechniqueDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, TeacherTechniqueDetailsActivity target, Object source) {
    return new TeacherTechniqueDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
