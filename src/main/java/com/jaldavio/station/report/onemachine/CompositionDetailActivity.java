/*
 * Fetches body composition data for one check date and shows one tab per category. onCreate sets
 * the title, connects adapter, pager and tab strip, and then starts the request. onSuccess refills
 * mList, which the adapter reads for its page count, its pages and its tab titles. An error is
 * logged and shown as a toast, and mList keeps what it held before, which at first is nothing.
 */
package com.jaldavio.station.report.onemachine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.astuetz.PagerSlidingTabStrip;
import com.jaldavio.core.net.HttpClient;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseActivity;
import com.jaldavio.station.report.bean.BodyCompositionBean;
import com.jaldavio.station.report.event.Http_getBodyComposition;
import com.jaldavio.station.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 体成分详情：按体检日期取体成分数据，每个分类一个标签页
 */
public class CompositionDetailActivity extends BaseActivity {
    private static final String TAG = "CompositionDetail";

    TextView mTitle;
    PagerSlidingTabStrip mTabs;
    ViewPager mViewPager;

    /**
     * The adapter holds no copy of its own; every change here must be followed by
     * notifyDataSetChanged.
     */
    private List<BodyCompositionBean> mList = new ArrayList<>();
    private CompositionPagerAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_composition_detail);
        ButterKnife.bind(this);

        String date = getIntent().getStringExtra("date");
        // A null date, for example when the report page had no selected date, gives the plain
        // title; otherwise it reads "date title".
        mTitle.setText(date == null ? getString(R.string.rs_composition_detail) : date + " " + getString(R.string.rs_composition_detail));
        mAdapter = new CompositionPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);
        mTabs.setViewPager(mViewPager);
        // Runs after the adapter and tab strip are set up, because onSuccess calls both.
        getBodyComposition(date);
    }

    private void getBodyComposition(String date) {
        new HttpClient(this, new Http_getBodyComposition(new HttpListener<List<BodyCompositionBean>>() {
            @Override
            public void onSuccess(List<BodyCompositionBean> data) {
                // Old pages are cleared first; null beans are skipped, and a null reply leaves no
                // tabs at all.
                mList.clear();
                if (data != null) {
                    for (BodyCompositionBean bean : data) {
                        if (bean != null)
                            mList.add(bean);
                    }
                }
                // 先建好标签，翻页回调里标签条要用到它们
                mTabs.notifyDataSetChanged();
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String msg) {
                Log.i(TAG, "获取体成分 error , code : " + code + " , msg : " + msg);
                ToastUtil.show(CompositionDetailActivity.this, msg);
            }
        }, date)).start();
    }

    /**
     * Each call reads mList directly, so a position always refers to the current list.
     */
    class CompositionPagerAdapter extends FragmentPagerAdapter {
        public CompositionPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets its category bean through the fragment's arguments.
            return CompositionDetailFragment.newInstance(mList.get(position));
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mList.get(position).getCategoryName();
        }
    }
}
