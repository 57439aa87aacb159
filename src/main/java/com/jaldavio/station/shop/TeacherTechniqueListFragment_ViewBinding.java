/*
 * Binds the grid view and the PtrClassicFrameLayout of a TeacherTechniqueListFragment, and nulls
 * both fields on unbind, which may run only once.
 */
package com.jaldavio.station.shop;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.loadmore.GridViewWithHeaderAndFooter;
import com.jaldavio.station.R;

public class TeacherTechniqueListFragment_ViewBinding<T extends TeacherTechniqueListFragment> implements Unbinder {
  protected T target;

  public TeacherTechniqueListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mGridView = finder.findRequiredViewAsType(source, R.id.mGridView, "field 'mGridView'", GridViewWithHeaderAndFooter.class);
    // The field name differs from its id: ptrClassicFrameLayout is read from listView_frame, so
    // any change to the layout must keep that id.
    target.ptrClassicFrameLayout = finder.findRequiredViewAsType(source, R.id.listView_frame, "field 'ptrClassicFrameLayout'", PtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mGridView = null;
    target.ptrClassicFrameLayout = null;

    this.target = null;
  }
}
