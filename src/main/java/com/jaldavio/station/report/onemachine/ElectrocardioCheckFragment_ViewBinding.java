/*
 * Fills the fragment's seven view fields from source on construction. unbind nulls them and the
 * stored target.
 */
package com.jaldavio.station.report.onemachine;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jaldavio.station.R;

public class ElectrocardioCheckFragment_ViewBinding<T extends ElectrocardioCheckFragment> implements Unbinder {
  protected T target;

  public ElectrocardioCheckFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_zoushi = finder.findRequiredViewAsType(source, R.id.tv_zoushi, "field 'tv_zoushi'", TextView.class);
    target.tv_gain = finder.findRequiredViewAsType(source, R.id.tv_gain, "field 'tv_gain'", TextView.class);
    target.tv_heart_rate = finder.findRequiredViewAsType(source, R.id.tv_heart_rate, "field 'tv_heart_rate'", TextView.class);
    // mChart is bound as a LinearLayout, the container that drawECG fills with a chart view. It is
    // not a chart itself.
    target.mChart = finder.findRequiredViewAsType(source, R.id.mChart, "field 'mChart'", LinearLayout.class);
    target.iv_etc = finder.findRequiredViewAsType(source, R.id.iv_etc, "field 'iv_etc'", ImageView.class);
    // The content and no-data layouts are both bound here, so refreshData can switch their
    // visibility against each other.
    target.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.ll_content = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After the first unbind, target is null, so a repeated call fails here instead of touching
    // the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_zoushi = null;
    target.tv_gain = null;
    target.tv_heart_rate = null;
    target.mChart = null;
    target.iv_etc = null;
    target.ll_no_data = null;
    target.ll_content = null;

    this.target = null;
  }
}
