/*
 * Fills eight view fields on a PayActivity, the payment method rows, the confirm button and the
 * money and order number texts, by looking each one up by id in the given source.
 * findRequiredViewAsType fails at once if a view is missing or of the wrong class, and its message
 * names the field. unbind sets those fields back to null so the activity stops holding the views,
 * and can be used only once for each binding.
 */
package com.jaldavio.station.pay;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jaldavio.station.R;

public class PayActivity_ViewBinding<T extends PayActivity> implements Unbinder {
  protected T target;

  public PayActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mAlipayPay = finder.findRequiredViewAsType(source, R.id.alipay_pay, "field 'mAlipayPay'", LinearLayout.class);
    target.mWechatPay = finder.findRequiredViewAsType(source, R.id.wechat_pay, "field 'mWechatPay'", LinearLayout.class);
    target.mKmWallet = finder.findRequiredViewAsType(source, R.id.km_wallet, "field 'mKmWallet'", LinearLayout.class);
    target.mAssetsPay = finder.findRequiredViewAsType(source, R.id.assets_pay, "field 'mAssetsPay'", LinearLayout.class);
    target.mConfirm = finder.findRequiredViewAsType(source, R.id.confirm, "field 'mConfirm'", Button.class);
    target.mServiceMoneyTxt = finder.findRequiredViewAsType(source, R.id.tv_service_money, "field 'mServiceMoneyTxt'", TextView.class);
    target.mOrderNoTxt = finder.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mOrderNoTxt'", TextView.class);
    target.mMoneyTxt = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'mMoneyTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, not silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAlipayPay = null;
    target.mWechatPay = null;
    target.mKmWallet = null;
    target.mAssetsPay = null;
    target.mConfirm = null;
    target.mServiceMoneyTxt = null;
    target.mOrderNoTxt = null;
    target.mMoneyTxt = null;

    // Dropping the target both frees the activity and marks this binding as used.
    this.target = null;
  }
}
