/*
 * Ties a PageRecyclerView to a sectioned adapter and runs the paging. The constructor fits the
 * layout manager, decoration and adapter to the inner list and adds a scroll listener. That
 * listener records the last visible position, and once scrolling stops on the final item it raises
 * pageIndex and asks the listener for the next page. Callers feed each page to addItems, which
 * ends paging when a page is short, and clearDatas resets the paging for a fresh load. isLoading
 * only changes through setLoading, so callers must set it around a request to keep repeat scroll
 * stops from asking again.
 */
package com.jaldavio.station.onlinediagnose.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.List;

/**
 * 具有分页加载功能分组列表界面管理类
 */
public class PageSectionRecyclerViewHelper<T, H> {

    //记录列表的最后一条
    private int lastVisibleItem = 0;

    //线性布局管理器
    private LinearLayoutManager linearLayoutManager;

    /**
     * The one required argument; the constructor throws at once if it is null.
     */
    private PageRecyclerView recyclerView;

    private PageSectionRecyclerViewAdapter<T, H> adapter;

    private boolean isRefreshing = false;

    private boolean isLoading = false;

    private PageRecyclerView.OnPageLoadListener onPageLoadListener;

    /**
     * One-based number of the page to fetch; it goes up by one before each load-more call and
     * returns to 1 in clearDatas.
     */
    private int pageIndex = 1;

    /**
     * Page length used to spot the last page: a page shorter than this ends paging.
     */
    private int pageSize = 20;

    /**
     * Turns false when a page comes back short and true again on clearDatas; while false,
     * scrolling to the end loads nothing.
     */
    private boolean hasMoreData = true;

    /**
     * 构造分组列表管理工具类
     * @param recyclerView  具有下拉刷新和分页加载功能的列表组件
     * @param layoutManager 列表布局管理器
     * @param itemDecoration 列表分隔符装饰
     * @param adapter 列表适配器
     */
    public PageSectionRecyclerViewHelper(PageRecyclerView recyclerView,
                                         LinearLayoutManager layoutManager,
                                         RecyclerView.ItemDecoration itemDecoration,
                                         PageSectionRecyclerViewAdapter<T, H> adapter) {
        if (recyclerView == null) {
            throw new RuntimeException(" PageRecyclerView must not be null!");
        }
        this.recyclerView = recyclerView;

        if (layoutManager != null) {
            this.linearLayoutManager = layoutManager;
            recyclerView.getListView().setLayoutManager(layoutManager);
        }

        if (itemDecoration != null) {
            recyclerView.getListView().addItemDecoration(itemDecoration);
        }

        if ( adapter != null) {
            this.adapter = adapter;
            recyclerView.getListView().setAdapter(adapter);
        }

        // Replaces any scroll listener already on the list, since setOnScrollListener keeps only
        // one.
        recyclerView.getListView().setOnScrollListener(new RecyclerViewScrollListener());
    }

    /**
     * 设置下拉控件的刷新状态
     * @param refreshing 是否刷新
     */
    public void setRefreshing(boolean refreshing) {
        isRefreshing = refreshing;
        recyclerView.setRefreshing(refreshing);
    }

    public void setOnPageLoadListener(PageRecyclerView.OnPageLoadListener onPageLoadListener) {
        this.onPageLoadListener = onPageLoadListener;
        // The same listener also gets pull-to-refresh events from the wrapper, so refresh and
        // load-more reach one object.
        this.recyclerView.setOnPageLoadListener(onPageLoadListener);
    }

    /**
     * 设置当前是否正在分页加载界面
     * @param isLoading 是否正在加载
     */
    public void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    /**
     * 取消刷新状态， 如果正在加载更多， 同样也取消
     */
    public void cancel() {
        setRefreshing(false);
        if (isLoading) {
            setLoading(false);
        }
    }

    /**
     * 滚动到指定位置
     */
    public void scrollToPosition(final int position) {
        // The scroll is posted so it runs after layout work already queued, such as a change made
        // by notifyDataSetChanged.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                recyclerView.getListView().scrollToPosition(position);
            }
        });
    }

    public int getPageIndex()
    {
        return pageIndex;
    }

    public int getPageSize()
    {
        return pageSize;
    }

    /**
     * 添加分组
     * @param section 分组
     */
    public void addSection(T section) {
        if (adapter != null) {
            adapter.addSection(section);
        }
    }

    /**
     * 批量添加分组
     * @param sections 分组列表
     */
    public void addSections(List<T> sections) {
        if (adapter != null) {
            adapter.addSections(sections);
        }
    }

    /**
     * 给指定分组添加分组项
     * @param section 分组
     * @param item 分组项
     */
    public void addItem(int section, H item) {
        if (adapter != null) {
            adapter.addItem(section, item);
        }
    }

    /**
     * 给指定分组批量添加数据列表
     * @param section 分组
     * @param items 分组项列表
     */
    public void addItems(int section, List<H> items) {
        if (adapter != null) {
            adapter.addItems(section, items);
            // With pageSize 20, a page of 12 items turns hasMoreData off; a full page of 20 leaves
            // it on, so the next call is what finds the end.
            if (items.size() < pageSize) {
                hasMoreData = false;
                adapter.hasMoreData(hasMoreData);
            }
        }
    }

    public void clearDatas(boolean isClearAll, int section) {
        if (adapter != null) {
            // Puts paging back in its first state, so the next load starts from page 1 with more
            // data expected.
            adapter.clearDatas(isClearAll, section);
            hasMoreData = true;
            pageIndex = 1;
            adapter.hasMoreData(hasMoreData);
        }
    }

    public void notifyDataSetChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    class RecyclerViewScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // 当不滑动时
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // 如果已经到了最后一个item，就开始加载更多
                if (lastVisibleItem + 1 == adapter.getItemCount() && hasMoreData && !isLoading && onPageLoadListener != null) {
                    // pageIndex goes up before the callback, so the listener reads the page it
                    // should fetch through getPageIndex.
                    pageIndex++;
                    onPageLoadListener.onLoadPageData();
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            if (linearLayoutManager != null) {
                // Without a layout manager this stays 0, so the end check passes only when the
                // adapter holds one item.
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        }
    }

    /**
     * Data operations the helper forwards to its adapter; hasMoreData tells the adapter whether
     * more pages may follow.
     */
    public interface IAdapter<T, H> {
        void addSection(T section);
        void addSections(List<T> sections);
        void addItem(int section, H item);
        void addItems(int section, List<H> items);
        void clearDatas(boolean isClearAll, int section);
        void hasMoreData(boolean hasMoreData);
    }
}
