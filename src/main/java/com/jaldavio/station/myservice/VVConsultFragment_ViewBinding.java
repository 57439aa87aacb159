/*
 * Binds a VVConsultFragment's page list view and its vv_tv text, and routes debounced clicks on
 * vv_tv to onViewClicked. vvTvView keeps the clicked view so that unbind can remove the listener
 * after clearing listView and mVvTv. Unbind then drops the fragment, and a second unbind throws.
 */
package com.jaldavio.station.myservice;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jaldavio.station.R;
import com.winson.ui.widget.listview.PageListView;

public class VVConsultFragment_ViewBinding<T extends VVConsultFragment> implements Unbinder {
  protected T target;

  private View vvTvView;

  public VVConsultFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The list comes from doctor_page_listview, the same id that MyDiagnoseFragment_ViewBinding
    // uses for its list.
    target.listView = finder.findRequiredViewAsType(source, R.id.doctor_page_listview, "field 'listView'", PageListView.class);
    view = finder.findRequiredView(source, R.id.vv_tv, "field 'mVvTv' and method 'onViewClicked'");
    target.mVvTv = finder.castView(view, R.id.vv_tv, "field 'mVvTv'", TextView.class);
    vvTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.mVvTv = null;

    vvTvView.setOnClickListener(null);
    vvTvView = null;

    this.target = null;
  }
}
