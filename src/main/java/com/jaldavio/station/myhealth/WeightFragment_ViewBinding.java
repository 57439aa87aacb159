/*
 * Looks up the WeightFragment's seven widgets in the source, assigns them to its fields, and sends
 * clicks on the circle image and the start button to the fragment's onClick. Each lookup is
 * required, so a layout that lacks an id or has the wrong view type fails in the constructor.
 * unbind nulls the fields, detaches both listeners and clears the target, and it can run only
 * once.
 */
package com.jaldavio.station.myhealth;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jaldavio.station.R;

public class WeightFragment_ViewBinding<T extends WeightFragment> implements Unbinder {
  protected T target;

  /**
   * Stored only so unbind can detach the listener from this view; btnStartView is kept for the
   * same reason.
   */
  private View ivCircleView;

  private View btnStartView;

  public WeightFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_circle, "field 'ivCircle' and method 'onClick'");
    target.ivCircle = finder.castView(view, R.id.iv_circle, "field 'ivCircle'", ImageView.class);
    ivCircleView = view;
    // Repeat taps are dropped until the debouncing listener re-enables itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBar = finder.findRequiredViewAsType(source, R.id.iv_bar, "field 'ivBar'", ImageView.class);
    view = finder.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'onClick'");
    target.btnStart = finder.castView(view, R.id.btn_start, "field 'btnStart'", ImageView.class);
    btnStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.statusLayout = finder.findRequiredViewAsType(source, R.id.status_layout, "field 'statusLayout'", LinearLayout.class);
    target.dataDisplayLayout = finder.findRequiredViewAsType(source, R.id.data_display_layout, "field 'dataDisplayLayout'", LinearLayout.class);
    target.stepLayout = finder.findRequiredViewAsType(source, R.id.step_layout, "field 'stepLayout'", LinearLayout.class);
    // Needed because onMeasureResultEvent writes the weight into this view.
    target.deviceCommonValue = finder.findRequiredViewAsType(source, R.id.device_common_value, "field 'deviceCommonValue'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivCircle = null;
    target.ivBar = null;
    target.btnStart = null;
    target.statusLayout = null;
    target.dataDisplayLayout = null;
    target.stepLayout = null;
    target.deviceCommonValue = null;

    // Removing the listeners stops later taps from reaching the fragment through the target
    // captured by the anonymous classes.
    ivCircleView.setOnClickListener(null);
    ivCircleView = null;
    btnStartView.setOnClickListener(null);
    btnStartView = null;

    this.target = null;
  }
}
