/*
 * Shows each pain test from this week with its fatigue and pain indexes, plus a button that opens
 * the full history through HealthWeeklyActivity.showHistory. onCreateView sets the empty-state
 * text and adapter, then sends one request for the week's records. The success callback filters
 * records to the local week range and sorts them, while an error empties the list. Both paths end
 * in showList, which toggles the list and empty views and reports the count to the host
 * HealthWeeklyActivity.
 */
package com.jaldavio.station.myhealth;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaldavio.core.net.HttpClient;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.core.util.LogUtils;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseFragment;
import com.jaldavio.station.helper.base.ListItemAdapter;
import com.jaldavio.station.myhealth.event.Http_getSuntongWeekMonthRecord_Event;
import com.jaldavio.station.report.bean.SuanTongCheckDetailForHistory;
import com.winson.ui.widget.listview.PageListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 周报的酸痛页：本周每次酸痛检测的疲劳指数和酸痛指数
 */
public class WeeklySuantongFragment extends BaseFragment {

    private static final String TAG = "WeeklySuantongFragment";

    PageListView pageListView;
    LinearLayout ll_no_data;
    /**
     * History button from the shared fragment_weekly_list layout; it opens history whether or not
     * this week has records.
     */
    Button historyBt;

    private final List<SuanTongCheckDetailForHistory.SuantongDetailDataBean> mList = new ArrayList<>();
    private SuantongAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_weekly_list, container, false);
        // The layout is shared with other weekly pages, so the empty-state text is set here to the
        // pain-test message.
        ButterKnife.bind(this, rootView);
        ((TextView) rootView.findViewById(R.id.tv_no_data)).setText(R.string.weekly_no_suantong);
        // The adapter and this fragment share mList, which is refilled in place and never
        // replaced.
        mAdapter = new SuantongAdapter(getActivity(), mList);
        pageListView.setAdapter(mAdapter);
        historyBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HealthWeeklyActivity.showHistory(getActivity());
            }
        });
        getRecord();
        return rootView;
    }

    private void getRecord() {
        new HttpClient(getActivity(), new Http_getSuntongWeekMonthRecord_Event(HealthWeeklyActivity.UNIT_WEEK,
                new HttpListener<List<SuanTongCheckDetailForHistory.SuantongDetailDataBean>>() {
                    @Override
                    public void onSuccess(List<SuanTongCheckDetailForHistory.SuantongDetailDataBean> list) {
                        // The week range is taken at response time; each record's CreateTime is
                        // tested against it with inWeek.
                        String[] week = HealthWeeklyActivity.getWeekRange();
                        mList.clear();
                        if (list != null) {
                            for (SuanTongCheckDetailForHistory.SuantongDetailDataBean item : list) {
                                if (HealthWeeklyActivity.inWeek(item.getCreateTime(), week))
                                    mList.add(item);
                            }
                        }
                        // 新的在前
                        Collections.sort(mList, new Comparator<SuanTongCheckDetailForHistory.SuantongDetailDataBean>() {
                            @Override
                            public int compare(SuanTongCheckDetailForHistory.SuantongDetailDataBean a, SuanTongCheckDetailForHistory.SuantongDetailDataBean b) {
                                // Compares the strings with b before a to get descending order,
                                // which matches time order only for fixed-width timestamps.
                                return b.getCreateTime().compareTo(a.getCreateTime());
                            }
                        });
                        showList();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // An error is treated like an empty week: the list is cleared and a count
                        // of 0 is reported.
                        LogUtils.i(TAG, "获取本周酸痛记录 error , code : " + code + " , msg : " + msg);
                        mList.clear();
                        showList();
                    }
                })).start();
    }

    private void showList() {
        // Skips view updates when the response comes back after the fragment has left its
        // activity, because getActivity() would then be null.
        if (!isAdded())
            return;
        mAdapter.notifyDataSetChanged();
        // The list and the empty view are mutually exclusive, based on whether any record survived
        // filtering.
        pageListView.setVisibility(mList.isEmpty() ? View.GONE : View.VISIBLE);
        ll_no_data.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
        ((HealthWeeklyActivity) getActivity()).setCount(HealthWeeklyActivity.TYPE_SUANTONG, mList.size());
    }

    /**
     * Each row shows the test time and a title that formats the fatigue index and the pain index
     * together.
     */
    static class SuantongAdapter extends ListItemAdapter<SuanTongCheckDetailForHistory.SuantongDetailDataBean> {

        SuantongAdapter(Context context, List<SuanTongCheckDetailForHistory.SuantongDetailDataBean> list) {
            super(context, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null)
                convertView = LayoutInflater.from(context).inflate(R.layout.item_weekly_record, parent, false);
            SuanTongCheckDetailForHistory.SuantongDetailDataBean item = getItem(position);
            ((TextView) convertView.findViewById(R.id.tv_record_date)).setText(item.getCreateTime());
            ((TextView) convertView.findViewById(R.id.tv_record_title)).setText(
                    context.getString(R.string.weekly_suantong_index, item.getFatigueIndex(), item.getPainIndex()));
            // The row layout is shared with other pages, and pain-test rows have no content line,
            // so it is hidden on every bind to undo state left by recycling.
            convertView.findViewById(R.id.tv_record_content).setVisibility(View.GONE);
            return convertView;
        }
    }
}
