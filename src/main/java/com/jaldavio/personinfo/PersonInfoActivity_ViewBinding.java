/*
 * Binds PersonInfoActivity's toolbar, profile rows and purchased-list views by id, and hooks one
 * click handler. Most fields come from findRequiredViewAsType. The set_meal_no_data_tv view is
 * found once, cast into its field, stored in setMealNoDataTvView and given a debounced listener
 * that calls target.onViewClicked(). unbind() nulls every bound field, detaches that listener
 * through the stored view, then drops the target; a second call throws.
 */
package com.jaldavio.personinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.winson.ui.widget.RateLayout;
import com.winson.ui.widget.listview.PageListView;

public class PersonInfoActivity_ViewBinding<T extends PersonInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind() can remove the click listener; after the target's own field is nulled, this
   * is the only reference to that view held here.
   */
  private View setMealNoDataTvView;

  /**
   * The target is final so the anonymous listener below can capture it.
   */
  public PersonInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mNavigationIcon = finder.findRequiredViewAsType(source, R.id.navigation_icon, "field 'mNavigationIcon'", ImageView.class);
    target.mNavigationBtn = finder.findRequiredViewAsType(source, R.id.navigation_btn, "field 'mNavigationBtn'", RateLayout.class);
    target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mHeadPortrait = finder.findRequiredViewAsType(source, R.id.ll_head_portrait, "field 'mHeadPortrait'", LinearLayout.class);
    target.mNickName = finder.findRequiredViewAsType(source, R.id.ll_nickname, "field 'mNickName'", LinearLayout.class);
    target.mPhoneNumber = finder.findRequiredViewAsType(source, R.id.ll_phone_number, "field 'mPhoneNumber'", LinearLayout.class);
    target.mGoodDisease = finder.findRequiredViewAsType(source, R.id.ll_be_good_at_disease, "field 'mGoodDisease'", LinearLayout.class);
    target.mIndividualResume = finder.findRequiredViewAsType(source, R.id.ll_individual_resume, "field 'mIndividualResume'", LinearLayout.class);
    target.mDoctorInfo = finder.findRequiredViewAsType(source, R.id.doctor_info, "field 'mDoctorInfo'", LinearLayout.class);
    target.mGoodAtDisease = finder.findRequiredViewAsType(source, R.id.tv_good_at_disease, "field 'mGoodAtDisease'", TextView.class);
    target.mIndividualResumeTxt = finder.findRequiredViewAsType(source, R.id.tv_individual_resume, "field 'mIndividualResumeTxt'", TextView.class);
    target.mHeadPortraitImage = finder.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'mHeadPortraitImage'", ImageView.class);
    target.mNameTitle = finder.findRequiredViewAsType(source, R.id.tv_name_title, "field 'mNameTitle'", TextView.class);
    target.mNameTxt = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTxt'", TextView.class);
    target.mPhoneNumberTxt = finder.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'mPhoneNumberTxt'", TextView.class);
    target.mArrowImage = finder.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mArrowImage'", ImageView.class);
    target.buySetMealListview = finder.findRequiredViewAsType(source, R.id.buy_set_meal_listview, "field 'buySetMealListview'", PageListView.class);
    target.setMealNoDataIv = finder.findRequiredViewAsType(source, R.id.set_meal_no_data_iv, "field 'setMealNoDataIv'", ImageView.class);
    // findRequiredView returns a plain View so the same instance can be cast into the field and
    // also receive the listener. The description names both the field and the method for the error
    // raised if the id is absent.
    View view = finder.findRequiredView(source, R.id.set_meal_no_data_tv, "field 'setMealNoDataTv' and method 'onViewClicked'");
    // castView throws if the view is not a TextView, reporting the field description.
    target.setMealNoDataTv = finder.castView(view, R.id.set_meal_no_data_tv, "field 'setMealNoDataTv'", TextView.class);
    setMealNoDataTvView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so a fast
    // double tap calls onViewClicked() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the captured target rather than this.target, so it does not depend on the
        // binding's field; unbind() removes the listener to stop these calls.
        target.onViewClicked();
      }
    });
    target.buySetMealNoData = finder.findRequiredViewAsType(source, R.id.buy_set_meal_no_data, "field 'buySetMealNoData'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNavigationIcon = null;
    target.mNavigationBtn = null;
    target.mToolbarTitle = null;
    target.mHeadPortrait = null;
    target.mNickName = null;
    target.mPhoneNumber = null;
    target.mGoodDisease = null;
    target.mIndividualResume = null;
    target.mDoctorInfo = null;
    target.mGoodAtDisease = null;
    target.mIndividualResumeTxt = null;
    target.mHeadPortraitImage = null;
    target.mNameTitle = null;
    target.mNameTxt = null;
    target.mPhoneNumberTxt = null;
    target.mArrowImage = null;
    target.buySetMealListview = null;
    target.setMealNoDataIv = null;
    target.setMealNoDataTv = null;
    target.buySetMealNoData = null;

    // Detaching stops the listener from calling onViewClicked() on a released target; nulling the
    // view afterwards drops the last reference held here.
    setMealNoDataTvView.setOnClickListener(null);
    setMealNoDataTvView = null;

    this.target = null;
  }
}
