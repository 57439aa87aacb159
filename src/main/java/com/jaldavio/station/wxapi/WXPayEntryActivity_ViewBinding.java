/*
 * Binds WXPayEntryActivity's views in the ButterKnife pattern: the constructor looks up the result
 * TextView in the given source and stores it on the target, and unbind clears that field and the
 * target reference.
 */
package com.jaldavio.station.wxapi;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jaldavio.station.R;

public class WXPayEntryActivity_ViewBinding<T extends WXPayEntryActivity> implements Unbinder {
  protected T target;

  public WXPayEntryActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws if the view is missing or is not a TextView.
    target.mPayResultTxt = finder.findRequiredViewAsType(source, R.id.tv_pay_result, "field 'mPayResultTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPayResultTxt = null;

    this.target = null;
  }
}
