/*
 * Looks up a measuring screen's tab bar, pager, navigation icon, navigation button and toolbar
 * title, stores them in the activity, and sends clicks on the navigation button to the activity's
 * onClick with the clicked view. Only the button gets a listener, so only its view is kept here
 * for unbind. Unbind clears all five fields, detaches the listener and drops the target; calling
 * it again throws.
 */
package com.jaldavio.station.myhealth;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jaldavio.station.R;
import com.winson.ui.widget.RateLayout;

public class HealthMeasureActivity_ViewBinding<T extends HealthMeasureActivity> implements Unbinder {
  protected T target;

  private View view2131755455;

  public HealthMeasureActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tablayout = finder.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.navigationIcon = finder.findRequiredViewAsType(source, R.id.navigation_icon, "field 'navigationIcon'", ImageView.class);
    view = finder.findRequiredView(source, R.id.navigation_btn, "field 'navigationBtn' and method 'onClick'");
    // castView throws if the found view is not a RateLayout, so the layout must declare that type
    // for this id.
    target.navigationBtn = finder.castView(view, R.id.navigation_btn, "field 'navigationBtn'", RateLayout.class);
    view2131755455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tablayout = null;
    target.viewpager = null;
    target.navigationIcon = null;
    target.navigationBtn = null;
    target.toolbarTitle = null;

    // The stored field is used here, not target.navigationBtn, because that was nulled just above.
    view2131755455.setOnClickListener(null);
    view2131755455 = null;

    this.target = null;
  }
}
