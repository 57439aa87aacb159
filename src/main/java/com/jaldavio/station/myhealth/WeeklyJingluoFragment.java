/*
 * Shows this week's meridian massage records as a list. onCreateView attaches an adapter backed by
 * mList and sends one request for the week's records. The success callback keeps only records
 * whose CreateTime falls in HealthWeeklyActivity's current week range, sorts them newest first and
 * calls showList; an error empties the list instead. showList switches between the list and the
 * empty view and reports the count to the host, which must be a HealthWeeklyActivity.
 */
package com.jaldavio.station.myhealth;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaldavio.core.net.HttpClient;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.core.util.LogUtils;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseFragment;
import com.jaldavio.station.helper.base.ListItemAdapter;
import com.jaldavio.station.myhealth.bean.JingLuoCkeckBean;
import com.jaldavio.station.myhealth.event.Http_getJingluoWeekMonthRecord_Event;
import com.winson.ui.widget.listview.PageListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 周报的经络页：本周做过的经络按摩
 */
public class WeeklyJingluoFragment extends BaseFragment {

    private static final String TAG = "WeeklyJingluoFragment";

    PageListView pageListView;
    LinearLayout ll_no_data;

    /**
     * The adapter holds this same final list, so it is only cleared and refilled;
     * notifyDataSetChanged in showList publishes each change.
     */
    private final List<JingLuoCkeckBean.DataBean> mList = new ArrayList<>();
    private JingluoAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_weekly_jingluo, container, false);
        ButterKnife.bind(this, rootView);
        mAdapter = new JingluoAdapter(getActivity(), mList);
        pageListView.setAdapter(mAdapter);
        // The request is sent on every view creation, so recreating the view reloads the records.
        getRecord();
        return rootView;
    }

    private void getRecord() {
        new HttpClient(getActivity(), new Http_getJingluoWeekMonthRecord_Event(HealthWeeklyActivity.UNIT_WEEK,
                new HttpListener<List<JingLuoCkeckBean.DataBean>>() {
                    @Override
                    public void onSuccess(List<JingLuoCkeckBean.DataBean> list) {
                        // The week range is read when the response arrives, not when the request
                        // was sent.
                        String[] week = HealthWeeklyActivity.getWeekRange();
                        mList.clear();
                        if (list != null) {
                            for (JingLuoCkeckBean.DataBean item : list) {
                                // Records are checked again against the local week range even
                                // though the query asked for UNIT_WEEK; a record outside the range
                                // is dropped.
                                if (HealthWeeklyActivity.inWeek(item.getCreateTime(), week))
                                    mList.add(item);
                            }
                        }
                        // Sorts by comparing CreateTime strings in descending order, which follows
                        // time order only while every timestamp has the same fixed-width format.
                        Collections.sort(mList, new Comparator<JingLuoCkeckBean.DataBean>() {
                            @Override
                            public int compare(JingLuoCkeckBean.DataBean a, JingLuoCkeckBean.DataBean b) {
                                return b.getCreateTime().compareTo(a.getCreateTime());
                            }
                        });
                        showList();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On failure the list is emptied, so the empty view appears and a count of
                        // 0 goes to the activity.
                        LogUtils.i(TAG, "获取本周经络记录 error , code : " + code + " , msg : " + msg);
                        mList.clear();
                        showList();
                    }
                })).start();
    }

    private void showList() {
        // The callback can arrive after the fragment has been detached; without this check
        // getActivity() may be null and the cast below would fail.
        if (!isAdded())
            return;
        mAdapter.notifyDataSetChanged();
        // Exactly one of the list and the empty view is visible at a time.
        pageListView.setVisibility(mList.isEmpty() ? View.GONE : View.VISIBLE);
        ll_no_data.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
        ((HealthWeeklyActivity) getActivity()).setCount(HealthWeeklyActivity.TYPE_JINGLUO, mList.size());
    }

    /**
     * Each row shows the record's time, the massage name, and the duration formatted through
     * weekly_jingluo_duration.
     */
    static class JingluoAdapter extends ListItemAdapter<JingLuoCkeckBean.DataBean> {

        JingluoAdapter(Context context, List<JingLuoCkeckBean.DataBean> list) {
            super(context, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled row when the list passes one; otherwise inflates
            // item_weekly_record without attaching it to parent.
            if (convertView == null)
                convertView = LayoutInflater.from(context).inflate(R.layout.item_weekly_record, parent, false);
            JingLuoCkeckBean.DataBean item = getItem(position);
            ((TextView) convertView.findViewById(R.id.tv_record_date)).setText(item.getCreateTime());
            ((TextView) convertView.findViewById(R.id.tv_record_title)).setText(item.getMassageName());
            ((TextView) convertView.findViewById(R.id.tv_record_content)).setText(
                    context.getString(R.string.weekly_jingluo_duration, item.getDuration()));
            return convertView;
        }
    }
}
