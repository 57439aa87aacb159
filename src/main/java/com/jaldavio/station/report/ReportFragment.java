/*
 * Shows a report screen with four banner images above a pager of four report pages, and keeps the
 * two pagers in step: banner page n selects report page n - 1. onCreateView binds the views,
 * registers with EventBus, fills the image ids and page fragments in initData, then wires the
 * adapters in initView, so the lists are filled before the adapters read them. A weekly
 * health-record check runs on creation and again on login, member-switch and member-update events.
 * When it reports no record for a user with an ID number, a reminder with a clickable phrase shows
 * for five seconds. The phrase leads to archives or to health measurement, asking for permissions
 * first when needed.
 */
package com.jaldavio.station.report;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldavio.core.net.HttpClient;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.core.net.bean.UserMember;
import com.jaldavio.core.util.EventApi;
import com.jaldavio.login.EventLoginApi;
import com.jaldavio.station.MainActivity;
import com.jaldavio.station.PApplication;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseFragment;
import com.jaldavio.station.helper.utils.PUtils;
import com.jaldavio.station.helper.utils.PermissionUtils;
import com.jaldavio.station.myhealth.HealthMeasureActivity;
import com.jaldavio.station.myhealth.event.Http_HealthRecordWeekUnCheck;
import com.jaldavio.station.personalcenter.setting.archives.ArchivesActivity;
import com.jaldavio.station.report.event.ReportFilterTypeEvent;
import com.jaldavio.station.utils.LogUtil;
import com.jaldavio.station.utils.ToastUtil;
import com.jaldavio.station.utils.Utils;
import com.jaldavio.station.views.CustomViewPager;
import com.jaldavio.station.widget.ClipViewPager.CircleViewPager;
import com.jaldavio.usermember.Event;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.winson.ui.widget.PagerIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReportFragment extends BaseFragment {

    @BindView(R.id.mViewPager)
    CustomViewPager mViewPager;
    @BindView(R.id.report_image_viewPager)
    CircleViewPager reportImageViewPager;
    @BindView(R.id.report_indicator)
    PagerIndicator reportIndicator;
    @BindView(R.id.report_frame)
    FrameLayout reportFrame;
    @BindView(R.id.report_linear)
    LinearLayout reportLinear;
    @BindView(R.id.tv_health_record)
    TextView tvHealthRecord;

    /**
     * Built by checkAutoLink and shown in tvHealthRecord; setClickableSpan puts its color span on
     * this field.
     */
    private SpannableStringBuilder ssb;

    private FragmentManager fragmentManager;

    /**
     * Report page fragments in page order; ReportHomePagerAdapter hands these same instances to
     * the pager, so positions 0 to 3 follow the order initData adds them in.
     */
    private List<Fragment> list = new ArrayList<Fragment>();
    /**
     * Drawable ids for the banner pager; with four ids the banner positions run 0 to 3.
     */
    private List<Integer> imageIDList = new ArrayList<>();
    private final Handler mHandler = new Handler();
    /**
     * Posted on mHandler to hide the reminder; onDestroy removes it so it does not fire after the
     * fragment is destroyed.
     */
    private final Runnable mHideHealthRecord = new Runnable() {
        @Override
        public void run() {
            tvHealthRecord.setVisibility(View.GONE);
        }
    };


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_report, container, false);
        // Binding comes before initData, since the health-record callback and the page listeners
        // use the bound views.
        ButterKnife.bind(this, rootView);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        fragmentManager = getFragmentManager();
        // initData must run before initView, because the adapters created there read imageIDList
        // and list.
        initData();
        initView();
        return rootView;
    }

    /**
     * 初始化fragment
     */
    private void initData() {
        imageIDList.add(R.drawable.nav1);
        imageIDList.add(R.drawable.nav2);
        imageIDList.add(R.drawable.nav3);
        imageIDList.add(R.drawable.nav4);

        //报告
        YitijiCheckFragment mYitijiCheckFragment = new YitijiCheckFragment();
        TiZhiCheckFragment mTiZhiCheckFragment = new TiZhiCheckFragment();
        SuanTongCheckFragment mSuanTongnCheckFragment = new SuanTongCheckFragment();
        DongMaiYingHuaFragment haiInsuranceFragment = new DongMaiYingHuaFragment();

        list.add(mYitijiCheckFragment);
        list.add(mTiZhiCheckFragment);
        list.add(mSuanTongnCheckFragment);
        list.add(haiInsuranceFragment);

        // Scroll positions from the third page's inner scroll view are only logged, with the
        // combined height of the indicator and banner pager; touch events passed through are
        // ignored.
        mSuanTongnCheckFragment.setmInnerScrollview(new SuanTongCheckFragment.InnerScrollview() {
            @Override
            public void passEvent(MotionEvent event) {
            }

            @Override
            public void passScrollXY(int x, int y, int oldX, int oldY) {
                int height = reportIndicator.getHeight() +reportImageViewPager.getHeight();
                Log.i("ReportFragment", "passScrollXY: scrollX:"+x +"   scrollY:"+y+"   oldScrollY:"+oldY+
                 "  height:"+height);
            }
        });

        // Runs the first weekly record check as soon as the fragment view is created.
        checkHealthRecordWeek();

    }

    /**
     * Asks the server whether a health record exists for the current week and sets the reminder
     * from the Boolean reply. True hides it; false hides it for users whose stored IDNumber is
     * empty and otherwise shows it for 5000 ms.
     */
    private void checkHealthRecordWeek() {
        Http_HealthRecordWeekUnCheck http_healthRecordWeek = new Http_HealthRecordWeekUnCheck(new HttpListener<Boolean>() {

            @Override
            public void onError(int code, String msg) {
                // A reply that comes after the fragment has left its activity is dropped.
                if (!isAdded()) {
                    return;
                }
                ToastUtil.show(getActivity(), msg);
                LogUtil.d("onError", msg);
            }

            @Override
            public void onSuccess(Boolean data) {
                // Logged before the isAdded check, so replies that come after the fragment leaves
                // its activity still leave a trace.
                LogUtil.d("checkHealthRecordWeek", "" + data);
                if (!isAdded()) {
                    return;
                }
                if (data) {
                    tvHealthRecord.setVisibility(View.GONE);
                } else {
                    if (Utils.isEmpty(PApplication.getPApplication(getContext()).getUserInfo().IDNumber)) {
                        // 未完善档案用户
                        tvHealthRecord.setVisibility(View.GONE);
                    } else {
                        tvHealthRecord.setVisibility(View.VISIBLE);
                        // Each call replaces the pending hide, so the reminder shows for 5000 ms
                        // from the latest check.
                        mHandler.removeCallbacks(mHideHealthRecord);
                        mHandler.postDelayed(mHideHealthRecord, 5000);
                    }
                }
            }
        });
        new HttpClient(getActivity(), http_healthRecordWeek).start();
    }

    //接收事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReportFilterTypeEvent message) {
        // The type is used directly as a report page index, so type 2 shows the third report page;
        // the banner pager is not moved here.
        int type = message.getType();
        mViewPager.setCurrentItem(type);

        LogUtil.i("接收报告类型数据", "" + type);

    }

    /**
     * Each of these three handlers reruns the weekly check, so the reminder follows the signed-in
     * user and the selected member.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(EventLoginApi.Login login) {
        // 用户已登录 检测记录周提示
        checkHealthRecordWeek();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchMember(EventApi.SwitchMember switchMemberEvent) {
        // 切换成员
        checkHealthRecordWeek();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddIDSucceed(Event.UserMemberUpdated addUserMember) {
        // 完善档案
        checkHealthRecordWeek();
    }

    private void initView() {
        reportImageViewPager.setAdapter(new ImageViewPagerAdapter(imageIDList));
        // Banner page 1 maps to report page 0 through the listener below, which matches the report
        // pager's start at 0.
        reportImageViewPager.setCurrentItem(1);
        // A limit of 4 covers all other pages on each side of the current one, so none of the four
        // pages is torn down while swiping.
        reportImageViewPager.setOffscreenPageLimit(4);
        reportImageViewPager.setPagerIndicator(reportIndicator);

        // Uses the child fragment manager because the report pages live inside this fragment.
        mViewPager.setAdapter(new ReportHomePagerAdapter(getChildFragmentManager()));
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setCurrentItem(0);

        // 顶部图片切换时同步切换报告页
        reportImageViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
                // The NBSEventTraceEngine calls wrap the handler body with enter and exit trace
                // hooks.
                NBSEventTraceEngine.onPageSelectedEnter(i, this);
                Log.i("ReportFragment", "onPageSelected-position:" + i + " /  position%3:" + i % 3);
                // Banner page i shows report page i - 1: for example, selecting banner page 3
                // shows report page 2.
                mViewPager.setCurrentItem(i - 1);
                NBSEventTraceEngine.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        tvHealthRecord.setText(checkAutoLink());
        // LinkMovementMethod is needed for taps on the ClickableSpan to reach its onClick.
        tvHealthRecord.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Builds the reminder text and marks each match of the link phrase with a color and a click
     * handler. The phrase occurs once in the content, so one pair of spans is added. The result is
     * kept in ssb as well as returned.
     */
    private CharSequence checkAutoLink() {
        String content = "您已经有段时间没进行健康体检了,马上体检";
        ssb = new SpannableStringBuilder(content);
        Pattern pattern = Pattern.compile("马上体检");
        Matcher matcher = pattern.matcher(ssb);
        while (matcher.find()) {
            setClickableSpan(ssb, matcher);
        }
        return ssb;
    }

    /**
     * Both spans cover the matcher's current match from start to end. The caller passes ssb
     * itself, so the color span set on ssb and the click span set on the parameter land on the
     * same text.
     */
    private void setClickableSpan(SpannableStringBuilder clickableHtmlBuilder, Matcher matcher) {
        final int start = matcher.start();
        final int end = matcher.end();
        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                // Does nothing but log when no user is signed in or when there is no current
                // member. A member with a name but no ID number is sent to archives; otherwise
                // measurement starts, subject to permissions. The trace exit hook is called on
                // both the early-return path and the normal path.
                NBSEventTraceEngine.onClickEventEnter(widget, this);
                if (!PUtils.checkHaveUser(ReportFragment.this.getActivity())) {
                    LogUtil.i("ReportFragment", "------未登录------");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                MainActivity activity = (MainActivity)ReportFragment.this.getActivity();
                UserMember currentMember = MainActivity.getCurrentMember();
                if (currentMember != null) {
                    if (TextUtils.isEmpty(currentMember.mIDNumber) && !TextUtils.isEmpty(currentMember.mMemberName)) {
                        ArchivesActivity.Companion.startActivity(ReportFragment.this.getActivity(), currentMember);
                    }else {
                        // Measuring starts at once when permissions are already held; otherwise they
                        // are requested and onRequestPermissionsResult starts it once they are granted.
                        if (PermissionUtils.isPermissionable(ReportFragment.this.getActivity())) {
                            HealthMeasureActivity.startAction(ReportFragment.this.getActivity());
                        } else {
                            PermissionUtils.verifyMorePermissions(ReportFragment.this);
                        }
                    }
                }
                NBSEventTraceEngine.onClickEventExit();

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Without a call to the super method the paint only gets an underline; the link
                // color comes from the ForegroundColorSpan instead.
                ds.setUnderlineText(true);
            }
        };

        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_link)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // EXCLUSIVE_INCLUSIVE lets text inserted at the end of the phrase join the clickable
        // range, while the color span set with EXCLUSIVE_EXCLUSIVE does not grow.
        clickableHtmlBuilder.setSpan(clickableSpan, start, end,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the EventBus registration and any pending hide, so neither reaches the fragment
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
        mHandler.removeCallbacks(mHideHealthRecord);
    }


    /**
     * 设置类型
     */
    public void setIndex(int position) {

        // Applies the same one-page offset as the banner listener: setIndex(2) puts the banner on
        // page 3 and the reports on page 2. The banner move is skipped while its field is null.
        if (reportImageViewPager != null) {
            reportImageViewPager.setCurrentItem(position + 1);
        }
        mViewPager.setCurrentItem(position);

    }

    /**
     * Serves one ImageView per drawable id, padded by 5 dp on the left and right and stretched to
     * fit.
     */
    class ImageViewPagerAdapter extends PagerAdapter {
        List<Integer> list;

        public ImageViewPagerAdapter(List<Integer> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the view itself, so identity matches a page to its view.
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(getContext());
            imageView.setPadding(Utils.dip2px(getContext(), 5), 0, Utils.dip2px(getContext(), 5), 0);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageResource(list.get(position));
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem added for this page.
            container.removeView((View) object);
        }

        /**
         * Logs the event and position fields of a scroll-view touch event.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(EventApi.ScrollviewTouchEvent scrollviewTouchEvent){
            Log.i("ReportFragment", "scrollviewTouchEvent: ");
            Log.i("ReportFragment", "scrollviewTouchEvent: "+scrollviewTouchEvent.event);
            Log.i("ReportFragment", "scrollviewTouchEvent: "+scrollviewTouchEvent.position);
        }
    }


    /**
     * Returns the fragments already built in list instead of creating new ones for each position.
     */
    private class ReportHomePagerAdapter extends FragmentPagerAdapter {
        public ReportHomePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The first denied result shows a toast and stops. The measurement starts only when none
        // were denied.
        for (int grant : grantResults) {
            if (grant != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.show(getActivity(), "获取权限失败！");
                return;
            }
        }
        // With an empty grantResults array no result counts as denied, and the measurement starts.
        HealthMeasureActivity.startAction(getActivity());
    }
}
