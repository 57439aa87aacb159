/*
 * Builds the home screen: a three-page banner, four shortcut entries, a duty entry and up to four
 * doctor clinic cards. onCreateView inflates the layout, binds the view fields through ButterKnife
 * and makes the fragment the listener for every clickable view; onResume and onPause start and
 * stop the banner slide. Clicks and an incoming Duty event either launch activities or post
 * EventApi.MainTabSelect on the default EventBus, and the fragment stays registered on that bus
 * from onActivityCreated until onDestroy. dataChange and setItemData fill the clinic cards from a
 * list of DoctorClinic, showing at most four.
 */
package com.jaldavio.station.onlinediagnose;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldavio.core.util.EventApi;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseFragment;
import com.jaldavio.station.helper.net.bean.DoctorClinic;
import com.jaldavio.station.helper.utils.LibUtils;
import com.jaldavio.station.helper.utils.PUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.winson.ui.widget.CircleViewPager;
import com.winson.ui.widget.PagerIndicator;
import com.winson.ui.widget.RateLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment itself listens for clicks on all nine clickable views, so onClick tells them apart
 * by view id.
 */
@NBSInstrumented
public class HomeFragment extends BaseFragment implements View.OnClickListener {
    public static final String TAG = HomeFragment.class.getSimpleName();

    @BindView(R.id.home_banner_pager)
    CircleViewPager mHomeBannerPager;
    @BindView(R.id.home_banner_indicator)
    PagerIndicator mHomeBannerIndicator;

    @BindView(R.id.online_diagnose)
    LinearLayout mOnlineDiagnose;
    @BindView(R.id.free_consult)
    LinearLayout mFreeConsult;
    @BindView(R.id.home_doctor)
    LinearLayout mHomeDoctor;
    @BindView(R.id.register_order)
    LinearLayout mRegisterOrder;

    /**
     * mClinicAll holds the four clinic cards, and mClinicNoneText takes its place when the list is
     * empty; see dataChange.
     */
    @BindView(R.id.ll_clinic_all)
    LinearLayout mClinicAll;
    @BindView(R.id.tv_clinic_none)
    TextView mClinicNoneText;
    @BindView(R.id.ll_clinic_one)
    LinearLayout mClinicOne;
    @BindView(R.id.ll_clinic_two)
    LinearLayout mClinicTwo;
    @BindView(R.id.ll_clinic_three)
    LinearLayout mClinicThree;
    @BindView(R.id.ll_clinic_four)
    LinearLayout mClinicFour;

    /**
     * The one to four suffixes of each card's views match setItemData positions 1 to 4.
     */
    @BindView(R.id.iv_clinic_one)
    ImageView mClinicOneImageView;
    @BindView(R.id.iv_clinic_two)
    ImageView mClinicTwoImageView;
    @BindView(R.id.iv_clinic_three)
    ImageView mClinicThreeImageView;
    @BindView(R.id.iv_clinic_four)
    ImageView mClinicFourImageView;

    @BindView(R.id.tv_clinic_one_name)
    TextView mClinicOneName;
    @BindView(R.id.tv_clinic_two_name)
    TextView mClinicTwoName;
    @BindView(R.id.tv_clinic_three_name)
    TextView mClinicThreeName;
    @BindView(R.id.tv_clinic_four_name)
    TextView mClinicFourName;

    @BindView(R.id.tv_clinic_one_title)
    TextView mClinicOneTitle;
    @BindView(R.id.tv_clinic_two_title)
    TextView mClinicTwoTitle;
    @BindView(R.id.tv_clinic_three_title)
    TextView mClinicThreeTitle;
    @BindView(R.id.tv_clinic_four_title)
    TextView mClinicFourTitle;

    @BindView(R.id.tv_clinic_one_hospital_name)
    TextView mClinicOneHospitalName;
    @BindView(R.id.tv_clinic_two_hospital_name)
    TextView mClinicTwoHospitalName;
    @BindView(R.id.tv_clinic_three_hospital_name)
    TextView mClinicThreeHospitalName;
    @BindView(R.id.tv_clinic_four_hospital_name)
    TextView mClinicFourHospitalName;
    @BindView(R.id.fl_duty)
    FrameLayout mDuty;

    /**
     * Looked up with findViewById in onCreateView rather than bound, so the binding's unbind does
     * not clear it.
     */
    TextView mTipText;


