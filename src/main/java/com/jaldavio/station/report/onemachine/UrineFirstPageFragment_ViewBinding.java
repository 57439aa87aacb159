/*
 * Fills the eight view fields of a UrineFirstPageFragment from a root view, and clears them again
 * on unbind. The constructor looks up each id in source through Finder and assigns the typed view
 * to the field of the same name. unbind sets those fields and its own target to null, which makes
 * any later unbind call throw. The set of fields here must match the fragment's @BindView
 * declarations.
 */
package com.jaldavio.station.report.onemachine;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jaldavio.station.R;

public class UrineFirstPageFragment_ViewBinding<T extends UrineFirstPageFragment> implements Unbinder {
  protected T target;

  public UrineFirstPageFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class. The quoted field name is used only in that error message.
    target.tv_ndbxb = finder.findRequiredViewAsType(source, R.id.tv_ndbxb, "field 'tv_ndbxb'", TextView.class);
    target.tv_nqx = finder.findRequiredViewAsType(source, R.id.tv_nqx, "field 'tv_nqx'", TextView.class);
    target.tv_lyxsy = finder.findRequiredViewAsType(source, R.id.tv_lyxsy, "field 'tv_lyxsy'", TextView.class);
    target.tv_niaoduansuyuan = finder.findRequiredViewAsType(source, R.id.tv_niaoduansuyuan, "field 'tv_niaoduansuyuan'", TextView.class);
    target.tv_nsjd = finder.findRequiredViewAsType(source, R.id.tv_nsjd, "field 'tv_nsjd'", TextView.class);
    target.tv_ndb = finder.findRequiredViewAsType(source, R.id.tv_ndb, "field 'tv_ndb'", TextView.class);
    target.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.ll_content = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so this check turns a repeated unbind into an
    // IllegalStateException instead of a silent second pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_ndbxb = null;
    target.tv_nqx = null;
    target.tv_lyxsy = null;
    target.tv_niaoduansuyuan = null;
    target.tv_nsjd = null;
    target.tv_ndb = null;
    target.ll_no_data = null;
    target.ll_content = null;

    this.target = null;
  }
}
