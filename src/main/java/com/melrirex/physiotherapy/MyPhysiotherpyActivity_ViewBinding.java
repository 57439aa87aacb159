/*
 * Looks up the activity's toolbar title, tab strip, pager, navigation button and back group by id
 * and assigns them, then routes clicks on the back group to go_back. Each required lookup fails
 * when its view is missing. unbind nulls every field, detaches the click listener and refuses a
 * second call.
 */
package com.melrirex.physiotherapy;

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

public class MyPhysiotherpyActivity_ViewBinding<T extends MyPhysiotherpyActivity> implements Unbinder {
  protected T target;

  private View titleBackView;

  public MyPhysiotherpyActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mPhysiotherpyTabs = finder.findRequiredViewAsType(source, R.id.my_physion_tabs, "field 'mPhysiotherpyTabs'", PagerSlidingTabStrip.class);
    target.mPhysiotherpyPagers = finder.findRequiredViewAsType(source, R.id.my_physion_pagers, "field 'mPhysiotherpyPagers'", ViewPager.class);
    target.mNavigationBtn = finder.findRequiredViewAsType(source, R.id.navigation_btn, "field 'mNavigationBtn'", RateLayout.class);
    View view;
    // The back view is kept in titleBackView so that unbind can detach its listener later.
    view = finder.findRequiredView(source, R.id.back_group, "field 'title_back' and method 'go_back'");
    target.title_back = finder.castView(view, R.id.back_group, "field 'title_back'", LinearLayout.class);
    titleBackView = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks before calling
    // go_back on the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.go_back();
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarTitle = null;
    target.mPhysiotherpyTabs = null;
    target.mPhysiotherpyPagers = null;
    target.mNavigationBtn = null;
    target.title_back = null;

    // Clearing the listener drops its captured reference to the target activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;

    this.target = null;
  }
}
