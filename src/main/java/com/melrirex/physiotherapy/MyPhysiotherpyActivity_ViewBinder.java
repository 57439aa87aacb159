/*
 * Hands ButterKnife a MyPhysiotherpyActivity_ViewBinding that fills the activity's bound views
 * from a given source.
 */
package com.melrirex.physiotherapy;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyPhysiotherpyActivity_ViewBinder implements ViewBinder<MyPhysiotherpyActivity> {
  @Override public Unbinder bind(Finder finder, MyPhysiotherpyActivity target, Object source) {
    return new MyPhysiotherpyActivity_ViewBinding<>(target, finder, source);
  }
}
