/*
 * Wraps a RecyclerView in a pull-to-refresh layout. It creates a list that fills the layout, and
 * each pull gesture calls onRefreshData on the listener that is set. It never calls onLoadPageData
 * itself, so paged loading has to be started by code that watches the list's scrolling.
 */
package com.jaldavio.station.onlinediagnose.ui;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * 具有分页加载和下拉刷新功能的列表控件
 */
public class PageRecyclerView extends SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener {

    private int mPageIndex;//分页索引
    private RecyclerView mListView;//实际列表
    private OnPageLoadListener mOnPageLoadListener;

    public PageRecyclerView(Context context) {
        super(context);
        init(context, null);
    }

    public PageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        //设置下拉刷新和分页加载监听
        setOnRefreshListener(this);
        // The spinner's end offset is 24 dp turned into pixels; at a density of 2.0 that is 48 px.
        setProgressViewOffset(false, 0, (int)(24*getResources().getDisplayMetrics().density));
        mPageIndex = 1;

        //新增列表
        mListView = new RecyclerView(context);
        // Both -1 values are MATCH_PARENT, so the list fills the refresh layout in both
        // directions.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(-1,-1);
        mListView.setLayoutParams(lp);
        addView(mListView);
    }

    //下拉刷新回调
    @Override
    public void onRefresh() {
        // With no listener set, a pull shows the spinner but starts no load.
        if (mOnPageLoadListener != null) {
            mOnPageLoadListener.onRefreshData();
        }
    }

    /**
     * 设置上拉分页加载回调
     * @param onPageLoadListener 回调
     */
    public void setOnPageLoadListener(OnPageLoadListener onPageLoadListener) {
        mOnPageLoadListener = onPageLoadListener;
    }

    /**
     * 获取列表
     */
    public RecyclerView getListView(){
        // Callers set the layout manager, adapter and scroll listener on this inner list, not on
        // the wrapper.
        return mListView;
    }

    /**
     * 分页加载事件监听
     */
    public interface OnPageLoadListener {
        /**
         * 下拉刷新时触发
         */
        void onRefreshData();

        /**
         * 加载更多数据时触发
         */
        void onLoadPageData();
    }
}
