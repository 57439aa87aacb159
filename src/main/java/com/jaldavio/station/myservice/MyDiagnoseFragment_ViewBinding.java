/*
 * Looks up the required page list view under source and stores it in the fragment's
 * mDoctorPageListview. On unbind it nulls that field and drops the fragment reference.
 */
package com.jaldavio.station.myservice;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jaldavio.station.R;
import com.winson.ui.widget.listview.PageListView;

public class MyDiagnoseFragment_ViewBinding<T extends MyDiagnoseFragment> implements Unbinder {
  protected T target;

  public MyDiagnoseFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mDoctorPageListview = finder
        .findRequiredViewAsType(source, R.id.doctor_page_listview, "field 'mDoctorPageListview'", PageListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDoctorPageListview = null;

    this.target = null;
  }
}
