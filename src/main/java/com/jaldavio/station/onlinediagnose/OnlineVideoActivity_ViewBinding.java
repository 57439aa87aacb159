/*
 * Fills an OnlineVideoActivity's fields with the views found in a source: the video and voice
 * indicators, the day grid, rate layouts, the confirm button, the toolbar parts, the date
 * navigation and the consult labels. No click listeners are attached here, so binding is only
 * field assignment and unbind() only has to null those fields.
 */
package com.jaldavio.station.onlinediagnose;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jaldavio.station.R;
import com.winson.ui.widget.NoScrollGridView;
import com.winson.ui.widget.RateLayout;

public class OnlineVideoActivity_ViewBinding<T extends OnlineVideoActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required, so a layout that lacks any of these ids, or holds a view of a
   * different type under one, makes the constructor throw. In that case the target is left partly
   * bound.
   */
  public OnlineVideoActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted field name is only used in the error message if the lookup fails.
    target.mVideoIndicator = finder.findRequiredViewAsType(source, R.id.video_indicator, "field 'mVideoIndicator'", ImageView.class);
    target.mVoiceIndicator = finder.findRequiredViewAsType(source, R.id.voice_indicator, "field 'mVoiceIndicator'", ImageView.class);
    target.mGridDay = finder.findRequiredViewAsType(source, R.id.grid_day, "field 'mGridDay'", NoScrollGridView.class);
    target.mRateLayout = finder.findRequiredViewAsType(source, R.id.rate_layout, "field 'mRateLayout'", RateLayout.class);
    target.mConfirm = finder.findRequiredViewAsType(source, R.id.confirm, "field 'mConfirm'", Button.class);
    target.mNavigationIcon = finder.findRequiredViewAsType(source, R.id.navigation_icon, "field 'mNavigationIcon'", ImageView.class);
    target.mNavigationBtn = finder.findRequiredViewAsType(source, R.id.navigation_btn, "field 'mNavigationBtn'", RateLayout.class);
    target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mPreviousDate = finder.findRequiredViewAsType(source, R.id.previous_date, "field 'mPreviousDate'", ImageView.class);
    target.mStartDate = finder.findRequiredViewAsType(source, R.id.start_data, "field 'mStartDate'", TextView.class);
    target.mEndDate = finder.findRequiredViewAsType(source, R.id.end_date, "field 'mEndDate'", TextView.class);
    target.mNextDate = finder.findRequiredViewAsType(source, R.id.next_date, "field 'mNextDate'", ImageView.class);
    target.mVideoDiagnose = finder.findRequiredViewAsType(source, R.id.video_diagnose, "field 'mVideoDiagnose'", TextView.class);
    target.mVoiceConsult = finder.findRequiredViewAsType(source, R.id.voice_consult, "field 'mVoiceConsult'", TextView.class);
  }

  /**
   * unbind() nulls exactly the fourteen fields the constructor set, so a field added to one side
   * must be added to the other.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind() a second time throws, because the target reference is cleared at the end of
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mVideoIndicator = null;
    target.mVoiceIndicator = null;
    target.mGridDay = null;
    target.mRateLayout = null;
    target.mConfirm = null;
    target.mNavigationIcon = null;
    target.mNavigationBtn = null;
    target.mToolbarTitle = null;
    target.mPreviousDate = null;
    target.mStartDate = null;
    target.mEndDate = null;
    target.mNextDate = null;
    target.mVideoDiagnose = null;
    target.mVoiceConsult = null;

    this.target = null;
  }
}
