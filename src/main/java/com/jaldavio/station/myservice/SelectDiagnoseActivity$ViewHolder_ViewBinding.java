/*
 * Fills seven fields of a SelectDiagnoseActivity.ViewHolder from the views under source: the root
 * layout, the selection image, and the type, id, name, state and price texts. Each lookup fails if
 * the view is missing or has another type, so the layout must contain all seven ids. Unbind nulls
 * the same fields and then the holder reference, and a repeated unbind throws
 * IllegalStateException.
 */
package com.jaldavio.station.myservice;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jaldavio.station.R;

public class SelectDiagnoseActivity$ViewHolder_ViewBinding<T extends SelectDiagnoseActivity.ViewHolder> implements Unbinder {
  protected T target;

  public SelectDiagnoseActivity$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ll_root = finder.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.iv_select = finder.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    target.tv_type = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_id = finder.findRequiredViewAsType(source, R.id.tv_id, "field 'tv_id'", TextView.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_state = finder.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_price = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only the holder's fields are cleared here; this binding attached no listeners, so there are
    // none to remove.
    target.ll_root = null;
    target.iv_select = null;
    target.tv_type = null;
    target.tv_id = null;
    target.tv_name = null;
    target.tv_state = null;
    target.tv_price = null;

    this.target = null;
  }
}