    private ArrayList<DoctorClinic> mDoctorClinicList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.home,container,false);

        // Binding must come before the listener calls below, which dereference the bound fields.
        ButterKnife.bind(this,view);

        mOnlineDiagnose.setOnClickListener(this);
        mFreeConsult.setOnClickListener(this);
        mHomeDoctor.setOnClickListener(this);
        mRegisterOrder.setOnClickListener(this);

        mClinicOne.setOnClickListener(this);
        mClinicTwo.setOnClickListener(this);
        mClinicThree.setOnClickListener(this);
        mClinicFour.setOnClickListener(this);
        mDuty.setOnClickListener(this);

        // The adapter and indicator are set here, before onResume starts the slide.
        HomePagerAdapter adapter = new HomePagerAdapter();
        mHomeBannerPager.setAdapter(adapter);
        mHomeBannerPager.setPagerIndicator(mHomeBannerIndicator);
        mHomeBannerPager.setDuration(3000);
        mTipText=(TextView)view.findViewById(R.id.tv_right);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registration lasts until onDestroy. EventBus throws if the same instance is registered
        // twice, so this registers only when not yet registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onActivityCreated; without it the bus would keep a
        // reference to the destroyed fragment and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN delivers on the UI thread. A Duty event is answered by posting MainTabSelect with
     * position 3 and secondPosition 1 for other subscribers on the bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void duty(EventApi.Duty event){
        EventApi.MainTabSelect select = new EventApi.MainTabSelect();
        select.position = 3;
        select.secondPosition=1;
        EventBus.getDefault().post(select);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upData(EventApi.DutyList event){
    }
    @Override
    public void onResume() {
        super.onResume();
        // runImageSlide here and stopImageSlide in onPause keep the banner sliding only while the
        // fragment is resumed.
        if (mHomeBannerPager != null) {
            mHomeBannerPager.runImageSlide();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mHomeBannerPager != null) {
            mHomeBannerPager.stopImageSlide();
        }
    }

    /**
     * Every way out calls onClickEventExit to close the trace opened by onClickEventEnter at the
     * top, the early returns included. Cases that break go on to post select: register_order sets
     * position 1, home_doctor sets 3 after the user check, and the remaining breaking cases post
     * it with position left as MainTabSelect sets it.
     */
    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        int viewId = v.getId();

        // Created before the switch so each case can set its target tab; it is posted once, after
        // the switch.
        EventApi.MainTabSelect select = new EventApi.MainTabSelect();
        switch (viewId){
            case R.id.online_diagnose:
                Intent onLine=new Intent(getActivity(), OnlineDiagnoseActivity.class);
                startActivity(onLine);
                break;
            // Returns before the post, so this entry posts no tab event.
            case R.id.free_consult:
                NBSEventTraceEngine.onClickEventExit();
                return;
            case R.id.home_doctor:
                // PUtils.checkHaveUser gates the tab switch; on false the method returns without
                // posting.
                if(!PUtils.checkHaveUser(getActivity())){
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }

                select.position = 3;
                break;
            case R.id.register_order:
                select.position = 1;
                break;
            // The four clinic cards share the same user check and, when it passes, post select
            // without setting a position.
            case R.id.ll_clinic_one:
                if(!PUtils.checkHaveUser(getActivity())){
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                break;
            case R.id.ll_clinic_two:
                if(!PUtils.checkHaveUser(getActivity())){
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                break;
            case R.id.ll_clinic_three:
                if(!PUtils.checkHaveUser(getActivity())){
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                break;
            case R.id.ll_clinic_four:
                if(!PUtils.checkHaveUser(getActivity())){
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                break;
            // Opens DoctorDutyListActivity, then still falls through to the post below.
            case R.id.fl_duty:
                Intent intent =new Intent();
                intent.setClass(getActivity(), DoctorDutyListActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }

        // Reached by every case that breaks, including online_diagnose and fl_duty after their
        // activity has been started.
        EventBus.getDefault().post(select);
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Picks a branch by list size, so dataSource must not be null. Size 0 hides the card container
     * and shows the empty text. Sizes 1 to 4 show that many cards and mark the rest INVISIBLE,
     * which keeps their space so the shown cards stay in place, then fill each shown card; for
     * size 2, cards one and two show, three and four hide, and setItemData(1, get(0)) and
     * setItemData(2, get(1)) run. Sizes above 4 match default and leave the views as they were.
     */
    private void dataChange(ArrayList<DoctorClinic> dataSource) {
        int size = dataSource.size();
        switch (size){
            case 0:
                mClinicAll.setVisibility(View.GONE);
                mClinicNoneText.setVisibility(View.VISIBLE);
                break;
            case 1:
                mClinicAll.setVisibility(View.VISIBLE);
                mClinicNoneText.setVisibility(View.GONE);
                mClinicOne.setVisibility(View.VISIBLE);
                mClinicTwo.setVisibility(View.INVISIBLE);
                mClinicThree.setVisibility(View.INVISIBLE);
                mClinicFour.setVisibility(View.INVISIBLE);

                setItemData(1,dataSource.get(0));
                break;
            case 2:
                mClinicAll.setVisibility(View.VISIBLE);
                mClinicNoneText.setVisibility(View.GONE);
                mClinicOne.setVisibility(View.VISIBLE);
                mClinicTwo.setVisibility(View.VISIBLE);
                mClinicThree.setVisibility(View.INVISIBLE);
                mClinicFour.setVisibility(View.INVISIBLE);

                setItemData(1,dataSource.get(0));
                setItemData(2,dataSource.get(1));
                break;
            case 3:
                mClinicAll.setVisibility(View.VISIBLE);
                mClinicNoneText.setVisibility(View.GONE);
                mClinicOne.setVisibility(View.VISIBLE);
                mClinicTwo.setVisibility(View.VISIBLE);
                mClinicThree.setVisibility(View.VISIBLE);
                mClinicFour.setVisibility(View.INVISIBLE);

                setItemData(1,dataSource.get(0));
                setItemData(2,dataSource.get(1));
                setItemData(3,dataSource.get(2));
                break;
            case 4:
                mClinicAll.setVisibility(View.VISIBLE);
                mClinicNoneText.setVisibility(View.GONE);
                mClinicOne.setVisibility(View.VISIBLE);
                mClinicTwo.setVisibility(View.VISIBLE);
                mClinicThree.setVisibility(View.VISIBLE);
                mClinicFour.setVisibility(View.VISIBLE);

                setItemData(1,dataSource.get(0));
                setItemData(2,dataSource.get(1));
                setItemData(3,dataSource.get(2));
                setItemData(4,dataSource.get(3));
                break;
            default:
                break;
        }

    }

    /**
     * position is 1-based and picks the card; values outside 1 to 4 change nothing. doctorClinic
     * and its mUser are dereferenced, so neither may be null. The photo URL passes through
     * PUtils.convertUrl, and ImageLoader loads it asynchronously into the card's image view with
     * options built by LibUtils.getCircleDisplayOptions from default_avatar_doctor.
     */
    private void setItemData(int position , DoctorClinic doctorClinic){
        if(position == 1){
            ImageLoader.getInstance().displayImage(PUtils.convertUrl(doctorClinic.mUser.mPhotoUrl), mClinicOneImageView, LibUtils.getCircleDisplayOptions(R.drawable.default_avatar_doctor));
            mClinicOneName.setText(doctorClinic.mDoctorName);
            mClinicOneTitle.setText(doctorClinic.mTitle);
            mClinicOneHospitalName.setText(doctorClinic.mHospitalName);
        }else if(position == 2){
            ImageLoader.getInstance().displayImage(PUtils.convertUrl(doctorClinic.mUser.mPhotoUrl), mClinicTwoImageView, LibUtils.getCircleDisplayOptions(R.drawable.default_avatar_doctor));
            mClinicTwoName.setText(doctorClinic.mDoctorName);
            mClinicTwoTitle.setText(doctorClinic.mTitle);
            mClinicTwoHospitalName.setText(doctorClinic.mHospitalName);
        }else if(position == 3){
            ImageLoader.getInstance().displayImage(PUtils.convertUrl(doctorClinic.mUser.mPhotoUrl), mClinicThreeImageView, LibUtils.getCircleDisplayOptions(R.drawable.default_avatar_doctor));
            mClinicThreeName.setText(doctorClinic.mDoctorName);
            mClinicThreeTitle.setText(doctorClinic.mTitle);
            mClinicThreeHospitalName.setText(doctorClinic.mHospitalName);
        }else if(position == 4){
            ImageLoader.getInstance().displayImage(PUtils.convertUrl(doctorClinic.mUser.mPhotoUrl), mClinicFourImageView, LibUtils.getCircleDisplayOptions(R.drawable.default_avatar_doctor));
            mClinicFourName.setText(doctorClinic.mDoctorName);
            mClinicFourTitle.setText(doctorClinic.mTitle);
            mClinicFourHospitalName.setText(doctorClinic.mHospitalName);
        }

    }

    // Banner pager showing three local test images.
    class HomePagerAdapter extends PagerAdapter {
        /**
         * Fixed at three pages, one for each drawable chosen in instantiateItem.
         */
        @Override
        public int getCount() {
            return 3;
        }

        /**
         * instantiateItem returns the page view itself as the key, so an identity comparison is
         * enough.
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Wraps each image in a RateLayout given rate 0.4537; positions 0 and 1 get their own
         * drawable, and any other position gets the third.
         */
        @Override
        public View instantiateItem(ViewGroup container, int position) {
            RateLayout layout = new RateLayout(container.getContext());
            layout.setRate(0.4537f);
            ImageView imageView = new ImageView(container.getContext());
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                  ViewGroup.LayoutParams.MATCH_PARENT,
                  ViewGroup.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(lp);
            if (position == 0){
                imageView.setBackgroundResource(R.drawable.test_banner);
            }else if (position == 1){
                imageView.setBackgroundResource(R.drawable.test_banner_2);
            }else{
                imageView.setBackgroundResource(R.drawable.test_banner_3);
            }

            layout.addView(imageView);
            layout.setLayoutParams(lp);
            // The adapter must add the page to the container itself; destroyItem later removes the
            // same view.
            container.addView(layout);
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
