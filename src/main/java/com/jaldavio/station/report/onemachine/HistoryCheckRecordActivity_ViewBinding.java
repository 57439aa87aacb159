/*
 * Connects a HistoryCheckRecordActivity's view fields to views found through a ButterKnife Finder,
 * and clears them again in unbind. The constructor finds each view by id, casts it to the field's
 * type, and stores it on the activity. The back icon and the year label also get click listeners
 * that call goBack and selectYear. unbind nulls every bound field, detaches both listeners, and
 * then drops the target.
 */
package com.jaldavio.station.report.onemachine;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.jaldavio.station.R;

public class HistoryCheckRecordActivity_ViewBinding<T extends HistoryCheckRecordActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected and rejected.
   */
  protected T target;

  /**
   * The two clickable views are kept only so unbind can remove their listeners.
   */
  private View ivLeftView;

  private View tvSelectYearView;

  public HistoryCheckRecordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tv_left = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    // A missing view makes construction fail, and the message quotes this string naming the field
    // and method that needed it.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'goBack'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    // The year label is both a bound field and a click target; repeat taps are debounced, so
    // selectYear runs once per quick double tap.
    view = finder.findRequiredView(source, R.id.tv_select_year, "field 'tv_select_year' and method 'selectYear'");
    target.tv_select_year = finder.castView(view, R.id.tv_select_year, "field 'tv_select_year'", TextView.class);
    tvSelectYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectYear();
      }
    });
    // The remaining views only display content, so they are found and cast in one call with no
    // listener and no field here.
    target.ll_year = finder.findRequiredViewAsType(source, R.id.ll_year, "field 'll_year'", LinearLayout.class);
    target.lv = finder.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.ptrClassicFrameLayout = finder.findRequiredViewAsType(source, R.id.listView_frame, "field 'ptrClassicFrameLayout'", PtrClassicFrameLayout.class);
    target.mScrollView = finder.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", HorizontalScrollView.class);
    target.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.mPreviousDate = finder.findRequiredViewAsType(source, R.id.previous_date, "field 'mPreviousDate'", ImageView.class);
    target.mNextDate = finder.findRequiredViewAsType(source, R.id.next_date, "field 'mNextDate'", ImageView.class);
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws rather than running twice, because the listener fields below are null after the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_left = null;
    target.tv_center = null;
    target.iv_left = null;
    target.tv_select_year = null;
    target.ll_year = null;
    target.lv = null;
    target.ptrClassicFrameLayout = null;
    target.mScrollView = null;
    target.ll_no_data = null;
    target.mPreviousDate = null;
    target.mNextDate = null;
    target.tv_title = null;

    // Both listeners capture target; removing them keeps these views from holding the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvSelectYearView.setOnClickListener(null);
    tvSelectYearView = null;

    // Cleared last, after every field and listener, so a later unbind throws.
    this.target = null;
  }
}
