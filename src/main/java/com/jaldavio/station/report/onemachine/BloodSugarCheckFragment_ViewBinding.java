/*
 * Assigns the blood sugar fragment's three value views, three standard views, three arrow images
 * and two layout blocks from a layout source. Clicks on each arrow go to showTemperatureChart
 * through debouncing listeners. All work happens in the constructor. unbind clears the fields,
 * removes the three listeners and drops the target, and it throws if called a second time.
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

public class BloodSugarCheckFragment_ViewBinding<T extends BloodSugarCheckFragment> implements Unbinder {
  protected T target;

  /**
   * The three arrow views are held here because unbind nulls the target's go_ fields before it
   * detaches their listeners.
   */
  private View go0View;

  private View go1View;

  private View go2View;

  public BloodSugarCheckFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.sugar_standard_0 = finder.findRequiredViewAsType(source, R.id.sugar_stand_0, "field 'sugar_standard_0'", TextView.class);
    target.sugar_0 = finder.findRequiredViewAsType(source, R.id.sugar_0, "field 'sugar_0'", TextView.class);
    // Found once and then cast, so the same instance serves both the go_0 field and its click
    // handler; the description names both in the error that a missing id raises.
    View view = finder.findRequiredView(source, R.id.go_0, "field 'go_0' and method 'showTemperatureChart'");
    target.go_0 = finder.castView(view, R.id.go_0, "field 'go_0'", ImageView.class);
    go0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets the shared handler read that row's tags, and so tell the
        // three arrows apart.
        target.showTemperatureChart(p0);
      }
    });
    target.sugar_standard_1 = finder.findRequiredViewAsType(source, R.id.sugar_stand_1, "field 'sugar_standard_1'", TextView.class);
    target.sugar_1 = finder.findRequiredViewAsType(source, R.id.sugar_1, "field 'sugar_1'", TextView.class);
    // The local variable is reused for each arrow; its previous value is already saved in go0View.
    view = finder.findRequiredView(source, R.id.go_1, "field 'go_1' and method 'showTemperatureChart'");
    target.go_1 = finder.castView(view, R.id.go_1, "field 'go_1'", ImageView.class);
    go1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTemperatureChart(p0);
      }
    });
    target.sugar_standard_2 = finder.findRequiredViewAsType(source, R.id.sugar_stand_2, "field 'sugar_standard_2'", TextView.class);
    target.sugar_2 = finder.findRequiredViewAsType(source, R.id.sugar_2, "field 'sugar_2'", TextView.class);
    view = finder.findRequiredView(source, R.id.go_2, "field 'go_2' and method 'showTemperatureChart'");
    target.go_2 = finder.castView(view, R.id.go_2, "field 'go_2'", ImageView.class);
    go2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTemperatureChart(p0);
      }
    });
    target.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.ll_content = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were cleared earlier, which also left the saved arrow views
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sugar_standard_0 = null;
    target.sugar_0 = null;
    target.go_0 = null;
    target.sugar_standard_1 = null;
    target.sugar_1 = null;
    target.go_1 = null;
    target.sugar_standard_2 = null;
    target.sugar_2 = null;
    target.go_2 = null;
    target.ll_no_data = null;
    target.ll_content = null;

    go0View.setOnClickListener(null);
    go0View = null;
    go1View.setOnClickListener(null);
    go1View = null;
    go2View.setOnClickListener(null);
    go2View = null;

    this.target = null;
  }
}
