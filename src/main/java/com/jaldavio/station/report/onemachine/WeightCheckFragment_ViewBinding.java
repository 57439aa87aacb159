/*
 * Assigns the fragment's two @BindView layouts, ll_no_data and ll_content, from the source view,
 * and unbind clears them again. findRequiredViewAsType fails when either id is missing or has
 * another type. A second unbind throws IllegalStateException, because the first unbind sets target
 * to null.
 */
package com.jaldavio.station.report.onemachine;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jaldavio.station.R;

@SuppressWarnings("deprecation")
public class WeightCheckFragment_ViewBinding<T extends WeightCheckFragment> implements Unbinder {
  protected T target;

  public WeightCheckFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.ll_content = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_no_data = null;
    target.ll_content = null;

    this.target = null;
  }
}
