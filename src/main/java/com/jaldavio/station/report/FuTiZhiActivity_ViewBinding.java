/*
 * Assigns ten views from FuTiZhiActivity's layout to its fields and attaches no click handlers:
 * the toolbar parts, three text views, a TiZhiViewPager and its PagerIndicator. Every lookup is
 * required, so a missing id or a wrong type throws IllegalStateException during construction.
 * unbind nulls all ten fields and the target, and can run only once.
 */
package com.jaldavio.station.report;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jaldavio.station.R;
import com.jaldavio.station.widget.ClipViewPager.TiZhiViewPager;
import com.winson.ui.widget.PagerIndicator;
import com.winson.ui.widget.RateLayout;

public class FuTiZhiActivity_ViewBinding<T extends FuTiZhiActivity> implements Unbinder {
  protected T target;

  public FuTiZhiActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Lookups run in this order, and the first failure stops the rest, leaving the fields assigned
    // before it in place.
    target.navigationIcon = finder.findRequiredViewAsType(source, R.id.navigation_icon, "field 'navigationIcon'", ImageView.class);
    target.backText = finder.findRequiredViewAsType(source, R.id.back_text, "field 'backText'", TextView.class);
    target.backGroup = finder.findRequiredViewAsType(source, R.id.back_group, "field 'backGroup'", LinearLayout.class);
    target.navigationBtn = finder.findRequiredViewAsType(source, R.id.navigation_btn, "field 'navigationBtn'", RateLayout.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tizhiCheckBodyTypeCharacteristic = finder.findRequiredViewAsType(source, R.id.tizhi_check_bodyType_characteristic, "field 'tizhiCheckBodyTypeCharacteristic'", TextView.class);
    target.tizhiCheckBodyTypeCause = finder.findRequiredViewAsType(source, R.id.tizhi_check_bodyType_cause, "field 'tizhiCheckBodyTypeCause'", TextView.class);
    // The pager is typed as TiZhiViewPager, so a plain ViewPager at this id fails the cast.
    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", TiZhiViewPager.class);
    target.tizhiCheckBannerIndicator = finder.findRequiredViewAsType(source, R.id.tizhi_check_banner_indicator, "field 'tizhiCheckBannerIndicator'", PagerIndicator.class);
    target.tizhiCheckFutizhiBody = finder.findRequiredViewAsType(source, R.id.tizhi_check_futizhi_body, "field 'tizhiCheckFutizhiBody'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // No listeners were attached, so clearing the fields and the target is all this unbind needs
    // to do.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.navigationIcon = null;
    target.backText = null;
    target.backGroup = null;
    target.navigationBtn = null;
    target.toolbarTitle = null;
    target.tizhiCheckBodyTypeCharacteristic = null;
    target.tizhiCheckBodyTypeCause = null;
    target.viewpager = null;
    target.tizhiCheckBannerIndicator = null;
    target.tizhiCheckFutizhiBody = null;

    this.target = null;
  }
}
