/*
 * Fills the 28 view fields of a UrineCheckFragment from views found in source: thirteen result
 * texts, thirteen range texts, and the content and no-data layouts. unbind nulls the same 28
 * fields. No listeners are attached, so unbinding only drops references. target is held between
 * the two calls and cleared last in unbind, so a second unbind throws IllegalStateException.
 */
package com.jaldavio.station.report.onemachine;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jaldavio.station.R;

public class UrineCheckFragment_ViewBinding<T extends UrineCheckFragment> implements Unbinder {
  /**
   * Set by the constructor and nulled at the end of unbind; null is what marks the bindings as
   * already cleared.
   */
  protected T target;

  public UrineCheckFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Fields are assigned one by one; if a lookup throws because an id is missing or has another
    // view class, the fields before it stay set and the rest stay null.
    target.nbxbTv = finder.findRequiredViewAsType(source, R.id.nbxbTv, "field 'nbxbTv'", TextView.class);
    target.yxTv = finder.findRequiredViewAsType(source, R.id.yxTv, "field 'yxTv'", TextView.class);
    target.yxsyTv = finder.findRequiredViewAsType(source, R.id.yxsyTv, "field 'yxsyTv'", TextView.class);
    target.ndyTv = finder.findRequiredViewAsType(source, R.id.ndyTv, "field 'ndyTv'", TextView.class);
    target.ndbTv = finder.findRequiredViewAsType(source, R.id.ndbTv, "field 'ndbTv'", TextView.class);
    target.sjdTv = finder.findRequiredViewAsType(source, R.id.sjdTv, "field 'sjdTv'", TextView.class);
    target.jsgTv = finder.findRequiredViewAsType(source, R.id.jsgTv, "field 'jsgTv'", TextView.class);
    target.bzTv = finder.findRequiredViewAsType(source, R.id.bzTv, "field 'bzTv'", TextView.class);
    target.ttTv = finder.findRequiredViewAsType(source, R.id.ttTv, "field 'ttTv'", TextView.class);
    target.gTv = finder.findRequiredViewAsType(source, R.id.gTv, "field 'gTv'", TextView.class);
    target.dhsTv = finder.findRequiredViewAsType(source, R.id.dhsTv, "field 'dhsTv'", TextView.class);
    target.ntTv = finder.findRequiredViewAsType(source, R.id.ntTv, "field 'ntTv'", TextView.class);
    target.wssTv = finder.findRequiredViewAsType(source, R.id.wssTv, "field 'wssTv'", TextView.class);
    // The thirteen range labels, in the same order as the result texts above, each under its
    // tv_standard_ id.
    target.tvStandardNbxb = finder.findRequiredViewAsType(source, R.id.tv_standard_nbxb, "field 'tvStandardNbxb'", TextView.class);
    target.tvStandardYx = finder.findRequiredViewAsType(source, R.id.tv_standard_yx, "field 'tvStandardYx'", TextView.class);
    target.tvStandardYxsy = finder.findRequiredViewAsType(source, R.id.tv_standard_yxsy, "field 'tvStandardYxsy'", TextView.class);
    target.tvStandardNdy = finder.findRequiredViewAsType(source, R.id.tv_standard_ndy, "field 'tvStandardNdy'", TextView.class);
    target.tvStandardNdb = finder.findRequiredViewAsType(source, R.id.tv_standard_ndb, "field 'tvStandardNdb'", TextView.class);
    target.tvStandardSjd = finder.findRequiredViewAsType(source, R.id.tv_standard_sjd, "field 'tvStandardSjd'", TextView.class);
    target.tvStandardJsg = finder.findRequiredViewAsType(source, R.id.tv_standard_jsg, "field 'tvStandardJsg'", TextView.class);
    target.tvStandardBz = finder.findRequiredViewAsType(source, R.id.tv_standard_bz, "field 'tvStandardBz'", TextView.class);
    target.tvStandardTt = finder.findRequiredViewAsType(source, R.id.tv_standard_tt, "field 'tvStandardTt'", TextView.class);
    target.tvStandardG = finder.findRequiredViewAsType(source, R.id.tv_standard_g, "field 'tvStandardG'", TextView.class);
    target.tvStandardDhs = finder.findRequiredViewAsType(source, R.id.tv_standard_dhs, "field 'tvStandardDhs'", TextView.class);
    target.tvStandardNt = finder.findRequiredViewAsType(source, R.id.tv_standard_nt, "field 'tvStandardNt'", TextView.class);
    target.tvStandardWss = finder.findRequiredViewAsType(source, R.id.tv_standard_wss, "field 'tvStandardWss'", TextView.class);
    // The two layouts whose visibility refreshData swaps between content and no-data.
    target.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.ll_content = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind by testing the local copy of target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field bound in the constructor is nulled here, so a newly bound field has to be added
    // in both places.
    target.nbxbTv = null;
    target.yxTv = null;
    target.yxsyTv = null;
    target.ndyTv = null;
    target.ndbTv = null;
    target.sjdTv = null;
    target.jsgTv = null;
    target.bzTv = null;
    target.ttTv = null;
    target.gTv = null;
    target.dhsTv = null;
    target.ntTv = null;
    target.wssTv = null;
    target.tvStandardNbxb = null;
    target.tvStandardYx = null;
    target.tvStandardYxsy = null;
    target.tvStandardNdy = null;
    target.tvStandardNdb = null;
    target.tvStandardSjd = null;
    target.tvStandardJsg = null;
    target.tvStandardBz = null;
    target.tvStandardTt = null;
    target.tvStandardG = null;
    target.tvStandardDhs = null;
    target.tvStandardNt = null;
    target.tvStandardWss = null;
    target.ll_no_data = null;
    target.ll_content = null;

    // Cleared last, so the null check above throws on any later unbind.
    this.target = null;
  }
}
