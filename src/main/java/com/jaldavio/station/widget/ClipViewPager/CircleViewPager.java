/*
 * Wraps the adapter passed to setAdapter in LoopPagerAdapter, which adds a copy page at each end.
 * An internal listener moves the pager off a copy once scrolling stops. toInnerPosition maps any
 * pager position to the adapter's index and is shared by the wrapper adapter, the wrapped
 * listeners and the PagerIndicator updates. The wrapping applies only with two or more pages; with
 * 0 or 1 pages, positions pass through unchanged.
 */
package com.jaldavio.station.widget.ClipViewPager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.winson.ui.widget.PagerIndicator;

/**
 * Endless ViewPager: with n pages the adapter's page k sits at position k+1, a copy of the last
 * page at 0 and of the first at n+1. Landing on a copy jumps to the page it copies, so listeners
 * only ever see positions 1..n. The PagerIndicator shows n dots.
 */
public class CircleViewPager extends ViewPager {

    private PagerIndicator mPagerIndicator;
    /**
     * The caller's adapter; LoopPagerAdapter reads it on every call.
     */
    private PagerAdapter mInnerAdapter;
    /**
     * Last state reported to the internal listener, read in onPageSelected to tell a scroll from a
     * direct jump.
     */
    private int mScrollState = SCROLL_STATE_IDLE;

    /**
     * Posting defers the jump until after the current onPageSelected dispatch, so setCurrentItem
     * is not called from inside it.
     */
    private final Runnable mJumpRunnable = new Runnable() {
        @Override
        public void run() {
            jumpFromCopy();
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
        // Added through super so this listener gets raw positions, not the mapped ones the
        // overridden addOnPageChangeListener would give.
        super.addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mPagerIndicator != null) {
                    mPagerIndicator.setSelect(toInnerPosition(position));
                }
                // A jump without scrolling gets no idle state, so it is posted here.
                if (mScrollState == SCROLL_STATE_IDLE) {
                    post(mJumpRunnable);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mScrollState = state;
                if (state == SCROLL_STATE_IDLE) {
                    // Scrolling has stopped, so a copy can be swapped for its page without a
                    // visible jump.
                    jumpFromCopy();
                }
            }
        });
    }

    private int getInnerCount() {
        return mInnerAdapter == null ? 0 : mInnerAdapter.getCount();
    }

    private int toInnerPosition(int position) {
        int count = getInnerCount();
        if (count <= 1) {
            return position;
        }
        // With 3 pages: position 0 gives 2 (the last page), 1 gives 0, 3 gives 2 and 4 gives 0.
        return (position - 1 + count) % count;
    }

    private void jumpFromCopy() {
        int count = getInnerCount();
        if (count <= 1) {
            return;
        }
        int current = getCurrentItem();
        if (current == 0 || current == count + 1) {
            // No animation. With 3 pages, position 0 goes to 3 and position 4 goes to 1, each
            // showing the same content as the copy it replaces.
            setCurrentItem(toInnerPosition(current) + 1, false);
        }
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        mInnerAdapter = adapter;
        // Only a null adapter skips the wrapper, and it is passed on as null.
        super.setAdapter(adapter == null ? null : new LoopPagerAdapter());
        updatePagerIndicator();
    }

    public void setPagerIndicator(PagerIndicator pagerIndicator) {
        mPagerIndicator = pagerIndicator;
        updatePagerIndicator();
    }

    private void updatePagerIndicator() {
        if (mPagerIndicator == null || mInnerAdapter == null) {
            return;
        }
        mPagerIndicator.updateData(getInnerCount());
        // Both the indicator and the adapter must be set, so whichever of setAdapter and
        // setPagerIndicator runs second fills the indicator.
        mPagerIndicator.setSelect(toInnerPosition(getCurrentItem()));
    }

    /**
     * Listeners hear a copy's position as the page it copies.
     */
    @Override
    public void addOnPageChangeListener(OnPageChangeListener listener) {
        super.addOnPageChangeListener(new LoopPageChangeListener(listener));
    }

    private class LoopPageChangeListener implements OnPageChangeListener {
        private final OnPageChangeListener mListener;

        LoopPageChangeListener(OnPageChangeListener listener) {
            mListener = listener;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Passes the raw position, so scroll callbacks can report 0 or n + 1.
            if (mListener != null) {
                mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            if (mListener != null) {
                int count = getInnerCount();
                // Copies are reported as the page they copy, in pager terms: with 3 pages,
                // position 0 reports 3 and position 4 reports 1.
                mListener.onPageSelected(count <= 1 ? position : toInnerPosition(position) + 1);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (mListener != null) {
                mListener.onPageScrollStateChanged(state);
            }
        }
    }

    private class LoopPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            int count = getInnerCount();
            // Adds two positions only when there are copies to show.
            return count <= 1 ? count : count + 2;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return mInnerAdapter.isViewFromObject(view, object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each copy maps to a real page index, so the inner adapter can be asked for the first
            // or last page twice: once for the page and once for its copy.
            return mInnerAdapter.instantiateItem(container, toInnerPosition(position));
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            mInnerAdapter.destroyItem(container, toInnerPosition(position), object);
        }
    }
}
