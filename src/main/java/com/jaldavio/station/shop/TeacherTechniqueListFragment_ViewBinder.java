/*
 * Creates the binding for a TeacherTechniqueListFragment by passing target, finder and source to a
 * new TeacherTechniqueListFragment_ViewBinding, which it returns as the Unbinder.
 */
package com.jaldavio.station.shop;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeacherTechniqueListFragment_ViewBinder implements ViewBinder<TeacherTechniqueListFragment> {
  @Override
  public Unbinder bind(Finder finder, TeacherTechniqueListFragment target, Object source) {
    return new TeacherTechniqueListFragment_ViewBinding<>(target, finder, source);
  }
}
