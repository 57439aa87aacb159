/*
 * Connects MultiParameterCheckFragment to its layout. The constructor looks up each of the eight
 * views by id in source and stores it in the matching fragment field, and unbind sets those fields
 * back to null.
 */
package com.jaldavio.station.report.onemachine;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jaldavio.station.R;

public class MultiParameterCheckFragment_ViewBinding<T extends MultiParameterCheckFragment> implements Unbinder {
  protected T target;

  public MultiParameterCheckFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view is not of the given class,
    // and the quoted field name goes into that error message.
    target.tv_duanguchun = finder.findRequiredViewAsType(source, R.id.tv_duanguchun, "field 'tv_duanguchun'", TextView.class);
    target.tv_niaotang = finder.findRequiredViewAsType(source, R.id.tv_niaotang, "field 'tv_niaotang'", TextView.class);
    target.tv_niaosuan = finder.findRequiredViewAsType(source, R.id.tv_niaosuan, "field 'tv_niaosuan'", TextView.class);
    target.tvStandardUrineSugar = finder.findRequiredViewAsType(source, R.id.tv_standard_urine_sugar, "field 'tvStandardUrineSugar'", TextView.class);
    target.tvStandardUrineAcid = finder.findRequiredViewAsType(source, R.id.tv_standard_urine_acid, "field 'tvStandardUrineAcid'", TextView.class);
    target.tvStandardCholesterol = finder.findRequiredViewAsType(source, R.id.tv_standard_cholesterol, "field 'tvStandardCholesterol'", TextView.class);
    target.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.ll_content = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target also serves as the bound flag: it is nulled at the end of unbind, so a second call
    // throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_duanguchun = null;
    target.tv_niaotang = null;
    target.tv_niaosuan = null;
    target.tvStandardUrineSugar = null;
    target.tvStandardUrineAcid = null;
    target.tvStandardCholesterol = null;
    target.ll_no_data = null;
    target.ll_content = null;

    this.target = null;
  }
}
