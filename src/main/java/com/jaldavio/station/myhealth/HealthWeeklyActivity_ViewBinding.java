/*
 * Binds a weekly health screen: three text buttons, a status label, a custom pager and a back
 * icon. All three buttons call the same clickBar with the clicked view, so that view is the only
 * thing that tells them apart there, while the back icon calls clickBack. Each clickable view is
 * stored in its own field so unbind can detach its listener. Unbind then clears the target, and a
 * second call throws.
 */
package com.jaldavio.station.myhealth;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jaldavio.station.R;
import com.jaldavio.station.views.CustomViewPager;

public class HealthWeeklyActivity_ViewBinding<T extends HealthWeeklyActivity> implements Unbinder {
  protected T target;

  private View view2131755343;

  private View view2131755344;

  private View view2131755345;

  private View view2131755211;

  public HealthWeeklyActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btn_yitiji, "field 'btnYitiji' and method 'clickBar'");
    target.btnYitiji = finder.castView(view, R.id.btn_yitiji, "field 'btnYitiji'", TextView.class);
    view2131755343 = view;
    // The listener captures the final target, keeping the activity reachable from this view until
    // unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBar(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_suantong, "field 'btnSuantong' and method 'clickBar'");
    target.btnSuantong = finder.castView(view, R.id.btn_suantong, "field 'btnSuantong'", TextView.class);
    view2131755344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBar(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_jingluo, "field 'btnJingluo' and method 'clickBar'");
    target.btnJingluo = finder.castView(view, R.id.btn_jingluo, "field 'btnJingluo'", TextView.class);
    view2131755345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBar(p0);
      }
    });
    // Plain lookups with no click handler; like the others, these throw if the id is missing from
    // source.
    target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", CustomViewPager.class);
    // The back icon has no activity field, so view2131755211 is the only reference unbind can use
    // to detach its listener.
    view = finder.findRequiredView(source, R.id.iv_left, "method 'clickBack'");
    view2131755211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnYitiji = null;
    target.btnSuantong = null;
    target.btnJingluo = null;
    target.tvStatus = null;
    // tvStatus and mViewPager are nulled but have no listener, so no stored view is needed for
    // them.
    target.mViewPager = null;

    view2131755343.setOnClickListener(null);
    view2131755343 = null;
    view2131755344.setOnClickListener(null);
    view2131755344 = null;
    view2131755345.setOnClickListener(null);
    view2131755345 = null;
    view2131755211.setOnClickListener(null);
    view2131755211 = null;

    this.target = null;
  }
}
