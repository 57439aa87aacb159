/*
 * Binds an adapter and a page-load listener to a PageListView, then turns each page response into
 * list updates. pageListener builds the callback for the page being requested. addPage merges that
 * page's items into the adapter's list and reports the count back to the view.
 */
package com.jaldavio.station.helper.base;

import com.jaldavio.core.net.HttpListener;
import com.jaldavio.core.util.ToastUtils;
import com.winson.ui.widget.listview.PageListView;

import java.util.List;

/**
 * 分页列表管理：第一页替换列表，之后的页追加到末尾
 */
public class PageListViewHelper<T> {

    private final PageListView mPageListView;
    private final ListItemAdapter<T> mAdapter;

    public PageListViewHelper(PageListView pageListView, ListItemAdapter<T> adapter, PageListView.OnPageLoadListener listener) {
        mPageListView = pageListView;
        mAdapter = adapter;
        pageListView.setAdapter(adapter);
        pageListView.setOnPageLoadListener(listener);
    }

    public ListItemAdapter<T> getAdapter() {
        return mAdapter;
    }

    public int getPageIndex() {
        return mPageListView.getPageIndex();
    }

    public int getPageSize() {
        return mPageListView.getPageSize();
    }

    /**
     * 一页数据到达（pageIndex 为请求时的页码）
     */
    public void addPage(int pageIndex, List<T> items) {
        if (pageIndex == 1) {
            // Edits the adapter's list in place, so that list must be mutable and non-null.
            mAdapter.mList.clear();
        }
        if (items != null) {
            mAdapter.mList.addAll(items);
        }
        mAdapter.notifyDataSetChanged();
        // Passes the number of items received, or 0 when items is null.
        mPageListView.finishLoad(items == null ? 0 : items.size());
    }

    public void loadFailed() {
        mPageListView.loadFailed();
    }

    /**
     * 请求当前页的回调：成功时加入列表，失败时提示，等用户再次滑到底部重试
     */
    public <L extends List<T>> HttpListener<L> pageListener() {
        // Read once here, so a response is filed under the page it was requested for, even if the
        // view's index has moved on. For example, a listener made on page 1 clears the list when
        // its response arrives.
        final int pageIndex = getPageIndex();
        return new HttpListener<L>() {
            @Override
            public void onError(int code, String msg) {
                loadFailed();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onSuccess(L items) {
                addPage(pageIndex, items);
            }
        };
    }
}
