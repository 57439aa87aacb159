package com.jaldavio.station.report.onemachine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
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
import com.jaldavio.core.util.CommonUtils;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseActivity;
import com.jaldavio.station.report.InterfaceTransformation;
import com.jaldavio.station.report.bean.CheckHistoryBean;
import com.jaldavio.station.report.event.Http_getHasDataMonth_Event;
import com.jaldavio.station.report.event.RefreshCheckHostoryRecord_Event;
import com.jaldavio.station.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 体检历史记录：按年选月，列出该月有体检数据的日期，点一天回到报告页显示那天的体检
 */
public class HistoryCheckRecordActivity extends BaseActivity {
    private static final String TAG = "HistoryCheckRecord";
    private static final int YEAR_COUNT = 10;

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

    private int mThisYear;
    private int mYear;
    private int mMonth;
    private LinearLayout mMonthLayout;
    private List<Integer> mHasDataMonths = new ArrayList<>();
    private List<CheckHistoryBean.DataBeanX.DataBean> mList = new ArrayList<>();
    private HistoryCheckRecordAdpter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_check_record);
        ButterKnife.bind(this);
        tv_center.setText(R.string.rs_history_title);

        // 从报告页当前显示的日期（yyyy-MM-dd）开始，没有时从本月开始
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
        mAdapter = new HistoryCheckRecordAdpter(this, mList);
        lv.setAdapter(mAdapter);
        ptrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getHasDataMonth(mMonth);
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
                changeYear(mYear - 1);
            }
        });
        mNextDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeYear(mYear + 1);
            }
        });

        showYear();
        getHasDataMonth(mMonth);
    }

    void goBack() {
        finish();
    }

    /**
     * 选择年份：今年及之前的 YEAR_COUNT 年
     */
    void selectYear() {
        final String[] years = new String[YEAR_COUNT];
        for (int i = 0; i < YEAR_COUNT; i++) {
            years[i] = getString(R.string.rs_year, mThisYear - i);
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.rs_select_year)
                .setItems(years, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        changeYear(mThisYear - which);
                    }
                })
                .show();
    }

    /**
     * 点击某一天：把这天的记录交回报告页
     */
    public void onItemClick(int position) {
        CheckHistoryBean.DataBeanX.DataBean dataBean = mList.get(position);
        setResult(RESULT_OK, new Intent().putExtra("HistoryRecord", dataBean));
        EventBus.getDefault().post(new RefreshCheckHostoryRecord_Event(dataBean, TAG));
        finish();
    }

    private void changeYear(int year) {
        if (year > mThisYear || year == mYear)
            return;
        mYear = year;
        showYear();
        getHasDataMonth(mMonth);
    }

    private void showYear() {
        tv_select_year.setText(getString(R.string.rs_year, mYear));
        mNextDate.setEnabled(mYear < mThisYear);
    }

    /**
     * 获取该年有体检数据的月份；优先选中 month，该月没有数据时选最近的有数据月份
     */
    private void getHasDataMonth(final int month) {
        final int year = mYear;
        new HttpClient(this, new Http_getHasDataMonth_Event(String.valueOf(year), new HttpListener<List<Integer>>() {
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
                getHistoryRecord();
            }

            @Override
            public void onError(int code, String msg) {
                Log.i(TAG, "获取有数据的月份 error , code : " + code + " , msg : " + msg);
                if (year != mYear)
                    return;
                mHasDataMonths.clear();
                showMonths();
                showNoData();
                ToastUtil.show(HistoryCheckRecordActivity.this, msg);
            }
        })).start();
    }

    /**
     * 月份条：有数据的月份可点，选中的月份高亮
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
                    getHistoryRecord();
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
     * 获取所选年月每天的体检记录
     */
    private void getHistoryRecord() {
        final int year = mYear;
        final int month = mMonth;
        tv_title.setText(getString(R.string.rs_year_month, year, month));
        InterfaceTransformation.INSTANCE.getHistoryRecord(this, String.valueOf(year), String.valueOf(month), new HttpListener<CheckHistoryBean.DataBeanX>() {
            @Override
            public void onSuccess(CheckHistoryBean.DataBeanX historyData) {
                if (year != mYear || month != mMonth)
                    return;
                mList.clear();
                if (historyData != null && historyData.getData() != null)
                    mList.addAll(historyData.getData());
                mAdapter.notifyDataSetChanged();
                if (mList.isEmpty()) {
                    showNoData();
                } else {
                    ll_no_data.setVisibility(View.GONE);
                    ptrClassicFrameLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(int code, String msg) {
                Log.i(TAG, "获取历史体检记录 error , code : " + code + " , msg : " + msg);
                if (year != mYear || month != mMonth)
                    return;
                showNoData();
                ToastUtil.show(HistoryCheckRecordActivity.this, msg);
            }
        });
    }

    private void showNoData() {
        if (mHasDataMonths.isEmpty())
            tv_title.setText(getString(R.string.rs_year, mYear));
        mList.clear();
        mAdapter.notifyDataSetChanged();
        ptrClassicFrameLayout.setVisibility(View.GONE);
        ll_no_data.setVisibility(View.VISIBLE);
    }
}
