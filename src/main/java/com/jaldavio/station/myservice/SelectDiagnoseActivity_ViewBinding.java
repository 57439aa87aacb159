/*
 * Binds a SelectDiagnoseActivity's list view and hooks its cancel and buy views to clickCancel and
 * clickBuy through debouncing listeners. The two clickable views are kept only in this binding,
 * not in the activity. Unbind needs them to remove the listeners before it drops the activity
 * reference.
 */
package com.jaldavio.station.myservice;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jaldavio.station.R;

public class SelectDiagnoseActivity_ViewBinding<T extends SelectDiagnoseActivity> implements Unbinder {
  protected T target;

  private View tvCancelView;

  private View tvBuyView;

  public SelectDiagnoseActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The list view is looked up by a numeric resource id rather than by an R constant.
    target.listView = finder.findRequiredViewAsType(source, 2131755205, "field 'listView'", ListView.class);
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'clickCancel'");
    // Storing the view before attaching the listener gives unbind the handle it needs to detach
    // that listener later.
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCancel();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_buy, "method 'clickBuy'");
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBuy();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;

    this.target = null;
  }
}
