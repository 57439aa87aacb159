/*
 * Fills a YitijiCheckFragment's view fields by looking up each id in the source through the
 * Finder, and sends debounced taps on the already-checked label to the fragment's getCheckData.
 * All of this happens in the constructor, so the fragment's layout must already be inflated and
 * must contain every id; each required lookup fails on a missing or mismatched view. unbind undoes
 * the work by nulling the same fields and detaching the click listener. It may run only once,
 * because a second call throws.
 */
package com.jaldavio.station.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jaldavio.station.R;
import com.jaldavio.station.views.CustomViewPager;

/**
 * Generic over T so a subclass of the fragment can reuse this binding; target is the only link
 * back to the fragment and is null once unbound.
 */
public class YitijiCheckFragment_ViewBinding<T extends YitijiCheckFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the clickable view after its field on the target is cleared, so unbind can still remove
   * its listener.
   */
  private View view2131756098;

  public YitijiCheckFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
    target.mPreviousDate = finder.findRequiredViewAsType(source, R.id.previous_date, "field 'mPreviousDate'", ImageView.class);
    target.mStartDate = finder.findRequiredViewAsType(source, R.id.start_date, "field 'mStartDate'", TextView.class);
    target.mNextDate = finder.findRequiredViewAsType(source, R.id.next_date, "field 'mNextDate'", ImageView.class);
    target.iv_date = finder.findRequiredViewAsType(source, R.id.iv_date, "field 'iv_date'", ImageView.class);
    // Fetched as a plain View first because the same instance is needed both for the field cast
    // and for the click listener below.
    View view = finder.findRequiredView(source, R.id.tv_already_check, "field 'tv_already_check' and method 'getCheckData'");
    target.tv_already_check = finder.castView(view, R.id.tv_already_check, "field 'tv_already_check'", TextView.class);
    view2131756098 = view;
    // The debouncing listener ignores repeat taps that arrive before the previous one has been
    // processed, so a quick burst of taps calls getCheckData only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCheckData();
      }
    });
    target.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.ll_top = finder.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.ll_date = finder.findRequiredViewAsType(source, R.id.ll_date, "field 'll_date'", LinearLayout.class);
    target.ll0 = finder.findRequiredViewAsType(source, R.id.ll0, "field 'll0'", LinearLayout.class);
    target.ll1 = finder.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.ll2 = finder.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.ll3 = finder.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
    target.ll4 = finder.findRequiredViewAsType(source, R.id.ll4, "field 'll4'", LinearLayout.class);
    target.ll5 = finder.findRequiredViewAsType(source, R.id.ll5, "field 'll5'", LinearLayout.class);
    target.ll6 = finder.findRequiredViewAsType(source, R.id.ll6, "field 'll6'", LinearLayout.class);
    target.ll7 = finder.findRequiredViewAsType(source, R.id.ll7, "field 'll7'", LinearLayout.class);
    target.iv_rolling1 = finder.findRequiredViewAsType(source, R.id.iv_rolling1, "field 'iv_rolling1'", ImageView.class);
    target.iv_rolling2 = finder.findRequiredViewAsType(source, R.id.iv_rolling2, "field 'iv_rolling2'", ImageView.class);
    target.mTotalScrollView = finder.findRequiredViewAsType(source, R.id.mTotalScrollView, "field 'mTotalScrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise work on a null target; unbind must run
    // at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.mPreviousDate = null;
    target.mStartDate = null;
    target.mNextDate = null;
    target.iv_date = null;
    target.tv_already_check = null;
    target.ll_no_data = null;
    target.ll_top = null;
    target.ll_date = null;
    target.ll0 = null;
    target.ll1 = null;
    target.ll2 = null;
    target.ll3 = null;
    target.ll4 = null;
    target.ll5 = null;
    target.ll6 = null;
    target.ll7 = null;
    target.iv_rolling1 = null;
    target.iv_rolling2 = null;
    target.mTotalScrollView = null;

    // Removing the listener releases the anonymous class that captures target, so the view no
    // longer keeps the fragment reachable.
    view2131756098.setOnClickListener(null);
    view2131756098 = null;

    this.target = null;
  }
}
