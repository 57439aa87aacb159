/*
 * Looks up the online diagnose screen's views in a given source and stores them in the activity's
 * fields. It also wires click handlers for the back icon and the two sort bars. The constructor
 * does all the binding, and the views that get listeners are kept in private fields. unbind() uses
 * those fields to detach the listeners and to clear every reference it set, so the views and the
 * activity can be released.
 */
package com.jaldavio.station.onlinediagnose;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jaldavio.station.R;
import com.winson.ui.widget.listview.PageListView;

/**
 * One instance binds one target. After unbind() the instance cannot be used again.
 */
public class OnlineDiagnoseActivity_ViewBinding<T extends OnlineDiagnoseActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back icon so unbind() can remove its click listener. The same pattern applies to the
   * two view fields below for the sort bars.
   */
  private View view2131755453;

  private View view2131756601;

  private View view2131756599;

  public OnlineDiagnoseActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mDoctorPageListView = finder.findRequiredViewAsType(source, R.id.doctor_page_listview, "field 'mDoctorPageListView'", PageListView.class);
    target.mSearchEditText = finder.findRequiredViewAsType(source, R.id.et_search, "field 'mSearchEditText'", EditText.class);
    // The view is fetched once and then serves two purposes: it fills the iv_back field and it
    // carries the goBack listener. The description string names both so a lookup failure message
    // identifies the binding.
    View view = finder.findRequiredView(source, R.id.navigation_icon, "field 'iv_back' and method 'goBack'");
    target.iv_back = finder.castView(view, R.id.navigation_icon, "field 'iv_back'", ImageView.class);
    view2131755453 = view;
    // DebouncingOnClickListener ignores a click that arrives too soon after an earlier one, so
    // rapid taps do not call goBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    target.popShowIndex = finder.findRequiredViewAsType(source, R.id.pop_show_index, "field 'popShowIndex'", ImageView.class);
    target.onlineDiagnoseRecyclerView = finder.findRequiredViewAsType(source, R.id.online_diagnose_recyclerView, "field 'onlineDiagnoseRecyclerView'", RecyclerView.class);
    // The sort bar and the department sort bar both send clicks to the same onViewClicked method.
    // That method gets the clicked view, so it can tell the two bars apart.
    view = finder.findRequiredView(source, R.id.online_diagnose_sort, "field 'mOnlineDiagnoseSort' and method 'onViewClicked'");
    target.mOnlineDiagnoseSort = finder.castView(view, R.id.online_diagnose_sort, "field 'mOnlineDiagnoseSort'", LinearLayout.class);
    view2131756601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.online_diagnose_sort_department, "field 'mOnlineDiagnoseSortDepartment' and method 'onViewClicked'");
    target.mOnlineDiagnoseSortDepartment = finder.castView(view, R.id.online_diagnose_sort_department, "field 'mOnlineDiagnoseSortDepartment'", LinearLayout.class);
    view2131756599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mOnlineDiagnoseSort_tv = finder.findRequiredViewAsType(source, R.id.online_diagnose_sort_tv, "field 'mOnlineDiagnoseSort_tv'", TextView.class);
    target.mOnlineDiagnoseSortDepartment_tv = finder.findRequiredViewAsType(source, R.id.online_diagnose_sort_department_tv, "field 'mOnlineDiagnoseSortDepartment_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() fails fast here instead of dereferencing a target that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDoctorPageListView = null;
    target.mSearchEditText = null;
    target.iv_back = null;
    target.popShowIndex = null;
    target.onlineDiagnoseRecyclerView = null;
    target.mOnlineDiagnoseSort = null;
    target.mOnlineDiagnoseSortDepartment = null;
    target.mOnlineDiagnoseSort_tv = null;
    target.mOnlineDiagnoseSortDepartment_tv = null;

    // Listeners are removed before the view fields are nulled. The anonymous listeners capture the
    // target, so a view that outlives the binding would otherwise keep the activity reachable.
    view2131755453.setOnClickListener(null);
    view2131755453 = null;
    view2131756601.setOnClickListener(null);
    view2131756601 = null;
    view2131756599.setOnClickListener(null);
    view2131756599 = null;

    // Clearing the target last marks the binding as spent, which the null check at the top of
    // unbind() relies on.
    this.target = null;
  }
}
