/*
 * Sets GuideFragment's mGuideImage from the guide_image view, failing at once if the view is
 * missing or not an ImageView. unbind clears the field, and a second unbind throws because target
 * is already null.
 */
package com.jaldavio.station.main;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jaldavio.station.R;

public class GuideFragment_ViewBinding<T extends GuideFragment> implements Unbinder {
  protected T target;

  public GuideFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mGuideImage = finder.findRequiredViewAsType(source, R.id.guide_image, "field 'mGuideImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mGuideImage = null;

    this.target = null;
  }
}
