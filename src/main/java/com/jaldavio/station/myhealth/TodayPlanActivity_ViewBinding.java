/*
 * Binds tv_left and tv_center of TodayPlanActivity when constructed and clears them in unbind,
 * which throws if called twice.
 */
package com.jaldavio.station.myhealth;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jaldavio.station.R;

public class TodayPlanActivity_ViewBinding<T extends TodayPlanActivity> implements Unbinder {
  protected T target;

  public TodayPlanActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Binding fails with an exception if either id is missing or the view found is not a TextView.
    target.tv_left = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_left = null;
    target.tv_center = null;

    this.target = null;
  }
}
