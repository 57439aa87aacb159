/*
 * Finds the about screen's toolbar icon, toolbar button, title and two text views in the source
 * and stores them in the activity's fields. unbind nulls those fields again. The constructor must
 * complete before the fields are used, and unbind can run only once per binding.
 */
package com.jaldavio.station.main;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jaldavio.station.R;
import com.winson.ui.widget.RateLayout;

public class AboutUsActivity_ViewBinding<T extends AboutUsActivity> implements Unbinder {
  protected T target;

  public AboutUsActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required: findRequiredViewAsType fails when the id is missing or the view is
    // not of the given class, and the quoted field name describes the failure.
    target.mNavigationIcon = finder.findRequiredViewAsType(source, R.id.navigation_icon, "field 'mNavigationIcon'", ImageView.class);
    target.mNavigationBtn = finder.findRequiredViewAsType(source, R.id.navigation_btn, "field 'mNavigationBtn'", RateLayout.class);
    target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mSoftIntroduce = finder.findRequiredViewAsType(source, R.id.soft_introduce, "field 'mSoftIntroduce'", TextView.class);
    target.tvVersionNum = finder.findRequiredViewAsType(source, R.id.tv_versionNum, "field 'tvVersionNum'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of unbind, so a second call lands here and throws instead
    // of silently nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNavigationIcon = null;
    target.mNavigationBtn = null;
    target.mToolbarTitle = null;
    target.mSoftIntroduce = null;
    target.tvVersionNum = null;

    this.target = null;
  }
}
