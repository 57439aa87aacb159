// Stand-in for the widget library's PageListView (com.winson.ui.widget.listview), written from its callers.
package com.winson.ui.widget.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 分页加载列表: when the last row comes into view it asks the OnPageLoadListener for the next
 * page (getPageIndex), showing "正在加载..." below the rows until finishLoad or loadFailed.
 * A page shorter than getPageSize ends the list ("没有更多数据了") until refresh.
 */
public class PageListView extends ListView implements AbsListView.OnScrollListener {

    private int mPageIndex = 1;//下一次要加载的页，从 1 开始
    private int mPageSize = 20;
    private boolean mLoading;
    private boolean mHasMoreData = true;
    private boolean mLoadFailed;//失败后等用户再次滑动才重试
    private OnPageLoadListener mOnPageLoadListener;
    private OnScrollListener mOnScrollListener;
    private TextView mFooterText;

    private final Runnable mLoadPageRunnable = new Runnable() {
        @Override
        public void run() {
            showFooter("正在加载...");
            if (mOnPageLoadListener != null) {
                mOnPageLoadListener.onLoadPageData();
            }
        }
    };

    public PageListView(Context context) {
        super(context);
        init(context);
    }

    public PageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // The text sits in a wrapper so that hiding it leaves a footer row of no height.
        LinearLayout footer = new LinearLayout(context);
        footer.setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        mFooterText = new TextView(context);
        mFooterText.setPadding(padding, padding, padding, padding);
        mFooterText.setTextColor(0xFF999999);
        mFooterText.setVisibility(View.GONE);
        footer.addView(mFooterText);
        addFooterView(footer, null, false);
        super.setOnScrollListener(this);
    }

    public void setOnPageLoadListener(OnPageLoadListener onPageLoadListener) {
        mOnPageLoadListener = onPageLoadListener;
    }

    /**
     * 当前加载要请求的页码，finishLoad 之后才前进到下一页
     */
    public int getPageIndex() {
        return mPageIndex;
    }

    public int getPageSize() {
        return mPageSize;
    }

    public void setPageSize(int pageSize) {
        mPageSize = pageSize;
    }

    public boolean hasMoreData() {
        return mHasMoreData;
    }

    /**
     * 从第一页重新加载，回调 onRefreshData
     */
    public void refresh() {
        removeCallbacks(mLoadPageRunnable);
        mPageIndex = 1;
        mHasMoreData = true;
        mLoading = true;
        mLoadFailed = false;
        hideFooter();
        if (mOnPageLoadListener != null) {
            mOnPageLoadListener.onRefreshData();
        }
    }

    /**
     * 一页加载完成
     * @param count 这一页的条数，少于 pageSize 时表示没有更多数据
     */
    public void finishLoad(int count) {
        mLoading = false;
        mLoadFailed = false;
        mPageIndex++;
        mHasMoreData = count >= mPageSize;
        if (mHasMoreData || getDataCount() == 0) {
            hideFooter();
        } else {
            showFooter("没有更多数据了");
        }
    }

    /**
     * 加载失败，页码不变，用户再次滑动到底部时重试
     */
    public void loadFailed() {
        mLoading = false;
        mLoadFailed = true;
        hideFooter();
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        mOnScrollListener = l;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState != SCROLL_STATE_IDLE) {
            mLoadFailed = false;
        }
        if (mOnScrollListener != null) {
            mOnScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (mOnScrollListener != null) {
            mOnScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
        // The last data row is in view: ask for the next page once.
        if (mOnPageLoadListener != null && !mLoading && !mLoadFailed && mHasMoreData
                && getDataCount() > 0
                && firstVisibleItem + visibleItemCount >= totalItemCount - getFooterViewsCount()) {
            mLoading = true;
            // Posted, as onScroll is also called from inside layout.
            post(mLoadPageRunnable);
        }
    }

    private int getDataCount() {
        return getCount() - getHeaderViewsCount() - getFooterViewsCount();
    }

    private void showFooter(String text) {
        mFooterText.setText(text);
        mFooterText.setVisibility(View.VISIBLE);
    }

    private void hideFooter() {
        mFooterText.setVisibility(View.GONE);
    }

    /**
     * 分页加载事件监听
     */
    public interface OnPageLoadListener {
        /**
         * 刷新（从第一页加载）时触发
         */
        void onRefreshData();

        /**
         * 加载更多数据时触发
         */
        void onLoadPageData();
    }
}
