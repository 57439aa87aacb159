/*
 * Lists the days of a chosen month that have check records and hands the tapped day back.
 * MonthStrip holds the selected year and month: it is started once in onCreate and gets the months
 * with data for a year through loadMonths. It then reports either a chosen month through
 * onMonthSelected or no month through onNoData. getHistoryRecord loads that month's days into
 * mList, the same list the ListView adapter shows, and pull-to-refresh makes the strip load again.
 * A tap returns the record both as a RESULT_OK extra and as a RefreshCheckHostoryRecord_Event
 * before the activity closes.
 */
package com.jaldavio.station.report.onemachine;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.jaldavio.core.net.HttpClient;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseActivity;
import com.jaldavio.station.report.InterfaceTransformation;
import com.jaldavio.station.report.MonthStrip;
import com.jaldavio.station.report.bean.CheckHistoryBean;
import com.jaldavio.station.report.event.Http_getHasDataMonth_Event;
import com.jaldavio.station.report.event.RefreshCheckHostoryRecord_Event;
import com.jaldavio.station.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 体检历史记录：按年选月，列出该月有体检数据的日期，点一天回到报告页显示那天的体检
 */
public class HistoryCheckRecordActivity extends BaseActivity {
    private static final String TAG = "HistoryCheckRecord";

    TextView tv_left;
    TextView tv_center;
    ImageView iv_left;
    TextView tv_select_year;
    LinearLayout ll_year;
    ListView lv;
    PtrClassicFrameLayout ptrClassicFrameLayout;
    HorizontalScrollView mScrollView;
    LinearLayout ll_no_data;
    ImageView mPreviousDate;
    ImageView mNextDate;
    TextView tv_title;

    private MonthStrip mMonthStrip;
    private List<CheckHistoryBean.DataBeanX.DataBean> mList = new ArrayList<>();
    private HistoryCheckRecordAdpter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_check_record);
        ButterKnife.bind(this);
        tv_center.setText(R.string.rs_history_title);

        // 从报告页当前显示的日期（yyyy-MM-dd）开始，没有时从本月开始
        mMonthStrip = new MonthStrip(this, TAG, getIntent().getStringExtra("date"), tv_select_year, mNextDate, mScrollView, new MonthStrip.Callback() {
            @Override
            public void loadMonths(int year, HttpListener<List<Integer>> listener) {
                // The year goes out as text, and the answer goes straight to the listener
                // MonthStrip supplies.
                new HttpClient(HistoryCheckRecordActivity.this, new Http_getHasDataMonth_Event(String.valueOf(year), listener)).start();
            }

            @Override
            public void onMonthSelected(int year, int month) {
                getHistoryRecord(year, month);
            }

            @Override
            public void onNoData() {
                showNoData();
            }
        });
        mAdapter = new HistoryCheckRecordAdpter(this, mList);
        lv.setAdapter(mAdapter);
        ptrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Refresh restarts the strip's load; the spinner is stopped by refreshComplete in
                // the success path or in showNoData.
                mMonthStrip.load();
            }
        });
        ll_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectYear();
            }
        });
        mPreviousDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps back one year from the strip's current year and lets the strip reload for
                // it.
                mMonthStrip.changeYear(mMonthStrip.getYear() - 1);
            }
        });
        mNextDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMonthStrip.changeYear(mMonthStrip.getYear() + 1);
            }
        });

        // Started last, so any callback it triggers already finds mAdapter, the list and the
        // refresh layout set up.
        mMonthStrip.start();
    }

    void goBack() {
        finish();
    }

    /**
     * 选择年份：今年及之前的几年
     */
    void selectYear() {
        mMonthStrip.selectYear();
    }

    /**
     * 点击某一天：把这天的记录交回报告页
     */
    public void onItemClick(int position) {
        // The position indexes mList directly; this matches the rows because the adapter was given
        // this same list.
        CheckHistoryBean.DataBeanX.DataBean dataBean = mList.get(position);
        setResult(RESULT_OK, new Intent().putExtra("HistoryRecord", dataBean));
        // The event is tagged with TAG so receivers can tell which page sent it.
        EventBus.getDefault().post(new RefreshCheckHostoryRecord_Event(dataBean, TAG));
        finish();
    }

    /**
     * 获取所选年月每天的体检记录
     */
    private void getHistoryRecord(final int year, final int month) {
        // The title changes before the request, so it shows the requested month even if the reply
        // fails.
        tv_title.setText(getString(R.string.rs_year_month, year, month));
        InterfaceTransformation.INSTANCE.getHistoryRecord(this, String.valueOf(year), String.valueOf(month), new HttpListener<CheckHistoryBean.DataBeanX>() {
            @Override
            public void onSuccess(CheckHistoryBean.DataBeanX historyData) {
                // Replies for a month that is no longer selected are dropped. If March is picked
                // and then April, a late March reply leaves the April list alone.
                if (year != mMonthStrip.getYear() || month != mMonthStrip.getMonth())
                    return;
                mList.clear();
                // A null reply or null day list leaves mList empty, which leads to showNoData
                // below.
                if (historyData != null && historyData.getData() != null)
                    mList.addAll(historyData.getData());
                mAdapter.notifyDataSetChanged();
                if (mList.isEmpty()) {
                    showNoData();
                } else {
                    ll_no_data.setVisibility(View.GONE);
                    ptrClassicFrameLayout.setVisibility(View.VISIBLE);
                    ptrClassicFrameLayout.refreshComplete();
                }
            }

            @Override
            public void onError(int code, String msg) {
                Log.i(TAG, "获取历史体检记录 error , code : " + code + " , msg : " + msg);
                // The same stale check applies to errors, so an old failure cannot blank the
                // current month.
                if (year != mMonthStrip.getYear() || month != mMonthStrip.getMonth())
                    return;
                showNoData();
                ToastUtil.show(HistoryCheckRecordActivity.this, msg);
            }
        });
    }

    private void showNoData() {
        // When the strip found no months with data, the title falls back to the year alone;
        // otherwise the year-month title stays.
        if (!mMonthStrip.hasDataMonths())
            tv_title.setText(getString(R.string.rs_year, mMonthStrip.getYear()));
        mList.clear();
        mAdapter.notifyDataSetChanged();
        ptrClassicFrameLayout.refreshComplete();
        ptrClassicFrameLayout.setVisibility(View.GONE);
        ll_no_data.setVisibility(View.VISIBLE);
    }
}
