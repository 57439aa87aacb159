/*
 * Binds the views of a YitijiCheckFragment2 layout to the fragment's fields and connects two click
 * handlers: iv_already_check calls getCheckData, and iv_close calls openAndCloseDrawerLayout. The
 * constructor fills every field before the fragment uses them. unbind nulls the same fields,
 * detaches both listeners, and clears target, so it can succeed only once. The field list here and
 * the list in unbind must be kept in step when views are added or removed.
 */
package com.jaldavio.station.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jaldavio.station.R;
import com.jaldavio.station.views.drawerlayout.CustomDrawerLayout;
import com.jaldavio.station.views.orientedviewpager.OrientedViewPager;

public class YitijiCheckFragment2_ViewBinding<T extends YitijiCheckFragment2> implements Unbinder {
  protected T target;

  /**
   * Kept apart from the fragment's field so unbind can still reach the view to detach its
   * listener.
   */
  private View ivAlreadyCheckView;

  /**
   * Serves the same purpose for the close button.
   */
  private View ivCloseView;

  /**
   * Each required lookup throws, with the field name in its message, if the inflated source has no
   * view with that id. A partial layout therefore fails at bind time, not later with a null.
   */
  public YitijiCheckFragment2_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", OrientedViewPager.class);
    target.mPreviousDate = finder.findRequiredViewAsType(source, R.id.previous_date, "field 'mPreviousDate'", ImageView.class);
    target.mStartDate = finder.findRequiredViewAsType(source, R.id.start_date, "field 'mStartDate'", TextView.class);
    target.mNextDate = finder.findRequiredViewAsType(source, R.id.next_date, "field 'mNextDate'", ImageView.class);
    target.iv_date = finder.findRequiredViewAsType(source, R.id.iv_date, "field 'iv_date'", ImageView.class);
    // Fetched untyped because the view is used twice, for the field and for the listener; castView
    // then checks that it is an ImageView.
    view = finder.findRequiredView(source, R.id.iv_already_check, "field 'iv_already_check' and method 'getCheckData'");
    target.iv_already_check = finder.castView(view, R.id.iv_already_check, "field 'iv_already_check'", ImageView.class);
    ivAlreadyCheckView = view;
    // The debouncing listener ignores clicks that come too quickly one after another, so a double
    // tap triggers getCheckData once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.getCheckData();
      }
    });
    target.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.ll_top = finder.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.ll_date = finder.findRequiredViewAsType(source, R.id.ll_date, "field 'll_date'", LinearLayout.class);
    target.drawer_layout = finder.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer_layout'", CustomDrawerLayout.class);
    // The second clickable view reuses the local variable, so it needs its own saved field to be
    // reachable in unbind.
    view = finder.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'openAndCloseDrawerLayout'");
    target.iv_close = finder.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    ivCloseView = view;
    // Each tap of iv_close calls the fragment's openAndCloseDrawerLayout, debounced the same way
    // as the check button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openAndCloseDrawerLayout();
      }
    });
    // The seven layouts ll0 to ll6 and the two iv_rolling images are plain field bindings with no
    // listeners, so unbind only nulls them.
    target.ll0 = finder.findRequiredViewAsType(source, R.id.ll0, "field 'll0'", LinearLayout.class);
    target.ll1 = finder.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.ll2 = finder.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.ll3 = finder.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
    target.ll4 = finder.findRequiredViewAsType(source, R.id.ll4, "field 'll4'", LinearLayout.class);
    target.ll5 = finder.findRequiredViewAsType(source, R.id.ll5, "field 'll5'", LinearLayout.class);
    target.ll6 = finder.findRequiredViewAsType(source, R.id.ll6, "field 'll6'", LinearLayout.class);
    target.iv_rolling1 = finder.findRequiredViewAsType(source, R.id.iv_rolling1, "field 'iv_rolling1'", ImageView.class);
    target.iv_rolling2 = finder.findRequiredViewAsType(source, R.id.iv_rolling2, "field 'iv_rolling2'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.mPreviousDate = null;
    target.mStartDate = null;
    target.mNextDate = null;
    target.iv_date = null;
    target.iv_already_check = null;
    target.ll_no_data = null;
    target.ll_top = null;
    target.ll_date = null;
    target.drawer_layout = null;
    target.iv_close = null;
    target.ll0 = null;
    target.ll1 = null;
    target.ll2 = null;
    target.ll3 = null;
    target.ll4 = null;
    target.ll5 = null;
    target.ll6 = null;
    target.iv_rolling1 = null;
    target.iv_rolling2 = null;

    // Both listeners must be removed because each anonymous listener captures the fragment;
    // leaving either would keep the fragment reachable from its view.
    ivAlreadyCheckView.setOnClickListener(null);
    ivAlreadyCheckView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;

    this.target = null;
  }
}
