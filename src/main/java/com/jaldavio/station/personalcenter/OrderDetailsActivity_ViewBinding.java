/*
 * Looks up the views of OrderDetailsActivity's layout by resource id and assigns them to the
 * activity's fields. It wires the back arrow to goBack and tv_pay to goPay. The binding keeps
 * target and both clickable views so that unbind, called once, can null every field it set and
 * remove both listeners.
 */
package com.jaldavio.station.personalcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jaldavio.station.R;

public class OrderDetailsActivity_ViewBinding<T extends OrderDetailsActivity> implements Unbinder {
  protected T target;

  private View ivLeftView;
  private View tvPayView;

  public OrderDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    View view;
    // The description names both the field and goBack. If iv_left is missing, binding fails
    // immediately with a message pointing at both uses.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'goBack'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener filters clicks that arrive in quick succession, so a burst of taps
    // does not reach goBack several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    target.iv_item = finder.findRequiredViewAsType(source, R.id.iv_item, "field 'iv_item'", ImageView.class);
    target.tv_order_no = finder.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_order_state = finder.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tv_order_state'", TextView.class);
    target.tv_item_name = finder.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tv_item_name'", TextView.class);
    target.tv_money = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'goPay'");
    target.tv_pay = finder.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    tvPayView = view;
    // goPay takes no argument, so the tapped view p0 is ignored. Each tap on tv_pay that passes
    // the debounce calls it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goPay();
      }
    });
    // The remaining fields are display-only: they are looked up and typed in one step, with no
    // listener.
    target.tv_limit = finder.findRequiredViewAsType(source, R.id.tv_limit, "field 'tv_limit'", TextView.class);
    target.tv_time = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_master_recommend = finder.findRequiredViewAsType(source, R.id.tv_master_recommend, "field 'tv_master_recommend'", TextView.class);
    target.tv_skill_recommend = finder.findRequiredViewAsType(source, R.id.tv_skill_recommend, "field 'tv_skill_recommend'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind: after the first, target is null and this throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_center = null;
    target.iv_left = null;
    target.iv_item = null;
    target.tv_order_no = null;
    target.tv_order_state = null;
    target.tv_item_name = null;
    target.tv_money = null;
    target.tv_pay = null;
    target.tv_limit = null;
    target.tv_time = null;
    target.tv_master_recommend = null;
    target.tv_skill_recommend = null;

    // The listeners close over target. Detaching them lets the activity be released even if the
    // views are still referenced elsewhere.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;

    this.target = null;
  }
}
