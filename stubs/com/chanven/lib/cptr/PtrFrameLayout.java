// Stand-in for the cptr library's PtrFrameLayout: a frame around one content view; a pull-down at the content's top refreshes, reaching the end of a list loads more.
package com.chanven.lib.cptr;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;

public class PtrFrameLayout extends FrameLayout {
    /**
     * How far (dp) the content must follow the finger for the release to refresh.
     */
    private static final int REFRESH_OFFSET_DP = 60;

    private PtrHandler mPtrHandler;
    private OnLoadMoreListener mOnLoadMoreListener;
    private boolean mLoadMoreEnable;
    private boolean mLoadingMore;
    private AbsListView mLoadMoreList;
    private int mTouchSlop;
    private int mRefreshOffset;
    private float mDownX;
    private float mDownY;
    private boolean mPullChecked;
    private boolean mPulling;

    public PtrFrameLayout(Context context) {
        super(context);
        init(context);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mRefreshOffset = (int) (REFRESH_OFFSET_DP * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        watchContentScroll();
    }

    private View getContentView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    public void setPtrHandler(PtrHandler ptrHandler) {
        mPtrHandler = ptrHandler;
    }

    /**
     * Begins a refresh without a gesture. It runs after the current message, so a handler set
     * right after this call still receives it.
     */
    public void autoRefresh() {
        post(new Runnable() {
            @Override
            public void run() {
                if (mPtrHandler != null) {
                    mPtrHandler.onRefreshBegin(PtrFrameLayout.this);
                }
            }
        });
    }

    /**
     * Ends the current refresh. The stand-in shows no refresh header, so there is nothing to hide.
     */
    public void refreshComplete() {
    }

    public void setLoadMoreEnable(boolean loadMoreEnable) {
        mLoadMoreEnable = loadMoreEnable;
        watchContentScroll();
    }

    public boolean isLoadMoreEnable() {
        return mLoadMoreEnable;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
        watchContentScroll();
    }

    /**
     * Ends the current load-more. Without more data, load-more is turned off.
     */
    public void loadMoreComplete(boolean hasMore) {
        mLoadingMore = false;
        if (!hasMore) {
            setNoMoreData();
        }
    }

    /**
     * Turns load-more off until setLoadMoreEnable(true).
     */
    public void setNoMoreData() {
        mLoadingMore = false;
        mLoadMoreEnable = false;
    }

    private void watchContentScroll() {
        View content = getContentView();
        if (!(content instanceof AbsListView) || content == mLoadMoreList) {
            return;
        }
        mLoadMoreList = (AbsListView) content;
        mLoadMoreList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE && view.getCount() > 0
                        && view.getLastVisiblePosition() >= view.getCount() - 1) {
                    loadMore();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    private void loadMore() {
        if (mLoadMoreEnable && !mLoadingMore && mOnLoadMoreListener != null) {
            mLoadingMore = true;
            mOnLoadMoreListener.loadMore();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View content = getContentView();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mPullChecked = false;
                mPulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                // Whether this gesture is a pull is decided once, when it passes the touch slop.
                if (!mPullChecked && (Math.abs(dx) > mTouchSlop || Math.abs(dy) > mTouchSlop)) {
                    mPullChecked = true;
                    if (dy > Math.abs(dx) && content != null && mPtrHandler != null
                            && mPtrHandler.checkCanDoRefresh(this, content, null)) {
                        mPulling = true;
                        long now = SystemClock.uptimeMillis();
                        MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, ev.getX(), ev.getY(), 0);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                }
                if (mPulling) {
                    // The content follows the finger at half its speed.
                    content.setTranslationY(Math.max(0f, dy / 2));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPulling) {
                    mPulling = false;
                    boolean refresh = ev.getActionMasked() == MotionEvent.ACTION_UP
                            && content.getTranslationY() >= mRefreshOffset;
                    content.setTranslationY(0f);
                    if (refresh) {
                        mPtrHandler.onRefreshBegin(this);
                    }
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
