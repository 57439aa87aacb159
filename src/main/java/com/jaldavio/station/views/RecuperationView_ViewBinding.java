/*
 * Binds RecuperationView's three view fields from source and routes taps on refreshTv to
 * changeProducts and taps on recuperationTv to redirect. Each tap goes through a
 * DebouncingOnClickListener, which drops rapid repeat taps. The clicked views are kept in
 * view2131756704 and view2131756703, so unbind can detach their listeners before it clears every
 * field and the target.
 */
package com.jaldavio.station.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jaldavio.station.R;

public class RecuperationView_ViewBinding<T extends RecuperationView> implements Unbinder {
  protected T target;

  private View view2131756704;

  private View view2131756703;

  public RecuperationView_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.recuperationRl = finder.findRequiredViewAsType(source, R.id.recuperationRl, "field 'recuperationRl'", RelativeLayout.class);
    View view;
    // refreshTv is looked up once and serves as both the field and the click source; the
    // description names both for the missing-view error.
    view = finder.findRequiredView(source, R.id.refreshTv, "field 'refreshTv' and method 'changeProducts'");
    target.refreshTv = finder.castView(view, R.id.refreshTv, "field 'refreshTv'", TextView.class);
    view2131756704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.changeProducts(clickedView);
      }
    });
    target.productsLl = finder.findRequiredViewAsType(source, R.id.productsLl, "field 'productsLl'", LinearLayout.class);
    // recuperationTv has no field on the target, only the click handler.
    view = finder.findRequiredView(source, R.id.recuperationTv, "method 'redirect'");
    view2131756703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.redirect(clickedView);
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recuperationRl = null;
    target.refreshTv = null;
    target.productsLl = null;

    // Removing the listeners keeps the views from calling changeProducts or redirect on a target
    // whose fields are now null.
    view2131756704.setOnClickListener(null);
    view2131756704 = null;
    view2131756703.setOnClickListener(null);
    view2131756703 = null;

    this.target = null;
  }
}
