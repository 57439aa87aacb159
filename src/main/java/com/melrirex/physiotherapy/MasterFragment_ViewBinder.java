/*
 * Hands ButterKnife a MasterFragment_ViewBinding that fills the fragment's bound views from a
 * given source.
 */
package com.melrirex.physiotherapy;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MasterFragment_ViewBinder implements ViewBinder<MasterFragment> {
  @Override public Unbinder bind(Finder finder, MasterFragment target, Object source) {
    return new MasterFragment_ViewBinding<>(target, finder, source);
  }
}
