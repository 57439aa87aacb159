/*
 * Binds the two LinearLayout containers of a TempCheckFragment from the given source in the
 * constructor, and nulls them again in unbind; unbind works once, because it clears target last.
 */
package com.jaldavio.station.report.onemachine;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jaldavio.station.R;

public class TempCheckFragment_ViewBinding<T extends TempCheckFragment> implements Unbinder {
  protected T target;

  public TempCheckFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is absent from source or
    // the view is not a LinearLayout.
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
