/*
 * Looks up every view the UrineRoutineFragment needs in the source, stores each one in the
 * fragment's fields, and routes clicks on the circle image and the start button to the fragment's
 * onClick through debouncing listeners. All binding happens in the constructor, so a missing id or
 * a view of the wrong type fails there. unbind reverses the work: it nulls each field, detaches
 * the two listeners and drops the target, and it may run only once.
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

public class UrineRoutineFragment_ViewBinding<T extends UrineRoutineFragment> implements Unbinder {
  /**
   * Holds the target until unbind and is null afterwards, which is how unbind detects a repeat
   * call.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on this view; btnStartView below serves
   * the same purpose.
   */
  private View ivCircleView;

  private View btnStartView;

  public UrineRoutineFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description text goes into the error raised when the id is absent, so it names both the
    // field and the click method that depend on this view.
    view = finder.findRequiredView(source, R.id.iv_circle, "field 'ivCircle' and method 'onClick'");
    // castView checks that the found view really is an ImageView before the field is assigned.
    target.ivCircle = finder.castView(view, R.id.iv_circle, "field 'ivCircle'", ImageView.class);
    ivCircleView = view;
    // The debouncing listener ignores repeat taps until it re-enables itself on the main thread,
    // so a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This image has no click handler, so the single-step typed lookup is enough.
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
    target.deviceCommonValue = finder.findRequiredViewAsType(source, R.id.device_common_value, "field 'deviceCommonValue'", TextView.class);
    target.adviceResult = finder.findRequiredViewAsType(source, R.id.advice_result, "field 'adviceResult'", TextView.class);
    target.statusLayout = finder.findRequiredViewAsType(source, R.id.status_layout, "field 'statusLayout'", LinearLayout.class);
    target.dataDisplayLayout = finder.findRequiredViewAsType(source, R.id.data_display_layout, "field 'dataDisplayLayout'", LinearLayout.class);
    target.stepLayout = finder.findRequiredViewAsType(source, R.id.step_layout, "field 'stepLayout'", LinearLayout.class);
    // This line and the nine after it bind ten value text views, and every one is required.
    target.deviceUbgValue = finder.findRequiredViewAsType(source, R.id.device_ubg_value, "field 'deviceUbgValue'", TextView.class);
    target.deviceProValue = finder.findRequiredViewAsType(source, R.id.device_pro_value, "field 'deviceProValue'", TextView.class);
    target.devicePhValue = finder.findRequiredViewAsType(source, R.id.device_ph_value, "field 'devicePhValue'", TextView.class);
    target.deviceBldValue = finder.findRequiredViewAsType(source, R.id.device_bld_value, "field 'deviceBldValue'", TextView.class);
    target.deviceSgValue = finder.findRequiredViewAsType(source, R.id.device_sg_value, "field 'deviceSgValue'", TextView.class);
    target.deviceKetValue = finder.findRequiredViewAsType(source, R.id.device_ket_value, "field 'deviceKetValue'", TextView.class);
    target.deviceBilValue = finder.findRequiredViewAsType(source, R.id.device_bil_value, "field 'deviceBilValue'", TextView.class);
    target.deviceGluValue = finder.findRequiredViewAsType(source, R.id.device_glu_value, "field 'deviceGluValue'", TextView.class);
    target.deviceVcValue = finder.findRequiredViewAsType(source, R.id.device_vc_value, "field 'deviceVcValue'", TextView.class);
    target.deviceNitValue = finder.findRequiredViewAsType(source, R.id.device_nit_value, "field 'deviceNitValue'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind reaches this point because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivCircle = null;
    target.ivBar = null;
    target.btnStart = null;
    target.deviceCommonValue = null;
    target.adviceResult = null;
    target.statusLayout = null;
    target.dataDisplayLayout = null;
    target.stepLayout = null;
    target.deviceUbgValue = null;
    target.deviceProValue = null;
    target.devicePhValue = null;
    target.deviceBldValue = null;
    target.deviceSgValue = null;
    target.deviceKetValue = null;
    target.deviceBilValue = null;
    target.deviceGluValue = null;
    target.deviceVcValue = null;
    target.deviceNitValue = null;

    // The anonymous listeners captured the final target, so they must be detached, or a later
    // click would still call onClick on an unbound fragment.
    ivCircleView.setOnClickListener(null);
    ivCircleView = null;
    btnStartView.setOnClickListener(null);
    btnStartView = null;

    // Cleared last, so the guard above rejects any later call.
    this.target = null;
  }
}
