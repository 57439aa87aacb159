/*
 * Fills TeacherFragment's empty-state image and text fields from the bound source and clears them
 * again on unbind. findRequiredViewAsType fails when a view is missing or has the wrong type.
 */
package com.melrirex.physiotherapy;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jaldavio.station.R;

public class TeacherFragment_ViewBinding<T extends com.melrirex.physiotherapy.TeacherFragment> implements Unbinder {
  protected T target;

  public TeacherFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.img_no_data = finder.findRequiredViewAsType(source, R.id.img_nodata, "field 'img_no_data'", ImageView.class);
    target.tv_no_data = finder.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_no_data'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img_no_data = null;
    target.tv_no_data = null;

    this.target = null;
  }
}
