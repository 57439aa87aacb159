/*
 * A ViewPager that keeps an attached page indicator in step with its adapter and selection, and
 * reports selected pages to an optional OnItemSelect callback. Every OnPageChangeListener passes
 * through the overridden addOnPageChangeListener, including the one added in init. Each one is
 * wrapped in MyPagerChangeListener, which logs every event, forwards it, and moves the indicator
 * on selection. The indicator's count is refreshed when an adapter is set, when
 * notifyDataSetChanged runs, and when the indicator is attached while an adapter already exists.
 */
package com.jaldavio.station.widget.ClipViewPager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.winson.ui.widget.PagerIndicator;

public class TiZhiViewPager extends ViewPager {
    private static String TAG = "TiZhiViewPager";
    /**
     * Shared by the count updates and by every MyPagerChangeListener; null until setPagerIndicator
     * is called, and each use checks for that.
     */
    private PagerIndicator mPagerIndicator;

    public TiZhiViewPager(Context context) {
        super(context);
        init();
    }

    public TiZhiViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    private void init() {

        // This listener is wrapped like any other, so selections reach onItemSelect only after the
        // wrapper's logging and before the wrapper moves the indicator.
        addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {
                NBSEventTraceEngine.onPageSelectedEnter(position, this);
                if (onItemSelect != null) {
                    onItemSelect.select(position);
                }
                NBSEventTraceEngine.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        updatePagerIndicatorCount();
    }

    /**
     * 重置当前viewpager内容
     */
    public void notifyDataSetChanged() {

        // Without an adapter nothing happens. Otherwise the adapter is notified first, so the
        // count later read by updatePagerIndicatorCount reflects the new data.
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
            scrollTo(20, 0);
            setCurrentItem(1);
            updatePagerIndicatorCount();
        }

    }


    public void setPagerIndicator(PagerIndicator mPagerIndicator) {
        this.mPagerIndicator = mPagerIndicator;
        // If no adapter is set yet, the count is filled in later by setAdapter, so the indicator
        // and adapter can be attached in either order.
        if (getAdapter() == null) {
            return;
        }

        this.mPagerIndicator.updateData(getAdapter().getCount());
    }


    private void updatePagerIndicatorCount() {
        if (mPagerIndicator == null) {
            return;
        }

        mPagerIndicator.updateData(getAdapter().getCount());

    }

    /**
     * 重定向父类的OnPageChangeListener
     */
    @Override
    public void addOnPageChangeListener(OnPageChangeListener listener) {
        // Wrapping happens per call, so with two listeners added, each selection calls setSelect
        // on the indicator twice and logs twice.
        super.addOnPageChangeListener(new MyPagerChangeListener(listener));
    }

    @NBSInstrumented
    private class MyPagerChangeListener implements OnPageChangeListener {
        /**
         * May be null; every callback checks it before forwarding.
         */
        OnPageChangeListener mListener;

        public MyPagerChangeListener(OnPageChangeListener listener) {
            mListener = listener;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            Log.i(TAG, "onPageScrolled: onPageScrolled " + position  );
            if (mListener != null) {

                mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            NBSEventTraceEngine.onPageSelectedEnter(position, this);
            Log.i(TAG, "onPageScrolled: onPageSelected " + position  );
            if (mListener != null) {
                mListener.onPageSelected(position);
            }
            // The indicator is moved after the wrapped listener has run, using the same position.
            if (mPagerIndicator != null) {
                mPagerIndicator.setSelect(position );
            }
            NBSEventTraceEngine.onPageSelectedExit();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            Log.i(TAG, "onPageScrolled: onPageSelected " + state  );
            if (mListener != null) {
                mListener.onPageScrollStateChanged(state);
            }
        }
    }

    ;

    public void setOnItemSelect(OnItemSelect onItemSelect) {
        this.onItemSelect = onItemSelect;
    }

    public interface OnItemSelect {
        void select(int position);
    }

    /**
     * Read at selection time rather than in init, so it can be set any time after construction;
     * null means no callback.
     */
    private OnItemSelect onItemSelect;
}
