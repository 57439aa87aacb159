/*
 * Shows a one-time introduction of five images in a pager with a dot indicator, then the main
 * screen. A guide_shown flag in shared preferences is set when leaving for the main screen. On
 * later launches that flag skips straight to the main screen without inflating the guide layout.
 */
package com.jaldavio.station.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.jaldavio.core.util.SPUtils;
import com.jaldavio.station.MainActivity;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseActivity;
import com.viewpagerindicator.IconPageIndicator;
import com.viewpagerindicator.IconPagerAdapter;

/**
 * 第一次打开时的引导页，共 5 页，最后一页点击进入主页。
 */
public class GuideActivity extends BaseActivity {

    /**
     * Page count and order come from this array, and the adapter follows its length.
     */
    private static final int[] PAGES = {R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3,
            R.drawable.guide_4, R.drawable.guide_5};

    ViewPager mGuidePage;
    IconPageIndicator mIndicator;
    Button mGuideEnter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is checked before setContentView. The return keeps the rest of setup from
        // running once startMain has finished the activity.
        if ((boolean) SPUtils.get(this, "guide_shown", false)) {
            startMain();
            return;
        }
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);

        mGuidePage.setAdapter(new GuideAdapter());
        mIndicator.setViewPager(mGuidePage);
        mIndicator.setOnPageChangeListener(new GuidePageChangeListener(this));
        // Starting invisible keeps the enter button from taking taps until it is made visible.
        mGuideEnter.setVisibility(View.INVISIBLE);
        mGuideEnter.setOnClickListener(new GuideEnterClickListener(this));
    }

    void startMain() {
        // The flag is written before leaving. finish drops the guide from the back stack, so Back
        // from the main screen does not return here.
        SPUtils.put(this, "guide_shown", true);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    private class GuideAdapter extends FragmentPagerAdapter implements IconPagerAdapter {

        GuideAdapter() {
            super(getSupportFragmentManager());
        }

        @Override
        public Fragment getItem(int position) {
            // Each page's fragment is built from its drawable id, which it receives through its
            // arguments.
            return GuideFragment.newInstance(PAGES[position]);
        }

        @Override
        public int getCount() {
            return PAGES.length;
        }

        @Override
        public int getIconResId(int index) {
            // Every page uses the same dot drawable in the indicator.
            return R.drawable.guide_dot;
        }
    }
}
