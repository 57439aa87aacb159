/*
 * Fills seven view fields of a ModifyPasswordActivity from the given source and later clears them.
 * The constructor resolves every view by id and type as soon as it runs. unbind nulls the same
 * fields and drops the target, so it can be called only once.
 */
package com.jaldavio.station.account;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jaldavio.station.R;
import com.winson.ui.widget.RateLayout;

public class ModifyPasswordActivity_ViewBinding<T extends com.jaldavio.station.account.ModifyPasswordActivity> implements Unbinder {
  protected T target;

  public ModifyPasswordActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or the view has another type. The quoted
    // field name goes into that error message.
    target.mNavigationIcon = finder.findRequiredViewAsType(source, R.id.navigation_icon, "field 'mNavigationIcon'", ImageView.class);
    target.mNavigationBtn = finder.findRequiredViewAsType(source, R.id.navigation_btn, "field 'mNavigationBtn'", RateLayout.class);
    target.mNoolbarTitle = finder.findRequiredViewAsType(source, R.id.navigation_title, "field 'mNoolbarTitle'", TextView.class);
    target.mOldPassword = finder.findRequiredViewAsType(source, R.id.old_password, "field 'mOldPassword'", EditText.class);
    target.mNewPassword = finder.findRequiredViewAsType(source, R.id.new_password, "field 'mNewPassword'", EditText.class);
    target.mConfirmPassword = finder.findRequiredViewAsType(source, R.id.confirm_password, "field 'mConfirmPassword'", EditText.class);
    target.mModify = finder.findRequiredViewAsType(source, R.id.modify, "field 'mModify'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNavigationIcon = null;
    target.mNavigationBtn = null;
    target.mNoolbarTitle = null;
    target.mOldPassword = null;
    target.mNewPassword = null;
    target.mConfirmPassword = null;
    target.mModify = null;

    // Dropping the target is what lets a repeat call be caught by the check above.
    this.target = null;
  }
}
