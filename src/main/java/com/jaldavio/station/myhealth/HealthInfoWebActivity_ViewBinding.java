/*
 * Binds a health info web screen's views to its activity fields and sends clicks on the left and
 * right icons to the activity's goBack and onCollect methods. The constructor does the lookups
 * once, and unbind reverses them once; a second unbind throws. Until unbind runs, each listener
 * holds the target, so unbind is what stops the activity being reachable through its views.
 */
package com.jaldavio.station.myhealth;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jaldavio.station.R;

public class HealthInfoWebActivity_ViewBinding<T extends HealthInfoWebActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.iv_left so unbind can still reach this view after it has cleared the
   * target's fields.
   */
  private View view2131755211;

  private View view2131755214;

  public HealthInfoWebActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup throws if the view is absent from source, so the layout must contain
    // every id used here.
    target.mWebview = finder.findRequiredViewAsType(source, R.id.mWebview, "field 'mWebview'", ProgressWebView.class);
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'goBack'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    view2131755211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    target.tv_left = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_right, "field 'rightView' and method 'onCollect'");
    target.rightView = finder.castView(view, R.id.iv_right, "field 'rightView'", ImageView.class);
    view2131755214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollect(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWebview = null;
    target.iv_left = null;
    target.tv_left = null;
    target.tv_center = null;
    target.rightView = null;

    view2131755211.setOnClickListener(null);
    view2131755211 = null;
    view2131755214.setOnClickListener(null);
    view2131755214 = null;

    this.target = null;
  }
}
