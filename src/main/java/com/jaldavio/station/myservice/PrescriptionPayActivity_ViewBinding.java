/*
 * Fills eleven view fields of a PrescriptionPayActivity from the layout under source: the toolbar
 * title, the info text, the consignee and address rows, and the name, phone, address, time,
 * detail, drug number and drug amount texts. Each lookup requires the view to exist and to have
 * the stated type. No click listeners are attached here. Unbind sets the same fields to null, then
 * forgets the activity, and throws if it is called a second time.
 */
package com.jaldavio.station.myservice;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jaldavio.station.R;

public class PrescriptionPayActivity_ViewBinding<T extends PrescriptionPayActivity> implements Unbinder {
  protected T target;

  public PrescriptionPayActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mNoolbarTitle = finder.findRequiredViewAsType(source, R.id.TOOLBAR_TITLE, "field 'mNoolbarTitle'", TextView.class);
    target.mInfo = finder.findRequiredViewAsType(source, R.id.tv_info, "field 'mInfo'", TextView.class);
    target.mllConsignee = finder.findRequiredViewAsType(source, R.id.ll_consignee, "field 'mllConsignee'", RelativeLayout.class);
    // mAddress is bound to the ll_consignee_address row, which is a RelativeLayout and not a text
    // view; the address text itself goes to tv_address.
    target.mAddress = finder.findRequiredViewAsType(source, R.id.ll_consignee_address, "field 'mAddress'", RelativeLayout.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_address = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_time = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_detail = finder.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    target.tv_drug_number = finder.findRequiredViewAsType(source, R.id.tv_drug_number, "field 'tv_drug_number'", TextView.class);
    target.tv_drug_amount = finder.findRequiredViewAsType(source, R.id.tv_drug_amount, "field 'tv_drug_amount'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNoolbarTitle = null;
    target.mInfo = null;
    target.mllConsignee = null;
    target.mAddress = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_address = null;
    target.tv_time = null;
    target.tv_detail = null;
    target.tv_drug_number = null;
    target.tv_drug_amount = null;

    // Clearing target last leaves the binding in the state that the null check at the start of
    // unbind detects.
    this.target = null;
  }
}
