package com.jaldavio.station.report;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.jaldavio.core.net.HttpClient;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.core.util.CommonUtils;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseActivity;
import com.jaldavio.station.report.bean.SuanTongCheckDetailForHistory;
import com.jaldavio.station.report.event.SuanTongCheckData;
import com.jaldavio.station.report.onemachine.SuanTongHistoryCheckRecordAdpter;
import com.jaldavio.station.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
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

    private int mThisYear;
    private int mYear;
    private int mMonth;
    private LinearLayout mMonthLayout;
    private List<Integer> mHasDataMonths = new ArrayList<>();
    private List<SuanTongCheckDetailForHistory.SuantongDetailDataBean> mList = new ArrayList<>();
    private SuanTongHistoryCheckRecordAdpter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suantong_history_check_record);
        ButterKnife.bind(this);
        tv_center.setText(R.string.rs_suantong_history_title);

        // 从酸痛报告页当前显示的日期（yyyy-MM-dd）开始
        Calendar calendar = Calendar.getInstance();
        mThisYear = calendar.get(Calendar.YEAR);
        mYear = mThisYear;
        mMonth = calendar.get(Calendar.MONTH) + 1;
        String date = getIntent().getStringExtra("date");
        if (date != null && date.length() >= 7) {
            String[] ymd = CommonUtils.getDateForYearMonthDay(date);
            try {
                mYear = Integer.parseInt(ymd[0]);
                mMonth = Integer.parseInt(ymd[1]);
            } catch (NumberFormatException e) {
                Log.i(TAG, "date : " + date);
            }
        }

        mMonthLayout = (LinearLayout) mScrollView.getChildAt(0);
        mAdapter = new SuanTongHistoryCheckRecordAdpter(this, mList, date);
        mAdapter.setChildrenOnClick(new SuanTongHistoryCheckRecordAdpter.ChildrenOnClick() {
            @Override
            public void onClickGetId(String id) {
                setResult(RESULT_OK, new Intent().putExtra("id", id));
                finish();
            }
        });
        lv.setAdapter(mAdapter);
        ptrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getMonthForYear(mMonth);
            }
        });

        showYear();
        getMonthForYear(mMonth);
    }

    void goBack() {
        finish();
    }

    /**
     * 左右箭头切换年份，不超过今年
     */
    void onClickDate(View view) {
        int year = view.getId() == R.id.previous_date ? mYear - 1 : mYear + 1;
        if (year > mThisYear)
            return;
        mYear = year;
        showYear();
        getMonthForYear(mMonth);
    }

    private void showYear() {
        tv_select_year.setText(getString(R.string.rs_year, mYear));
        nextDate.setEnabled(mYear < mThisYear);
    }

    /**
     * 获取该年有检测的月份；优先选中 month，该月没有检测时选最近的月份
     */
    private void getMonthForYear(final int month) {
        final int year = mYear;
        new HttpClient(this, new SuanTongCheckData.HttpSuanTongCheckGetMonthForYear(String.valueOf(year), new HttpListener<List<Integer>>() {
            @Override
            public void onSuccess(List<Integer> months) {
                if (year != mYear)
                    return;
                mHasDataMonths.clear();
                if (months != null)
                    mHasDataMonths.addAll(months);
                if (mHasDataMonths.isEmpty()) {
                    showMonths();
                    showNoData();
                    return;
                }
                mMonth = mHasDataMonths.contains(month) ? month : Collections.max(mHasDataMonths);
                showMonths();
                getDataForYearMonth();
            }

            @Override
            public void onError(int code, String msg) {
                Log.i(TAG, "获取有检测的月份 error , code : " + code + " , msg : " + msg);
                if (year != mYear)
                    return;
                mHasDataMonths.clear();
                showMonths();
                showNoData();
                ToastUtil.show(SuanTongHistoryCheckRecordActivity.this, msg);
            }
        })).start();
    }

    /**
     * 月份条：有检测的月份可点，选中的月份高亮
     */
    private void showMonths() {
        mMonthLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);
        View selected = null;
        for (int m = 1; m <= 12; m++) {
            TextView monthView = (TextView) inflater.inflate(R.layout.item_rs_month, mMonthLayout, false);
            monthView.setText(getString(R.string.rs_month, m));
            monthView.setTag(m);
            monthView.setEnabled(mHasDataMonths.contains(m));
            monthView.setSelected(m == mMonth && mHasDataMonths.contains(m));
            monthView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int month = (Integer) v.getTag();
                    if (month == mMonth)
                        return;
                    mMonth = month;
                    showMonths();
                    getDataForYearMonth();
                }
            });
            if (monthView.isSelected())
                selected = monthView;
            mMonthLayout.addView(monthView);
        }
        final View target = selected;
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                mScrollView.smoothScrollTo(target == null ? 0 : Math.max(0, target.getLeft() - mScrollView.getWidth() / 2), 0);
            }
        });
    }

    /**
     * 获取所选年月的检测记录
     */
    private void getDataForYearMonth() {
        final int year = mYear;
        final int month = mMonth;
        tvTitle.setText(getString(R.string.rs_year_month, year, month));
        new HttpClient(this, new SuanTongCheckData.HttpSuanTongCheckForYearMonth(String.valueOf(year), String.valueOf(month),
                new HttpListener<List<SuanTongCheckDetailForHistory.SuantongDetailDataBean>>() {
                    @Override
                    public void onSuccess(List<SuanTongCheckDetailForHistory.SuantongDetailDataBean> data) {
                        if (year != mYear || month != mMonth)
                            return;
                        mList.clear();
                        if (data != null)
                            mList.addAll(data);
                        mAdapter.notifyDataSetChanged();
                        if (mList.isEmpty()) {
                            showNoData();
                        } else {
                            fragmentSuantongNodata.setVisibility(View.GONE);
                            ptrClassicFrameLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        Log.i(TAG, "获取酸痛检测记录 error , code : " + code + " , msg : " + msg);
                        if (year != mYear || month != mMonth)
                            return;
                        showNoData();
                        ToastUtil.show(SuanTongHistoryCheckRecordActivity.this, msg);
                    }
                })).start();
    }

    private void showNoData() {
        if (mHasDataMonths.isEmpty())
            tvTitle.setText(getString(R.string.rs_year, mYear));
        mList.clear();
        mAdapter.notifyDataSetChanged();
        ptrClassicFrameLayout.setVisibility(View.GONE);
        fragmentSuantongNodata.setVisibility(View.VISIBLE);
    }
}
