/*
 * Factory that ButterKnife uses for TeacherFragment: bind returns a TeacherFragment_ViewBinding,
 * which looks up the fragment's views in the given source.
 */
package com.melrirex.physiotherapy;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeacherFragment_ViewBinder implements ViewBinder<com.melrirex.physiotherapy.TeacherFragment> {
  @Override
  public Unbinder bind(Finder finder, com.melrirex.physiotherapy.TeacherFragment target, Object source) {
    return new com.melrirex.physiotherapy.TeacherFragment_ViewBinding<>(target, finder, source);
  }
}
