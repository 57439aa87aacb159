package com.jaldavio.station;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaldavio.core.net.bean.UserMember;
import com.jaldavio.station.helper.base.BaseActivity;
import com.jaldavio.station.views.CustomViewPager;
import com.jaldavio.station.views.RecommendProductView;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页：顶部标题栏，底部五个标签（健康、报告、理疗、问诊、商城），中间是标签页。
 */
public class MainActivity extends BaseActivity {

    public static final int TAB_HEALTH = 0;
    public static final int TAB_REPORT = 1;
    public static final int TAB_MALL = 4;

    public static String LOGIN_TOKEN;

    private static UserMember mCurrentMember;

    TextView ivCurrentMember;
    TextView tv_right;
    TextView tv_report;
    TextView tv_center;
    ImageView iv_person;
    ImageView iv_left;
    ImageView iv_right;
    ImageView reportIb;
    CustomViewPager mTabPage;
    LinearLayout mHome;
    LinearLayout mRegisterOrder;
    LinearLayout mOnlineDiagnose;
    LinearLayout mMyService;
    LinearLayout mProfile;
    LinearLayout ll_health_assistant;
    TextView tv_plan;
    TextView tv_news;
    FrameLayout fl_bottom;
    RelativeLayout rl_top;
    RecommendProductView recommendV;

    private final List<Fragment> mFragments = new ArrayList<>();
    private LinearLayout[] mTabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        mTabPage.setOffscreenPageLimit(TAB_MALL);
        mTabPage.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });

        mTabs = new LinearLayout[]{mHome, mRegisterOrder, mOnlineDiagnose, mMyService, mProfile};
        for (int i = 0; i < mTabs.length; i++) {
            final int position = i;
            mTabs[i].setOnClickListener(v -> changeTab(position));
        }
        changeTab(getIntent().getIntExtra("tab", TAB_HEALTH));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (intent.hasExtra("tab"))
            changeTab(intent.getIntExtra("tab", TAB_HEALTH));
    }

    public void changeTab(int position) {
        for (int i = 0; i < mTabs.length; i++)
            mTabs[i].setSelected(i == position);
        tv_center.setText(((TextView) mTabs[position].getChildAt(0)).getText());
        if (position < mFragments.size())
            mTabPage.setCurrentItem(position, false);
    }

    // 理疗中心所在的标签
    public void selectMassagetCenterFragme(int position) {
        changeTab(position);
    }

    public static UserMember getCurrentMember() {
        return mCurrentMember;
    }

    public UserMember getmCurrentMember() {
        return mCurrentMember;
    }

    void onClick() {
    }

    void selectReport() {
        changeTab(TAB_REPORT);
    }

    void jumpPersonCenter() {
    }

    void summaryReport() {
    }

    void assistantClick(View view) {
    }
}
