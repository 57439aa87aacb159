/*
 * Shell for the chart screen. It sets the layout, binds views with ButterKnife, and closes through
 * goBack. It puts no data into the title bar, tab strip or pager fields itself.
 */
package com.jaldavio.station.report;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.astuetz.PagerSlidingTabStrip;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseActivity;

/**
 * 检测数据图表：标题栏、图表标签和翻页
 */
public class CheckChartActivity extends BaseActivity {
    TextView tv_left;
    TextView tv_center;
    PagerSlidingTabStrip mChartTabs;
    ViewPager mViewPagers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_chart);
        ButterKnife.bind(this);
    }

    void goBack() {
        finish();
    }
}
