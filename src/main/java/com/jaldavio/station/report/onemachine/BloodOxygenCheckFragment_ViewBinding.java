/*
 * Binds the BloodOxygenCheckFragment views found in a source (here the inflated root view), and
 * undoes that binding. The constructor looks up each required view by id, casts it and assigns it
 * to the fragment's package-visible fields, then wires the two image buttons to the fragment's
 * history-jump methods. unbind clears those fields and click listeners and may run only once.
 */
package com.jaldavio.station.report.onemachine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jaldavio.station.R;

public class BloodOxygenCheckFragment_ViewBinding<T extends BloodOxygenCheckFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the clicked views so that unbind can detach their listeners after the target's fields
   * have already been nulled.
   */
  private View iv1View;

  private View iv2View;

  public BloodOxygenCheckFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string names both the field and the click method, so a missing view reports
    // which binding failed.
    view = finder.findRequiredView(source, R.id.iv1, "field 'iv1' and method 'jumpMailvHistoryRecord'");
    target.iv1 = finder.castView(view, R.id.iv1, "field 'iv1'", ImageView.class);
    iv1View = view;
    // DebouncingOnClickListener delivers the click to jumpMailvHistoryRecord through doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpMailvHistoryRecord();
      }
    });
    view = finder.findRequiredView(source, R.id.iv2, "field 'iv2' and method 'jumpOxygenHistoryRecord'");
    target.iv2 = finder.castView(view, R.id.iv2, "field 'iv2'", ImageView.class);
    iv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpOxygenHistoryRecord();
      }
    });
    // The remaining views take no click handling and are looked up and type-checked in one call
    // each.
    target.tv_mailv = finder.findRequiredViewAsType(source, R.id.tv_mailv, "field 'tv_mailv'", TextView.class);
    target.tv_oxygen = finder.findRequiredViewAsType(source, R.id.tv_oxygen, "field 'tv_oxygen'", TextView.class);
    target.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.ll_content = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.tv_standard_mailv = finder.findRequiredViewAsType(source, R.id.tv_standard_mailv, "field 'tv_standard_mailv'", TextView.class);
    target.tv_standard_bo = finder.findRequiredViewAsType(source, R.id.tv_standard_bo, "field 'tv_standard_bo'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv1 = null;
    target.iv2 = null;
    target.tv_mailv = null;
    target.tv_oxygen = null;
    target.ll_no_data = null;
    target.ll_content = null;
    target.tv_standard_mailv = null;
    target.tv_standard_bo = null;

    // Detaching the listeners removes the anonymous listeners' references to the fragment from
    // views that may outlive it.
    iv1View.setOnClickListener(null);
    iv1View = null;
    iv2View.setOnClickListener(null);
    iv2View = null;

    this.target = null;
  }
}
