// Stand-in for the ViewPagerIndicator library's IconPageIndicator: one ImageView per pager page showing the adapter's icon, the current page's selected.
package com.viewpagerindicator;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class IconPageIndicator extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    private LinearLayout mIconsLayout;
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mListener;

    public IconPageIndicator(Context context) {
        this(context, null);
    }

    public IconPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        mIconsLayout = new LinearLayout(context);
        mIconsLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(mIconsLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /**
     * The pager's adapter must implement IconPagerAdapter.
     */
    public void setViewPager(ViewPager view) {
        if (mViewPager == view) {
            return;
        }
        if (view.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = view;
        // The indicator is added next to the pager's other page listeners. The ViewPagerIndicator
        // library instead calls setOnPageChangeListener, which replaces whatever single listener
        // the pager had.
        view.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    public void notifyDataSetChanged() {
        mIconsLayout.removeAllViews();
        PagerAdapter adapter = mViewPager.getAdapter();
        if (!(adapter instanceof IconPagerAdapter)) {
            // An adapter without IconPagerAdapter throws IllegalStateException in this stub. The
            // library casts the adapter directly, so it fails with ClassCastException instead.
            throw new IllegalStateException("The pager's adapter must implement IconPagerAdapter.");
        }
        IconPagerAdapter iconAdapter = (IconPagerAdapter) adapter;
        int count = iconAdapter.getCount();
        for (int i = 0; i < count; i++) {
            // Each icon is a plain ImageView with no style attribute. The library styles every
            // icon from vpiIconPageIndicatorStyle.
            ImageView icon = new ImageView(getContext());
            icon.setImageResource(iconAdapter.getIconResId(i));
            mIconsLayout.addView(icon, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0f));
        }
        setCurrentItem(mViewPager.getCurrentItem());
        requestLayout();
    }

    public void setCurrentItem(int item) {
        if (mViewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        if (mViewPager.getCurrentItem() != item) {
            mViewPager.setCurrentItem(item);
        }
        int count = mIconsLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = mIconsLayout.getChildAt(i);
            child.setSelected(i == item);
            if (i == item) {
                scrollToIcon(child);
            }
        }
    }

    private void scrollToIcon(final View icon) {
        post(new Runnable() {
            @Override
            public void run() {
                smoothScrollTo(icon.getLeft() - (getWidth() - icon.getWidth()) / 2, 0);
            }
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mListener != null) {
            mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        setCurrentItem(position);
        if (mListener != null) {
            mListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mListener != null) {
            mListener.onPageScrollStateChanged(state);
        }
    }
}
