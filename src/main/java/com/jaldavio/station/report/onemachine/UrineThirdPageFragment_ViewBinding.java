/*
 * Assigns the three view fields of a UrineThirdPageFragment, tv_gai and the two containers, from a
 * root view. It clears them again on unbind. Each lookup throws if its id is missing or has the
 * wrong type.
 */
package com.jaldavio.station.report.onemachine;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jaldavio.station.R;

public class UrineThirdPageFragment_ViewBinding<T extends UrineThirdPageFragment> implements Unbinder {
  protected T target;

  public UrineThirdPageFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_gai = finder.findRequiredViewAsType(source, R.id.tv_gai, "field 'tv_gai'", TextView.class);
    target.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.ll_content = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled only after the fields are cleared, so a repeated unbind is rejected here
    // with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_gai = null;
    target.ll_no_data = null;
    target.ll_content = null;

    this.target = null;
  }
}
