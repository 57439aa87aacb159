/*
 * Fills the eight view fields of a UrineSecondPageFragment from a root view and clears them on
 * unbind. Each field is assigned the view with the matching id, checked against the expected
 * class. Lookup order does not matter because every field is independent. unbind nulls the same
 * fields and then target, so these fields must stay in step with the fragment's @BindView
 * declarations.
 */
package com.jaldavio.station.report.onemachine;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jaldavio.station.R;

public class UrineSecondPageFragment_ViewBinding<T extends UrineSecondPageFragment> implements Unbinder {
  protected T target;

  public UrineSecondPageFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type. The quoted text only names the field in that error.
    target.tv_niaotang = finder.findRequiredViewAsType(source, R.id.tv_niaotang, "field 'tv_niaotang'", TextView.class);
    target.tv_niaobizhong = finder.findRequiredViewAsType(source, R.id.tv_niaobizhong, "field 'tv_niaobizhong'", TextView.class);
    target.tv_wss = finder.findRequiredViewAsType(source, R.id.tv_wss, "field 'tv_wss'", TextView.class);
    target.tv_jsg = finder.findRequiredViewAsType(source, R.id.tv_jsg, "field 'tv_jsg'", TextView.class);
    target.tv_niaotong = finder.findRequiredViewAsType(source, R.id.tv_niaotong, "field 'tv_niaotong'", TextView.class);
    target.tv_duanhongsu = finder.findRequiredViewAsType(source, R.id.tv_duanhongsu, "field 'tv_duanhongsu'", TextView.class);
    target.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.ll_content = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is nulled at the end of unbind, calling unbind a second time fails here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_niaotang = null;
    target.tv_niaobizhong = null;
    target.tv_wss = null;
    target.tv_jsg = null;
    target.tv_niaotong = null;
    target.tv_duanhongsu = null;
    target.ll_no_data = null;
    target.ll_content = null;

    this.target = null;
  }
}
