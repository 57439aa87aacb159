/*
 * Shows three physiotherapy pages in a ViewPager with tabs. The three fragments are created once
 * with the activity and handed out by the adapter. Whenever a page becomes current, its
 * initDataProcessor is called, so chair callbacks go to that page. The first call waits on a post
 * so the pages exist by then.
 */
package com.melrirex.physiotherapy;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.astuetz.PagerSlidingTabStrip;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseActivity;
import com.winson.ui.widget.RateLayout;

/**
 * 理疗：经典、大师、名师三页。按摩椅的回调只交给一个页面，所以选中哪页就由哪页接收。
 */
public class MyPhysiotherpyActivity extends BaseActivity {

    TextView mToolbarTitle;
    PagerSlidingTabStrip mPhysiotherpyTabs;
    ViewPager mPhysiotherpyPagers;
    RateLayout mNavigationBtn;
    LinearLayout title_back;

    /**
     * getItem returns these same instances; FragmentPagerAdapter calls getItem only for a position
     * it has no fragment for yet.
     */
    private final ClassicFragment mClassic = new ClassicFragment();
    private final MasterFragment mMaster = new MasterFragment();
    private final TeacherFragment mTeacher = new TeacherFragment();
    private final String[] mTitles = {"经典理疗", "大师理疗", "名师手法"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_physiotherpy);
        ButterKnife.bind(this);
        mToolbarTitle.setText(R.string.massage_physiotherapy_title);
        // A limit of 2 keeps all three pages alive, so switching pages never destroys the page
        // that was listening.
        mPhysiotherpyPagers.setOffscreenPageLimit(2);
        mPhysiotherpyPagers.setAdapter(new PagesAdapter(getSupportFragmentManager()));
        mPhysiotherpyTabs.setViewPager(mPhysiotherpyPagers);
        // The listener is set on the tab strip, which passes on page changes from the pager it is
        // bound to.
        mPhysiotherpyTabs.setOnPageChangeListener(new PageListener());
        // 三页建好之后，当前页接收
        mPhysiotherpyPagers.post(new Runnable() {
            @Override
            public void run() {
                // getCurrentItem is 0 on a fresh start, so the classic page listens first.
                listenTo(mPhysiotherpyPagers.getCurrentItem());
            }
        });
    }

    private void listenTo(int position) {
        // Any position other than 0 or 1 goes to the teacher page; the order matches getItem and
        // mTitles.
        if (position == 0)
            mClassic.initDataProcessor();
        else if (position == 1)
            mMaster.initDataProcessor();
        else
            mTeacher.initDataProcessor();
    }

    void go_back() {
        finish();
    }

    class PageListener extends ViewPager.SimpleOnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            // onPageSelected fires only on a change, not for the first page, which is why onCreate
            // makes a posted call.
            listenTo(position);
        }
    }

    class PagesAdapter extends FragmentPagerAdapter {

        PagesAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return position == 0 ? mClassic : position == 1 ? mMaster : mTeacher;
        }

        @Override
        public int getCount() {
            // The count follows mTitles, so adding a page needs a title, a getItem branch and a
            // listenTo branch.
            return mTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
    }
}
