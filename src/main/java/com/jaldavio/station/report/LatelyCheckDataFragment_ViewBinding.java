/*
 * Binds LatelyCheckDataFragment's ScrollView and sends taps on ll_root to jumpChart. unbind nulls
 * the scroll view field, detaches the root listener and clears the target, throwing if it is
 * called twice.
 */
package com.jaldavio.station.report;

import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jaldavio.station.R;

public class LatelyCheckDataFragment_ViewBinding<T extends LatelyCheckDataFragment> implements Unbinder {
  protected T target;

  private View llRootView;

  public LatelyCheckDataFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.scrollView = finder.findRequiredViewAsType(source, R.id.sv, "field 'scrollView'", ScrollView.class);
    // The fragment has no field for ll_root, so llRootView is the only reference to it, and unbind
    // needs that reference to remove the listener.
    view = finder.findRequiredView(source, R.id.ll_root, "method 'jumpChart'");
    llRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpChart();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.scrollView = null;

    // Without this call, the view would keep the fragment reachable through the listener's
    // captured target.
    llRootView.setOnClickListener(null);
    llRootView = null;

    this.target = null;
  }
}
