/*
 * Wires a CompositionFragment to its layout. The constructor fills sixteen numbered text views,
 * eight standard text views and two layouts, then routes clicks on the detailIv view to the
 * fragment's detail method. unbind reverses all of this: it nulls every field, removes the click
 * listener and drops the target. After that the binding cannot be used again.
 */
package com.jaldavio.station.report.onemachine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jaldavio.station.R;

public class CompositionFragment_ViewBinding<T extends CompositionFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View detailIvView;

  public CompositionFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not a TextView, with
    // the quoted text naming the field. A layout lacking any of these views therefore fails when
    // bound, not later when the field is read.
    target.tv0 = finder.findRequiredViewAsType(source, R.id.tv0, "field 'tv0'", TextView.class);
    target.tv1 = finder.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = finder.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = finder.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = finder.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = finder.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = finder.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv7 = finder.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tv8 = finder.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    target.tv9 = finder.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
    target.tv10 = finder.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
    target.tv11 = finder.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    target.tv12 = finder.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", TextView.class);
    target.tv13 = finder.findRequiredViewAsType(source, R.id.tv13, "field 'tv13'", TextView.class);
    target.tv14 = finder.findRequiredViewAsType(source, R.id.tv14, "field 'tv14'", TextView.class);
    target.tv15 = finder.findRequiredViewAsType(source, R.id.tv15, "field 'tv15'", TextView.class);
    target.tvStandard5 = finder.findRequiredViewAsType(source, R.id.tv_standard_5, "field 'tvStandard5'", TextView.class);
    target.tvStandard3 = finder.findRequiredViewAsType(source, R.id.tv_standard_3, "field 'tvStandard3'", TextView.class);
    target.tvStandard0 = finder.findRequiredViewAsType(source, R.id.tv_standard_0, "field 'tvStandard0'", TextView.class);
    target.tvStandard4 = finder.findRequiredViewAsType(source, R.id.tv_standard_4, "field 'tvStandard4'", TextView.class);
    target.tvStandard6 = finder.findRequiredViewAsType(source, R.id.tv_standard_6, "field 'tvStandard6'", TextView.class);
    target.tvStandard1 = finder.findRequiredViewAsType(source, R.id.tv_standard_1, "field 'tvStandard1'", TextView.class);
    target.tvStandard15 = finder.findRequiredViewAsType(source, R.id.tv_standard_15, "field 'tvStandard15'", TextView.class);
    target.tvStandard2 = finder.findRequiredViewAsType(source, R.id.tv_standard_2, "field 'tvStandard2'", TextView.class);
    target.ll_content = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    View view;
    // Only presence is checked here, not type, since the view only needs a click listener. The
    // quoted text names the method in the error if the id is missing.
    view = finder.findRequiredView(source, R.id.detailIv, "method 'detail'");
    detailIvView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it after the
    // first one, so a quick double tap calls detail once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so that this listener can reach the fragment. The clicked view is passed
        // on to detail.
        target.detail(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv0 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv9 = null;
    target.tv10 = null;
    target.tv11 = null;
    target.tv12 = null;
    target.tv13 = null;
    target.tv14 = null;
    target.tv15 = null;
    target.tvStandard5 = null;
    target.tvStandard3 = null;
    target.tvStandard0 = null;
    target.tvStandard4 = null;
    target.tvStandard6 = null;
    target.tvStandard1 = null;
    target.tvStandard15 = null;
    target.tvStandard2 = null;
    target.ll_content = null;
    target.ll_no_data = null;

    // Removing the listener drops the view's reference to the fragment, which it held through
    // target.
    detailIvView.setOnClickListener(null);
    detailIvView = null;

    this.target = null;
  }
}
