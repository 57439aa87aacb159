/*
 * Wires a BloodSugarFragment to its layout. The constructor looks up eight required views by id
 * and stores them in the fragment's fields. It attaches debounced click listeners to the circle
 * and start views, and both forward to the fragment's onClick. Those two clickable views are also
 * kept in this object's own fields so unbind can later detach their listeners. unbind clears every
 * field the constructor set and then drops the target, so it can run only once per binding.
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

public class BloodSugarFragment_ViewBinding<T extends BloodSugarFragment> implements Unbinder {
  protected T target;

  private View view2131755819;

  private View view2131755821;

  /**
   * Each lookup fails fast if the view is missing or of the wrong type, and the quoted description
   * is used in that error.
   */
  public BloodSugarFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_circle, "field 'ivCircle' and method 'onClick'");
    target.ivCircle = finder.castView(view, R.id.iv_circle, "field 'ivCircle'", ImageView.class);
    view2131755819 = view;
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
    target.adviceResult = finder.findRequiredViewAsType(source, R.id.advice_result, "field 'adviceResult'", TextView.class);
    target.statusLayout = finder.findRequiredViewAsType(source, R.id.status_layout, "field 'statusLayout'", LinearLayout.class);
    target.dataDisplayLayout = finder.findRequiredViewAsType(source, R.id.data_display_layout, "field 'dataDisplayLayout'", LinearLayout.class);
    target.stepLayout = finder.findRequiredViewAsType(source, R.id.step_layout, "field 'stepLayout'", LinearLayout.class);
    target.deviceCommonValue = finder.findRequiredViewAsType(source, R.id.device_common_value, "field 'deviceCommonValue'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so unbind is single use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivCircle = null;
    target.ivBar = null;
    target.btnStart = null;
    target.adviceResult = null;
    target.statusLayout = null;
    target.dataDisplayLayout = null;
    target.stepLayout = null;
    target.deviceCommonValue = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // target, after the bindings are cleared.
    view2131755819.setOnClickListener(null);
    view2131755819 = null;
    view2131755821.setOnClickListener(null);
    view2131755821 = null;

    this.target = null;
  }
}
