/*
 * Hosts the service screen: a tab strip over a ViewPager with two fragment pages, consultation
 * records and video consultations. onCreate binds the views and fills ServicePagerAdapter with one
 * fragment and title per page. It then attaches the adapter to the pager and links the tab strip
 * to the pager, and the strip reads its titles through getPageTitle.
 */
package com.jaldavio.station.myservice;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.astuetz.PagerSlidingTabStrip;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseActivity;
import com.winson.ui.widget.RateLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的服务：标签页 + ViewPager，问诊记录（MyDiagnoseFragment）和视频咨询（VVConsultFragment）两页。
 */
public class ServiceActivity extends BaseActivity {

    @BindView(R.id.TOOLBAR_TITLE)
    TextView mToolbarTitle;
    @BindView(R.id.service_tabs)
    PagerSlidingTabStrip mServiceTabs;
    @BindView(R.id.service_pagers)
    ViewPager mServicePagers;
    @BindView(R.id.navigation_btn)
    RateLayout mNavigationBtn;
    @BindView(R.id.back_group)
    LinearLayout title_back;

    private ServicePagerAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service);
        ButterKnife.bind(this);

        mToolbarTitle.setText(R.string.service_title);
        mAdapter = new ServicePagerAdapter(getSupportFragmentManager());
        mAdapter.add(new MyDiagnoseFragment(), getString(R.string.service_tab_diagnose));
        mAdapter.add(new VVConsultFragment(), getString(R.string.service_tab_vv));
        // Pages are added before the adapter is set, because add never calls notifyDataSetChanged
        // and ViewPager expects the count not to change silently.
        mServicePagers.setAdapter(mAdapter);
        // The strip builds its tabs from the pager's adapter, so the adapter must already be set.
        mServiceTabs.setViewPager(mServicePagers);
        // With the two pages added above the count is 2, so the no-data view is hidden; it shows
        // only when no page is added.
        findViewById(R.id.service_nodata).setVisibility(mAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.back_group)
    void go_back() {
        finish();
    }

    static class ServicePagerAdapter extends FragmentPagerAdapter {

        /**
         * Fragments and titles are parallel lists: index i of each belongs to the same page.
         */
        private final List<Fragment> mFragments = new ArrayList<>();
        private final List<String> mTitles = new ArrayList<>();

        ServicePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        void add(Fragment fragment, String title) {
            mFragments.add(fragment);
            mTitles.add(title);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }
    }
}
