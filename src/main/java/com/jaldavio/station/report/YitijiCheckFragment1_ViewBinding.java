/*
 * Looks up the views of a YitijiCheckFragment1 layout with Butter Knife, stores them in the
 * fragment's fields, and sends clicks on iv_already_check to getCheckData. unbind undoes this. The
 * constructor must run before the fragment reads those fields. unbind may run only once; after it,
 * the fields are null and clicks no longer reach the fragment.
 */
package com.jaldavio.station.report;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jaldavio.station.R;
import com.jaldavio.station.views.CustomViewPager;

public class YitijiCheckFragment1_ViewBinding<T extends YitijiCheckFragment1> implements Unbinder {
  protected T target;

  /**
   * Holds the clickable view so unbind can still detach its listener after the fragment field for
   * the same view has been nulled.
   */
  private View ivAlreadyCheckView;

  /**
   * Every lookup here is required, so a layout missing any of these ids throws here, naming the
   * field, rather than leaving a null field behind.
   */
  public YitijiCheckFragment1_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
    target.mPreviousDate = finder.findRequiredViewAsType(source, R.id.previous_date, "field 'mPreviousDate'", ImageView.class);
    target.mStartDate = finder.findRequiredViewAsType(source, R.id.start_data, "field 'mStartDate'", TextView.class);
    target.mNextDate = finder.findRequiredViewAsType(source, R.id.next_date, "field 'mNextDate'", ImageView.class);
    target.iv_date = finder.findRequiredViewAsType(source, R.id.iv_date, "field 'iv_date'", ImageView.class);
    // Fetched as a plain View because it serves two uses, the field and the click binding;
    // castView then checks that it is an ImageView.
    view = finder.findRequiredView(source, R.id.iv_already_check, "field 'iv_already_check' and method 'getCheckData'");
    target.iv_already_check = finder.castView(view, R.id.iv_already_check, "field 'iv_already_check'", ImageView.class);
    ivAlreadyCheckView = view;
    // The debouncing listener ignores clicks that come too close together, so a fast double tap
    // calls getCheckData once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.getCheckData();
      }
    });
    target.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.ll_top = finder.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.ll_bottom = finder.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.mScrollView = finder.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", HorizontalScrollView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.mPreviousDate = null;
    target.mStartDate = null;
    target.mNextDate = null;
    target.iv_date = null;
    target.iv_already_check = null;
    target.ll_no_data = null;
    target.ll_top = null;
    target.ll_bottom = null;
    target.mScrollView = null;

    // Removing the listener releases the anonymous class's captured reference to the fragment, so
    // the view no longer keeps it alive or calls into it.
    ivAlreadyCheckView.setOnClickListener(null);
    ivAlreadyCheckView = null;

    this.target = null;
  }
}
