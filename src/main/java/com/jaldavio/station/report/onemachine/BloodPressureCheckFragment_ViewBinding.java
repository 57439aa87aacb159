/*
 * Looks up the blood pressure fragment's views in a layout source through a Finder and stores them
 * in the fragment's fields. It also sends clicks on the iv_go view to
 * jumpBloodPressureHistoryRecord through a debouncing listener. All binding happens in the
 * constructor, so it must run before unbind. unbind clears the fields, detaches the listener and
 * drops the target; a second unbind call throws.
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

public class BloodPressureCheckFragment_ViewBinding<T extends BloodPressureCheckFragment> implements Unbinder {
  protected T target;

  /**
   * Held separately because unbind nulls target.iv_go before it removes the listener, and it needs
   * this reference to reach the view.
   */
  private View ivGoView;

  public BloodPressureCheckFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tv_shousuo = finder.findRequiredViewAsType(source, R.id.tv_shousuo, "field 'tv_shousuo'", TextView.class);
    target.tv_shuzhang = finder.findRequiredViewAsType(source, R.id.tv_shuzhang, "field 'tv_shuzhang'", TextView.class);
    // The view is fetched first and cast afterwards because the same instance serves both the
    // field and the click handler; a missing id makes the lookup throw with this description
    // naming both.
    View view = finder.findRequiredView(source, R.id.iv_go, "field 'iv_go' and method 'jumpBloodPressureHistoryRecord'");
    target.iv_go = finder.castView(view, R.id.iv_go, "field 'iv_go'", ImageView.class);
    ivGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpBloodPressureHistoryRecord();
      }
    });
    target.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.ll_content = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.ll_center_line = finder.findRequiredViewAsType(source, R.id.ll_center_line, "field 'll_center_line'", LinearLayout.class);
    target.tvStandartSystolic = finder.findRequiredViewAsType(source, R.id.tv_standard_systolic, "field 'tvStandartSystolic'", TextView.class);
    target.tvStandartDiastolic = finder.findRequiredViewAsType(source, R.id.tv_standard_diastolic, "field 'tvStandartDiastolic'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_shousuo = null;
    target.tv_shuzhang = null;
    target.iv_go = null;
    target.ll_no_data = null;
    target.ll_content = null;
    target.ll_center_line = null;
    target.tvStandartSystolic = null;
    target.tvStandartDiastolic = null;

    ivGoView.setOnClickListener(null);
    ivGoView = null;

    this.target = null;
  }
}
