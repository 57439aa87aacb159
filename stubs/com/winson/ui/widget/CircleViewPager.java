// Stand-in for the widget library's CircleViewPager (com.winson.ui.widget), written from its callers.
package com.winson.ui.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * ViewPager that slides to the next page every duration ms while runImageSlide is in force,
 * going back to the first page after the last, and keeps a PagerIndicator in step.
 */
public class CircleViewPager extends ViewPager {

    private int mDuration = 3000;
    private PagerIndicator mPagerIndicator;

    private final Runnable mSlideRunnable = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
            }
            postDelayed(this, mDuration);
        }
    };

    public CircleViewPager(Context context) {
        super(context);
        init();
    }

    public CircleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mPagerIndicator != null) {
                    mPagerIndicator.setSelect(position);
                }
            }
        });
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        updatePagerIndicator();
    }

    public void setPagerIndicator(PagerIndicator pagerIndicator) {
        mPagerIndicator = pagerIndicator;
        updatePagerIndicator();
    }

    private void updatePagerIndicator() {
        if (mPagerIndicator == null || getAdapter() == null) {
            return;
        }
        mPagerIndicator.updateData(getAdapter().getCount());
        mPagerIndicator.setSelect(getCurrentItem());
    }

    /**
     * 自动轮播间隔（毫秒）
     */
    public void setDuration(int duration) {
        mDuration = duration;
    }

    /**
     * 开始自动轮播
     */
    public void runImageSlide() {
        removeCallbacks(mSlideRunnable);
        postDelayed(mSlideRunnable, mDuration);
    }

    /**
     * 停止自动轮播
     */
    public void stopImageSlide() {
        removeCallbacks(mSlideRunnable);
    }
}
