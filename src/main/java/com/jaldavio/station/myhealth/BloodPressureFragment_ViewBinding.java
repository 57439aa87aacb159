/*
 * Connects a BloodPressureFragment to its layout. The constructor finds each required view by id
 * in the source, casts it into the matching fragment field, and gives iv_circle and btn_start
 * listeners that forward clicks to onClick. unbind removes those listeners, nulls every bound
 * field and releases the target. It may be called once.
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

public class BloodPressureFragment_ViewBinding<T extends BloodPressureFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the listener from iv_circle; view2131755821 does the same for
   * btn_start.
   */
  private View view2131755819;

  private View view2131755821;

  public BloodPressureFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string names the field and method needing this view. The finder puts it in
    // the error raised when the id is absent.
    view = finder.findRequiredView(source, R.id.iv_circle, "field 'ivCircle' and method 'onClick'");
    target.ivCircle = finder.castView(view, R.id.iv_circle, "field 'ivCircle'", ImageView.class);
    view2131755819 = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been handled,
    // so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBar = finder.findRequiredViewAsType(source, R.id.iv_bar, "field 'ivBar'", ImageView.class);
    view = finder.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'onClick'");
    target.btnStart = finder.castView(view, R.id.btn_start, "field 'btnStart'", ImageView.class);
    view2131755821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.deviceCommonValue = finder.findRequiredViewAsType(source, R.id.device_common_value, "field 'deviceCommonValue'", TextView.class);
    target.deviceOtherValue = finder.findRequiredViewAsType(source, R.id.device_other_value, "field 'deviceOtherValue'", TextView.class);
    target.adviceResult = finder.findRequiredViewAsType(source, R.id.advice_result, "field 'adviceResult'", TextView.class);
    target.statusLayout = finder.findRequiredViewAsType(source, R.id.status_layout, "field 'statusLayout'", LinearLayout.class);
    target.dataDisplayLayout = finder.findRequiredViewAsType(source, R.id.data_display_layout, "field 'dataDisplayLayout'", LinearLayout.class);
    target.stepLayout = finder.findRequiredViewAsType(source, R.id.step_layout, "field 'stepLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivCircle = null;
    target.ivBar = null;
    target.btnStart = null;
    target.deviceCommonValue = null;
    target.deviceOtherValue = null;
    target.adviceResult = null;
    target.statusLayout = null;
    target.dataDisplayLayout = null;
    target.stepLayout = null;

    // Removing the listeners drops the views' reference to the fragment held by each listener's
    // captured target.
    view2131755819.setOnClickListener(null);
    view2131755819 = null;
    view2131755821.setOnClickListener(null);
    view2131755821 = null;

    this.target = null;
  }
}
