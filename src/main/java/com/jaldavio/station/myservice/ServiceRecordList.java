/*
 * Drives a paged list of the current member's service records of one OPD type, and both service
 * tabs use it. It pairs a PageListView with a ServiceRecordAdapter through PageListViewHelper and
 * registers itself as the page-load listener. Both a refresh and a next-page request go through
 * load, which builds GetOPDRegisters with the helper's page index and size and hands the reply to
 * the helper's listener. Taps on records are forwarded to the caller's OnRecordClick.
 */
package com.jaldavio.station.myservice;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;

import com.jaldavio.core.net.HttpClient;
import com.jaldavio.core.util.SPUtils;
import com.jaldavio.station.helper.base.PageListViewHelper;
import com.jaldavio.station.myservice.bean.ServiceRecordBean;
import com.jaldavio.station.myservice.event.HttpMyService;
import com.winson.ui.widget.listview.PageListView;

import java.util.ArrayList;

/**
 * 两个服务标签页的记录列表：当前成员的一种记录（opdType），分页加载，点一行交给 OnRecordClick
 */
class ServiceRecordList implements PageListView.OnPageLoadListener {

    interface OnRecordClick {
        void onRecordClick(ServiceRecordBean record);
    }

    private final Fragment mFragment;
    private final int mOpdType;
    private final PageListViewHelper<ServiceRecordBean> mPageListViewHelper;

    ServiceRecordList(Fragment fragment, PageListView listView, int opdType, final OnRecordClick click) {
        mFragment = fragment;
        mOpdType = opdType;
        mPageListViewHelper = new PageListViewHelper<>(listView,
                new ServiceRecordAdapter(fragment.getActivity(), new ArrayList<ServiceRecordBean>()), this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions at or beyond the adapter's count hold no record, so taps there are
                // ignored.
                if (position < mPageListViewHelper.getAdapter().getCount())
                    click.onRecordClick(mPageListViewHelper.getAdapter().getItem(position));
            }
        });
        // Requests an initial load as soon as the list is wired up.
        listView.refresh();
    }

    @Override
    public void onRefreshData() {
        // Refresh and next page send the same request; the helper's current page index decides
        // which page is asked for.
        load();
    }

    @Override
    public void onLoadPageData() {
        load();
    }

    private void load() {
        // The member ID is read from shared preferences on every load; if none is stored, the
        // empty string is sent.
        String memberId = (String) SPUtils.get(mFragment.getActivity(), "mMemberID", "");
        new HttpClient(mFragment.getActivity(), new HttpMyService.GetOPDRegisters(memberId, mOpdType,
                mPageListViewHelper.getPageIndex(), mPageListViewHelper.getPageSize(),
                mPageListViewHelper.pageListener())).start();
    }
}
