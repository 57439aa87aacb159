/*
 * Finds the activity's recycler view, no-data view and three tab buttons, and stores them in the
 * target's fields. The three tabs send clicks to clickTab and the back icon sends clicks to
 * goBack. Each clickable view is kept in a private field so unbind can remove its listener. unbind
 * runs once: it nulls the target's fields, then detaches all four listeners.
 */
package com.jaldavio.station.myhealth;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jaldavio.station.R;

public class HealthDetailsActivity_ViewBinding<T extends HealthDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can reach these views to detach their listeners; the back icon has no
   * field on the target.
   */
  private View btnSportsView;
  private View btnDietView;
  private View btnCompreView;
  private View ivLeftView;

  public HealthDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Fetched without a cast, so the view with ID ll_no_data may be of any View type.
    target.noDataView = finder.findRequiredView(source, R.id.ll_no_data, "field 'noDataView'");
    // Each tab is looked up once; the same view is cast to TextView for the field and also given
    // the click listener.
    view = finder.findRequiredView(source, R.id.btn_sports, "field 'btnSports' and method 'clickTab'");
    target.btnSports = finder.castView(view, R.id.btn_sports, "field 'btnSports'", TextView.class);
    btnSportsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three tabs call the same clickTab with the clicked view p0, so clickTab must tell
        // them apart by that view, for example by its ID.
        target.clickTab(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_diet, "field 'btnDiet' and method 'clickTab'");
    target.btnDiet = finder.castView(view, R.id.btn_diet, "field 'btnDiet'", TextView.class);
    btnDietView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTab(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_compre, "field 'btnCompre' and method 'clickTab'");
    target.btnCompre = finder.castView(view, R.id.btn_compre, "field 'btnCompre'", TextView.class);
    btnCompreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTab(p0);
      }
    });
    // The back icon is bound only to goBack; no field on the target receives it.
    view = finder.findRequiredView(source, R.id.iv_left, "method 'goBack'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.noDataView = null;
    target.btnSports = null;
    target.btnDiet = null;
    target.btnCompre = null;

    // Each listener is removed before its saved view is dropped, so none of these views keeps the
    // listener that captures the target.
    btnSportsView.setOnClickListener(null);
    btnSportsView = null;
    btnDietView.setOnClickListener(null);
    btnDietView = null;
    btnCompreView.setOnClickListener(null);
    btnCompreView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;

    this.target = null;
  }
}
