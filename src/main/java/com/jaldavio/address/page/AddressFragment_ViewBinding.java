/*
 * Fills AddressFragment's six view fields from the layout reached through source, and clears them
 * again on unbind. Each lookup is required, so a missing view or one of the wrong type stops
 * binding with an error that names the field. A binding can be unbound only once.
 */
package com.jaldavio.address.page;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jaldavio.address.R;

public class AddressFragment_ViewBinding<T extends AddressFragment> implements Unbinder {
  protected T target;

  public AddressFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mNameEdit = finder.findRequiredViewAsType(source, R.id.et_username, "field 'mNameEdit'", EditText.class);
    target.mPhoneEdit = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhoneEdit'", EditText.class);
    target.mAreaText = finder.findRequiredViewAsType(source, R.id.tv_area, "field 'mAreaText'", TextView.class);
    target.mAddrEdit = finder.findRequiredViewAsType(source, R.id.et_addr, "field 'mAddrEdit'", EditText.class);
    target.mDefaultBox = finder.findRequiredViewAsType(source, R.id.cb_default, "field 'mDefaultBox'", CheckBox.class);
    target.mDefaultLayout = finder.findRequiredViewAsType(source, R.id.layout_default, "field 'mDefaultLayout'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one sets target to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNameEdit = null;
    target.mPhoneEdit = null;
    target.mAreaText = null;
    target.mAddrEdit = null;
    target.mDefaultBox = null;
    target.mDefaultLayout = null;

    // Dropping the reference lets the fragment be collected even if this binding object is still
    // held.
    this.target = null;
  }
}
