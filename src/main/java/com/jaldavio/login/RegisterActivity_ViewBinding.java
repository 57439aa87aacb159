/*
 * Connects RegisterActivity's form, toolbar and protocol views to its fields with Butter Knife.
 * The constructor looks up eleven views by id in the given source and assigns them to the target,
 * and unbind() nulls the same fields and then the target. The binding holds the target between the
 * two calls, so unbind() is valid once per binding.
 */
package com.jaldavio.login;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.winson.ui.widget.RateLayout;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared last in unbind(); null here means the binding is already
   * released.
   */
  protected T target;

  public RegisterActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws if the id is absent from source or the view is not an EditText. The quoted field name
    // goes into that error, so a layout mismatch fails at bind time instead of leaving a null
    // field.
    target.mUserName = finder.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", EditText.class);
    target.mIdentifyCode = finder.findRequiredViewAsType(source, R.id.identify_code, "field 'mIdentifyCode'", EditText.class);
    target.mGetIdentifyCode = finder.findRequiredViewAsType(source, R.id.get_identify_code, "field 'mGetIdentifyCode'", TextView.class);
    target.mPassword = finder.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", EditText.class);
    target.mRegister = finder.findRequiredViewAsType(source, R.id.register, "field 'mRegister'", TextView.class);
    target.mNavigationIcon = finder.findRequiredViewAsType(source, R.id.navigation_icon, "field 'mNavigationIcon'", ImageView.class);
    target.mNavigationBtn = finder.findRequiredViewAsType(source, R.id.navigation_btn, "field 'mNavigationBtn'", RateLayout.class);
    target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mProtcolsLinearLayout = finder.findRequiredViewAsType(source, R.id.ll_protocols, "field 'mProtcolsLinearLayout'", LinearLayout.class);
    target.mProtocolsCheckBox = finder.findRequiredViewAsType(source, R.id.cb_protocols, "field 'mProtocolsCheckBox'", CheckBox.class);
    target.mProtocolsTxt = finder.findRequiredViewAsType(source, R.id.tv_protocols, "field 'mProtocolsTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mUserName = null;
    target.mIdentifyCode = null;
    target.mGetIdentifyCode = null;
    target.mPassword = null;
    target.mRegister = null;
    target.mNavigationIcon = null;
    target.mNavigationBtn = null;
    target.mToolbarTitle = null;
    target.mProtcolsLinearLayout = null;
    target.mProtocolsCheckBox = null;
    target.mProtocolsTxt = null;

    this.target = null;
  }
}
