/*
 * Fills RecuperationItemView's productIv and productTv from the views with those ids in source,
 * using ButterKnife's required lookups with the field names as error descriptions, and nulls both
 * fields on unbind.
 */
package com.jaldavio.station.views;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jaldavio.station.R;

public class RecuperationItemView_ViewBinding<T extends RecuperationItemView> implements Unbinder {
  protected T target;

  public RecuperationItemView_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.productIv = finder.findRequiredViewAsType(source, R.id.productIv, "field 'productIv'", ImageView.class);
    target.productTv = finder.findRequiredViewAsType(source, R.id.productTv, "field 'productTv'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // unbind drops the target at its end, so unbinding a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.productIv = null;
    target.productTv = null;

    this.target = null;
  }
}
