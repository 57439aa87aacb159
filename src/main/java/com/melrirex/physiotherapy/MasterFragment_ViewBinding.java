/*
 * Finds the no-data image and text by id in the given source and assigns them to the fragment's
 * @BindView fields. The required lookups fail if either view is absent, and unbind clears both
 * fields.
 */
package com.melrirex.physiotherapy;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jaldavio.station.R;

public class MasterFragment_ViewBinding<T extends MasterFragment> implements Unbinder {
  protected T target;

  public MasterFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.img_no_data = finder.findRequiredViewAsType(source, R.id.img_nodata, "field 'img_no_data'", ImageView.class);
    target.tv_no_data = finder.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_no_data'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img_no_data = null;
    target.tv_no_data = null;

    this.target = null;
  }
}
