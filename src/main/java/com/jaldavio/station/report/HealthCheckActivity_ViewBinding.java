/*
 * Binds HealthCheckActivity's ViewPager, its back and title TextViews and its right-hand
 * ImageView. Taps on tv_left go to goBack and taps on iv_right go to jumpHistoryCheck. Both
 * clickable views are also held by this binding, so unbind can remove their listeners after the
 * activity's fields are nulled.
 */
package com.jaldavio.station.report;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jaldavio.station.R;

public class HealthCheckActivity_ViewBinding<T extends HealthCheckActivity> implements Unbinder {
  protected T target;

  private View tvLeftView;

  /**
   * Together with tvLeftView, this is the only reference unbind uses to detach a listener.
   */
  private View ivRightView;

  public HealthCheckActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // The view variable is reused for both clickable lookups; each result is copied into its own
    // field before the next assignment.
    View view;
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tv_left' and method 'goBack'");
    target.tv_left = finder.castView(view, R.id.tv_left, "field 'tv_left'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    target.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    // Both the iv_right field and the jumpHistoryCheck handler depend on this id, so the message
    // names both.
    view = finder.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'jumpHistoryCheck'");
    target.iv_right = finder.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpHistoryCheck();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.tv_left = null;
    target.tv_center = null;
    target.iv_right = null;

    // Listeners are removed after the fields are nulled, which works only because this binding
    // kept its own references.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;

    this.target = null;
  }
}
