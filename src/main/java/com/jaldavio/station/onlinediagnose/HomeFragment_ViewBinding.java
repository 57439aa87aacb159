/*
 * Wires HomeFragment's view fields to the views of an inflated layout and releases them again. The
 * constructor keeps the fragment as target and assigns each field by id through the Finder, which
 * looks the view up within source and checks its type. unbind sets the same fields to null and
 * drops target, so it can run only once, and a second call throws. HomeFragment_ViewBinder creates
 * this object and returns it as the Unbinder.
 */
package com.jaldavio.station.onlinediagnose;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jaldavio.station.R;
import com.winson.ui.widget.CircleViewPager;
import com.winson.ui.widget.PagerIndicator;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as cleared.
   */
  protected T target;

  /**
   * source is the root the Finder searches, which HomeFragment passes in as its inflated view
   * through ButterKnife.bind. Any id missing from that layout, or bound to a view of another type,
   * makes the lookup fail here, so the layout must contain every id listed.
   */
  public HomeFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted string names the field, so a failed lookup can report which binding broke.
    target.mHomeBannerPager = finder.findRequiredViewAsType(source, R.id.home_banner_pager, "field 'mHomeBannerPager'", CircleViewPager.class);
    target.mHomeBannerIndicator = finder.findRequiredViewAsType(source, R.id.home_banner_indicator, "field 'mHomeBannerIndicator'", PagerIndicator.class);
    target.mOnlineDiagnose = finder.findRequiredViewAsType(source, R.id.online_diagnose, "field 'mOnlineDiagnose'", LinearLayout.class);
    target.mFreeConsult = finder.findRequiredViewAsType(source, R.id.free_consult, "field 'mFreeConsult'", LinearLayout.class);
    target.mHomeDoctor = finder.findRequiredViewAsType(source, R.id.home_doctor, "field 'mHomeDoctor'", LinearLayout.class);
    target.mRegisterOrder = finder.findRequiredViewAsType(source, R.id.register_order, "field 'mRegisterOrder'", LinearLayout.class);
    target.mClinicAll = finder.findRequiredViewAsType(source, R.id.ll_clinic_all, "field 'mClinicAll'", LinearLayout.class);
    target.mClinicNoneText = finder.findRequiredViewAsType(source, R.id.tv_clinic_none, "field 'mClinicNoneText'", TextView.class);
    target.mClinicOne = finder.findRequiredViewAsType(source, R.id.ll_clinic_one, "field 'mClinicOne'", LinearLayout.class);
    target.mClinicTwo = finder.findRequiredViewAsType(source, R.id.ll_clinic_two, "field 'mClinicTwo'", LinearLayout.class);
    target.mClinicThree = finder.findRequiredViewAsType(source, R.id.ll_clinic_three, "field 'mClinicThree'", LinearLayout.class);
    target.mClinicFour = finder.findRequiredViewAsType(source, R.id.ll_clinic_four, "field 'mClinicFour'", LinearLayout.class);
    target.mClinicOneImageView = finder.findRequiredViewAsType(source, R.id.iv_clinic_one, "field 'mClinicOneImageView'", ImageView.class);
    target.mClinicTwoImageView = finder.findRequiredViewAsType(source, R.id.iv_clinic_two, "field 'mClinicTwoImageView'", ImageView.class);
    target.mClinicThreeImageView = finder.findRequiredViewAsType(source, R.id.iv_clinic_three, "field 'mClinicThreeImageView'", ImageView.class);
    target.mClinicFourImageView = finder.findRequiredViewAsType(source, R.id.iv_clinic_four, "field 'mClinicFourImageView'", ImageView.class);
    target.mClinicOneName = finder.findRequiredViewAsType(source, R.id.tv_clinic_one_name, "field 'mClinicOneName'", TextView.class);
    target.mClinicTwoName = finder.findRequiredViewAsType(source, R.id.tv_clinic_two_name, "field 'mClinicTwoName'", TextView.class);
    target.mClinicThreeName = finder.findRequiredViewAsType(source, R.id.tv_clinic_three_name, "field 'mClinicThreeName'", TextView.class);
    target.mClinicFourName = finder.findRequiredViewAsType(source, R.id.tv_clinic_four_name, "field 'mClinicFourName'", TextView.class);
    target.mClinicOneTitle = finder.findRequiredViewAsType(source, R.id.tv_clinic_one_title, "field 'mClinicOneTitle'", TextView.class);
    target.mClinicTwoTitle = finder.findRequiredViewAsType(source, R.id.tv_clinic_two_title, "field 'mClinicTwoTitle'", TextView.class);
    target.mClinicThreeTitle = finder.findRequiredViewAsType(source, R.id.tv_clinic_three_title, "field 'mClinicThreeTitle'", TextView.class);
    target.mClinicFourTitle = finder.findRequiredViewAsType(source, R.id.tv_clinic_four_title, "field 'mClinicFourTitle'", TextView.class);
    target.mClinicOneHospitalName = finder.findRequiredViewAsType(source, R.id.tv_clinic_one_hospital_name, "field 'mClinicOneHospitalName'", TextView.class);
    target.mClinicTwoHospitalName = finder.findRequiredViewAsType(source, R.id.tv_clinic_two_hospital_name, "field 'mClinicTwoHospitalName'", TextView.class);
    target.mClinicThreeHospitalName = finder.findRequiredViewAsType(source, R.id.tv_clinic_three_hospital_name, "field 'mClinicThreeHospitalName'", TextView.class);
    target.mClinicFourHospitalName = finder.findRequiredViewAsType(source, R.id.tv_clinic_four_hospital_name, "field 'mClinicFourHospitalName'", TextView.class);
    target.mDuty = finder.findRequiredViewAsType(source, R.id.fl_duty, "field 'mDuty'", FrameLayout.class);
  }

  /**
   * Clears each field set by the constructor, so the fragment no longer holds the views; fields
   * not bound here, such as mTipText, keep their values.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // Enforces the one-shot rule: after the first unbind, target is null and any later call stops
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHomeBannerPager = null;
    target.mHomeBannerIndicator = null;
    target.mOnlineDiagnose = null;
    target.mFreeConsult = null;
    target.mHomeDoctor = null;
    target.mRegisterOrder = null;
    target.mClinicAll = null;
    target.mClinicNoneText = null;
    target.mClinicOne = null;
    target.mClinicTwo = null;
    target.mClinicThree = null;
    target.mClinicFour = null;
    target.mClinicOneImageView = null;
    target.mClinicTwoImageView = null;
    target.mClinicThreeImageView = null;
    target.mClinicFourImageView = null;
    target.mClinicOneName = null;
    target.mClinicTwoName = null;
    target.mClinicThreeName = null;
    target.mClinicFourName = null;
    target.mClinicOneTitle = null;
    target.mClinicTwoTitle = null;
    target.mClinicThreeTitle = null;
    target.mClinicFourTitle = null;
    target.mClinicOneHospitalName = null;
    target.mClinicTwoHospitalName = null;
    target.mClinicThreeHospitalName = null;
    target.mClinicFourHospitalName = null;
    target.mDuty = null;

    // Cleared last, so the check above rejects any repeat call.
    this.target = null;
  }
}
