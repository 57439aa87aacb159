/*
 * Lists the sore-muscle checks of one month and returns the one the user taps to the calling
 * screen. MonthStrip is started with the date passed in and decides which year and month are
 * current. It asks for a year's months through loadMonths, then reports a chosen month through
 * onMonthSelected, or the lack of one through onNoData. A chosen month triggers the per-month
 * request, whose reply refills mList behind the adapter. Pull-to-refresh and the year arrows go
 * back through the strip, and replies that no longer match the strip's year and month are dropped.
 */
package com.jaldavio.station.report;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.jaldavio.core.net.HttpClient;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseActivity;
import com.jaldavio.station.report.bean.SuanTongCheckDetailForHistory;
import com.jaldavio.station.report.event.SuanTongCheckData;
import com.jaldavio.station.report.onemachine.SuanTongHistoryCheckRecordAdpter;
import com.jaldavio.station.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 酸痛检测历史记录：按年选月，列出该月的检测，点一条把它的 id 交回酸痛报告页
 */
public class SuanTongHistoryCheckRecordActivity extends BaseActivity {
    private static final String TAG = "SuanTongHistoryRecord";

    TextView tv_center;
    TextView tv_select_year;
    ListView lv;
    PtrClassicFrameLayout ptrClassicFrameLayout;
    RelativeLayout fragmentSuantongNodata;
    HorizontalScrollView mScrollView;
    ImageView previousDate;
    ImageView nextDate;
    TextView tvTitle;

    private MonthStrip mMonthStrip;
    private List<SuanTongCheckDetailForHistory.SuantongDetailDataBean> mList = new ArrayList<>();
    private SuanTongHistoryCheckRecordAdpter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suantong_history_check_record);
        ButterKnife.bind(this);
        tv_center.setText(R.string.rs_suantong_history_title);

        // 从酸痛报告页当前显示的日期（yyyy-MM-dd）开始
        String date = getIntent().getStringExtra("date");
        mMonthStrip = new MonthStrip(this, TAG, date, tv_select_year, nextDate, mScrollView, new MonthStrip.Callback() {
            @Override
            public void loadMonths(int year, HttpListener<List<Integer>> listener) {
                // The year goes to the months-for-year request as text, and the strip's own
                // listener is passed straight through to receive the reply.
                new HttpClient(SuanTongHistoryCheckRecordActivity.this,
                        new SuanTongCheckData.HttpSuanTongCheckGetMonthForYear(String.valueOf(year), listener)).start();
            }

            @Override
            public void onMonthSelected(int year, int month) {
                getDataForYearMonth(year, month);
            }

            @Override
            public void onNoData() {
                showNoData();
            }
        });
        mAdapter = new SuanTongHistoryCheckRecordAdpter(this, mList, date);
        mAdapter.setChildrenOnClick(new SuanTongHistoryCheckRecordAdpter.ChildrenOnClick() {
            @Override
            public void onClickGetId(String id) {
                // The tapped record's id is returned under the key "id" with RESULT_OK, and the
                // screen closes at once.
                setResult(RESULT_OK, new Intent().putExtra("id", id));
                finish();
            }
        });
        lv.setAdapter(mAdapter);
        ptrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull restarts the strip's loading instead of calling getDataForYearMonth
                // directly; the spinner is stopped by refreshComplete in the success or no-data
                // path.
                mMonthStrip.load();
            }
        });

        // start() runs last, so the adapter and the refresh handler exist before any strip
        // callback can arrive.
        mMonthStrip.start();
    }

    void goBack() {
        finish();
    }

    /**
     * 左右箭头切换年份，不超过今年
     */
    void onClickDate(View view) {
        int year = mMonthStrip.getYear();
        // A shown year N becomes N-1 for previous_date and N+1 for any other view, so one handler
        // serves both arrows.
        mMonthStrip.changeYear(view.getId() == R.id.previous_date ? year - 1 : year + 1);
    }

    /**
     * 获取所选年月的检测记录
     */
    private void getDataForYearMonth(final int year, final int month) {
        // The title shows the requested month straight away, before the reply arrives.
        tvTitle.setText(getString(R.string.rs_year_month, year, month));
        new HttpClient(this, new SuanTongCheckData.HttpSuanTongCheckForYearMonth(String.valueOf(year), String.valueOf(month),
                new HttpListener<List<SuanTongCheckDetailForHistory.SuantongDetailDataBean>>() {
                    @Override
                    public void onSuccess(List<SuanTongCheckDetailForHistory.SuantongDetailDataBean> data) {
                        // Drops a stale reply: if month 3 was requested but the strip moved to
                        // month 4 meanwhile, only the month-4 reply fills the list.
                        if (year != mMonthStrip.getYear() || month != mMonthStrip.getMonth())
                            return;
                        mList.clear();
                        // A null list is treated as empty and leads to the no-data view.
                        if (data != null)
                            mList.addAll(data);
                        mAdapter.notifyDataSetChanged();
                        if (mList.isEmpty()) {
                            showNoData();
                        } else {
                            fragmentSuantongNodata.setVisibility(View.GONE);
                            ptrClassicFrameLayout.setVisibility(View.VISIBLE);
                            // Stops the pull-to-refresh spinner; showNoData does the same on the
                            // empty path.
                            ptrClassicFrameLayout.refreshComplete();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Errors are logged even when stale, but only a current one switches to
                        // the no-data view and shows the message.
                        Log.i(TAG, "获取酸痛检测记录 error , code : " + code + " , msg : " + msg);
                        if (year != mMonthStrip.getYear() || month != mMonthStrip.getMonth())
                            return;
                        showNoData();
                        ToastUtil.show(SuanTongHistoryCheckRecordActivity.this, msg);
                    }
                })).start();
    }

    private void showNoData() {
        // Only when the strip has no months with data does the title fall back to the year alone,
        // replacing the month title.
        if (!mMonthStrip.hasDataMonths())
            tvTitle.setText(getString(R.string.rs_year, mMonthStrip.getYear()));
        // Clearing the list too keeps the hidden adapter from holding an older month's rows.
        mList.clear();
        mAdapter.notifyDataSetChanged();
        ptrClassicFrameLayout.refreshComplete();
        ptrClassicFrameLayout.setVisibility(View.GONE);
        fragmentSuantongNodata.setVisibility(View.VISIBLE);
    }
}
