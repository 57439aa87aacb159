/*
 * Connects a GeneralCheckFragment's view fields and click handlers to views looked up through a
 * ButterKnife Finder, and undoes this in unbind. The constructor finds each view by resource id,
 * casts it to the type the field expects, and stores it on the target. Three views also get click
 * listeners that call chart methods on the target, and they are kept here so unbind can detach
 * them. unbind clears the target's fields and listeners and then the target itself, so it can run
 * only once.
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
import com.jaldavio.station.widget.ObservableScrollView;

public class GeneralCheckFragment_ViewBinding<T extends GeneralCheckFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null; that null is how a second
   * unbind is detected.
   */
  protected T target;

  /**
   * Only the three clickable views are held here, so unbind can later remove their listeners.
   */
  private View ivWeightView;

  private View ivTemperatureView;

  private View proportionIvView;

  public GeneralCheckFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string names the field and method that need this view, and appears in the
    // failure raised when the id is not found in the source.
    view = finder.findRequiredView(source, R.id.iv_weight, "field 'iv_weight' and method 'showWeightChart'");
    target.iv_weight = finder.castView(view, R.id.iv_weight, "field 'iv_weight'", ImageView.class);
    ivWeightView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap calls showWeightChart
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showWeightChart();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_temperature, "field 'iv_temperature' and method 'showTemperatureChart'");
    target.iv_temperature = finder.castView(view, R.id.iv_temperature, "field 'iv_temperature'", ImageView.class);
    ivTemperatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTemperatureChart();
      }
    });
    // Display-only views are found and cast in one call and get no listener, so nothing is kept
    // here for them.
    target.tv_height = finder.findRequiredViewAsType(source, R.id.tv_height, "field 'tv_height'", TextView.class);
    target.tv_weight = finder.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    target.tv_temp = finder.findRequiredViewAsType(source, R.id.tv_temp, "field 'tv_temp'", TextView.class);
    target.tv_standard_weight = finder.findRequiredViewAsType(source, R.id.tv_standard_weight, "field 'tv_standard_weight'", TextView.class);
    target.tv_standard_temp = finder.findRequiredViewAsType(source, R.id.tv_standard_temp, "field 'tv_standard_temp'", TextView.class);
    target.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.ll_content = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.mScrollView = finder.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", ObservableScrollView.class);
    target.waistTv = finder.findRequiredViewAsType(source, R.id.waistTv, "field 'waistTv'", TextView.class);
    target.hipTv = finder.findRequiredViewAsType(source, R.id.hipTv, "field 'hipTv'", TextView.class);
    target.proportionTv = finder.findRequiredViewAsType(source, R.id.proportionTv, "field 'proportionTv'", TextView.class);
    target.hipRatioTv = finder.findRequiredViewAsType(source, R.id.tv_hip_ratio, "field 'hipRatioTv'", TextView.class);
    // proportionIv is looked up only for its click; the target has no field for it, so castView is
    // not called.
    view = finder.findRequiredView(source, R.id.proportionIv, "method 'showWaistHipChart'");
    proportionIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showWaistHipChart();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Fails loudly on a second call instead of dereferencing the already-cleared listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_weight = null;
    target.iv_temperature = null;
    target.tv_height = null;
    target.tv_weight = null;
    target.tv_temp = null;
    target.tv_standard_weight = null;
    target.tv_standard_temp = null;
    target.ll_no_data = null;
    target.ll_content = null;
    target.mScrollView = null;
    target.waistTv = null;
    target.hipTv = null;
    target.proportionTv = null;
    target.hipRatioTv = null;

    // The anonymous listeners capture target, so detaching them stops these views from keeping the
    // fragment reachable.
    ivWeightView.setOnClickListener(null);
    ivWeightView = null;
    ivTemperatureView.setOnClickListener(null);
    ivTemperatureView = null;
    proportionIvView.setOnClickListener(null);
    proportionIvView = null;

    // Cleared last so any later unbind call hits the check at the top.
    this.target = null;
  }
}
