package com.jaldavio.station.myservice;

import android.support.v4.app.Fragment;

import com.jaldavio.core.net.HttpClient;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.core.util.SPUtils;
import com.jaldavio.station.myservice.bean.ServiceRecordBean;
import com.jaldavio.station.myservice.event.HttpMyService;
import com.jaldavio.station.utils.ToastUtil;
import com.winson.ui.widget.listview.PageListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 两个服务标签页的记录列表：当前成员的一种记录（opdType），分页加载，点一行交给 OnRecordClick
 */
class ServiceRecordList implements PageListView.OnPageLoadListener {

    interface OnRecordClick {
        void onRecordClick(ServiceRecordBean record);
    }

    private final Fragment mFragment;
    private final PageListView mListView;
    private final int mOpdType;
    private final List<ServiceRecordBean> mRecords = new ArrayList<>();
    private final ServiceRecordAdapter mAdapter;

    ServiceRecordList(Fragment fragment, PageListView listView, int opdType, final OnRecordClick click) {
        mFragment = fragment;
        mListView = listView;
        mOpdType = opdType;
        mAdapter = new ServiceRecordAdapter(fragment.getActivity(), mRecords);
        listView.setAdapter(mAdapter);
        listView.setOnPageLoadListener(this);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (position < mRecords.size())
                click.onRecordClick(mRecords.get(position));
        });
        listView.refresh();
    }

    @Override
    public void onRefreshData() {
        load(true);
    }

    @Override
    public void onLoadPageData() {
        load(false);
    }

    private void load(final boolean refresh) {
        if (mFragment.getActivity() == null)
            return;
        String memberId = (String) SPUtils.get(mFragment.getActivity(), "mMemberID", "");
        new HttpClient(mFragment.getActivity(), new HttpMyService.GetOPDRegisters(memberId, mOpdType,
                mListView.getPageIndex(), mListView.getPageSize(), new HttpListener<List<ServiceRecordBean>>() {
            @Override
            public void onSuccess(List<ServiceRecordBean> response) {
                if (refresh)
                    mRecords.clear();
                if (response != null)
                    mRecords.addAll(response);
                mAdapter.notifyDataSetChanged();
                mListView.finishLoad(response == null ? 0 : response.size());
            }

            @Override
            public void onError(int code, String message) {
                mListView.loadFailed();
                if (mFragment.getActivity() != null)
                    ToastUtil.show(mFragment.getActivity(), message);
            }
        })).start();
    }
}
