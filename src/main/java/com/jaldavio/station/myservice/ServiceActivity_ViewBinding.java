/*
 * Binds a ServiceActivity's toolbar title, tab strip, view pager, navigation RateLayout and
 * back-group layout, and sends debounced clicks on the back group to go_back. The back group is
 * stored both in the activity's title_back field and in backGroupView here. That way unbind can
 * clear the field and still detach the listener from the same view. Each lookup throws if its view
 * is missing or has another type.
 */
package com.jaldavio.station.myservice;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.astuetz.PagerSlidingTabStrip;
import com.jaldavio.station.R;
import com.winson.ui.widget.RateLayout;

public class ServiceActivity_ViewBinding<T extends ServiceActivity> implements Unbinder {
  protected T target;

  private View backGroupView;

  public ServiceActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.TOOLBAR_TITLE, "field 'mToolbarTitle'", TextView.class);
    target.mServiceTabs = finder.findRequiredViewAsType(source, R.id.service_tabs, "field 'mServiceTabs'", PagerSlidingTabStrip.class);
    target.mServicePagers = finder.findRequiredViewAsType(source, R.id.service_pagers, "field 'mServicePagers'", ViewPager.class);
    target.mNavigationBtn = finder.findRequiredViewAsType(source, R.id.navigation_btn, "field 'mNavigationBtn'", RateLayout.class);
    View view;
    view = finder.findRequiredView(source, R.id.back_group, "field 'title_back' and method 'go_back'");
    // castView checks that the view already found is a LinearLayout before assigning it, so the
    // single lookup serves both the field and the listener.
    target.title_back = finder.castView(view, R.id.back_group, "field 'title_back'", LinearLayout.class);
    backGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.go_back();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarTitle = null;
    target.mServiceTabs = null;
    target.mServicePagers = null;
    target.mNavigationBtn = null;
    target.title_back = null;

    backGroupView.setOnClickListener(null);
    backGroupView = null;

    this.target = null;
  }
}
