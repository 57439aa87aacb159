/*
 * Collects this week's integrated-checkup results, which the server returns one month at a time.
 * getRecord works out whether the week spans one or two months and sends one request per month,
 * and every response appends the days that fall in the week to the shared mList. mPending counts
 * the requests still outstanding. onMonthDone runs after each success or error, and only the last
 * one sorts the list, refreshes the views and reports the count to the host HealthWeeklyActivity.
 */
package com.jaldavio.station.myhealth;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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
import com.jaldavio.station.report.bean.InterfaceTransformationBean;
import com.jaldavio.station.report.event.Http_getCheckHistoryRecord_Event;
import com.winson.ui.widget.listview.PageListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 周报的一体机页：本周每天的一体机检测结果。按月查询，周跨两个月时查两次再合并
 */
public class WeeklyYitijiFragment extends BaseFragment {

    private static final String TAG = "WeeklyYitijiFragment";

    PageListView pageListView;
    LinearLayout ll_no_data;
    Button historyBt;

    private final List<InterfaceTransformationBean.HistoryDataBeanX> mList = new ArrayList<>();
    private YitijiAdapter mAdapter;
    /**
     * Number of month requests still in flight. It is set before any request starts and
     * decremented once per response, success or error, so the list is shown only after the last
     * one.
     */
    private int mPending;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_weekly_list, container, false);
        ButterKnife.bind(this, rootView);
        ((TextView) rootView.findViewById(R.id.tv_no_data)).setText(R.string.weekly_no_yitiji);
        mAdapter = new YitijiAdapter(getActivity(), mList);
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
        // Final so that every month's callback filters against the same range captured here.
        final String[] week = HealthWeeklyActivity.getWeekRange();
        List<String> months = new ArrayList<>();
        // Characters 0–7 are the year-month prefix; the code later reads the year from 0–4 and the
        // month from 5–7, so the range strings must begin in yyyy-MM form.
        months.add(week[0].substring(0, 7));
        // A second month is added only when the week ends in a different month from the one it
        // starts in; otherwise one request covers the whole week.
        if (!week[1].startsWith(months.get(0)))
            months.add(week[1].substring(0, 7));
        // Cleared once before all requests rather than per response, so the results of two months
        // build up in the same list.
        mList.clear();
        mPending = months.size();
        for (String month : months) {
            // Splits the year-month key into separate year and month parameters for the history
            // query.
            new HttpClient(getActivity(), new Http_getCheckHistoryRecord_Event(month.substring(0, 4), month.substring(5, 7),
                    new HttpListener<List<InterfaceTransformationBean.HistoryDataBeanX>>() {
                        @Override
                        public void onSuccess(List<InterfaceTransformationBean.HistoryDataBeanX> list) {
                            if (list != null) {
                                for (InterfaceTransformationBean.HistoryDataBeanX day : list) {
                                    // Days from the queried month outside the week are dropped,
                                    // matched by getDateDay.
                                    if (HealthWeeklyActivity.inWeek(day.getDateDay(), week))
                                        mList.add(day);
                                }
                            }
                            onMonthDone();
                        }

                        @Override
                        public void onError(int code, String msg) {
                            LogUtils.i(TAG, "获取本周一体机记录 error , code : " + code + " , msg : " + msg);
                            // A failed month still counts down, so the other month's results are
                            // shown without it.
                            onMonthDone();
                        }
                    })).start();
        }
    }

    private void onMonthDone() {
        // With two months, the first reply takes 2 to 1 and returns, and the second takes 1 to 0
        // and goes on to sort and display.
        if (--mPending > 0)
            return;
        // Orders days newest first by comparing DateDay strings in descending order.
        Collections.sort(mList, new Comparator<InterfaceTransformationBean.HistoryDataBeanX>() {
            @Override
            public int compare(InterfaceTransformationBean.HistoryDataBeanX a, InterfaceTransformationBean.HistoryDataBeanX b) {
                return b.getDateDay().compareTo(a.getDateDay());
            }
        });
        // The sort still runs when detached, but views and the activity are touched only while the
        // fragment is added.
        if (!isAdded())
            return;
        mAdapter.notifyDataSetChanged();
        pageListView.setVisibility(mList.isEmpty() ? View.GONE : View.VISIBLE);
        ll_no_data.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
        ((HealthWeeklyActivity) getActivity()).setCount(HealthWeeklyActivity.TYPE_YITIJI, mList.size());
    }

    /**
     * Each row shows the exam time, or the day when the exam time is empty, a fixed title, and all
     * category results as text.
     */
    static class YitijiAdapter extends ListItemAdapter<InterfaceTransformationBean.HistoryDataBeanX> {

        YitijiAdapter(Context context, List<InterfaceTransformationBean.HistoryDataBeanX> list) {
            super(context, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null)
                convertView = LayoutInflater.from(context).inflate(R.layout.item_weekly_record, parent, false);
            InterfaceTransformationBean.HistoryDataBeanX item = getItem(position);
            ((TextView) convertView.findViewById(R.id.tv_record_date)).setText(
                    TextUtils.isEmpty(item.getExamTime()) ? item.getDateDay() : item.getExamTime());
            ((TextView) convertView.findViewById(R.id.tv_record_title)).setText(R.string.weekly_yitiji_record);
            ((TextView) convertView.findViewById(R.id.tv_record_content)).setText(getResults(item));
            return convertView;
        }

        // 每类一行：血压：收缩压 128  舒张压 84
        private String getResults(InterfaceTransformationBean.HistoryDataBeanX item) {
            // A null category list gives an empty string. Categories with null or empty data are
            // skipped entirely, and the newline is written only after earlier text, so skipped
            // categories leave no blank lines.
            StringBuilder sb = new StringBuilder();
            if (item.getCategoryList() != null) {
                for (InterfaceTransformationBean.Category category : item.getCategoryList()) {
                    if (category.getData() == null || category.getData().isEmpty())
                        continue;
                    if (sb.length() > 0)
                        sb.append("\n");
                    sb.append(category.getCategoryName()).append("：");
                    for (int i = 0; i < category.getData().size(); i++) {
                        InterfaceTransformationBean.Item data = category.getData().get(i);
                        // Items after the first in a category are separated by two spaces; each
                        // item is its name, a space, and its result.
                        if (i > 0)
                            sb.append("  ");
                        sb.append(data.getName()).append(" ").append(data.getResult());
                    }
                }
            }
            return sb.toString();
        }
    }
}
