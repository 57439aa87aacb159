/*
 * Drives a year label, a next-year control and a row of twelve month buttons, using a Callback to
 * load data and to report choices. start shows the year and asks the callback for the months that
 * have data. The reply picks the selected month, rebuilds the row, and then reports either a year
 * and month or no data. Year changes reload in the same way. A reply whose year no longer matches
 * mYear is dropped, so a slow earlier reply cannot overwrite a later year.
 */
package com.jaldavio.station.report;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldavio.core.net.HttpListener;
import com.jaldavio.core.util.CommonUtils;
import com.jaldavio.station.R;
import com.jaldavio.station.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * 历史记录页的年份和月份条：按年获取有数据的月份，有数据的月份可点，选中的月份高亮
 */
public class MonthStrip {
    /**
     * Number of years offered in selectYear, counting back from this year, e.g. this year down to
     * nine years earlier.
     */
    private static final int YEAR_COUNT = 10;

    public interface Callback {
        // 获取该年有数据的月份，结果交给 listener
        void loadMonths(int year, HttpListener<List<Integer>> listener);

        // 选中了有数据的年月
        void onMonthSelected(int year, int month);

        // 该年没有数据
        void onNoData();
    }

    private final Activity mActivity;
    private final String mTag;
    private final TextView mYearView;
    private final View mNextDate;
    private final HorizontalScrollView mScrollView;
    private final LinearLayout mMonthLayout;
    private final Callback mCallback;

    private int mThisYear;
    private int mYear;
    private int mMonth;
    private List<Integer> mHasDataMonths = new ArrayList<>();

    public MonthStrip(Activity activity, String tag, String date, TextView yearView, View nextDate,
                      HorizontalScrollView scrollView, Callback callback) {
        mActivity = activity;
        mTag = tag;
        mYearView = yearView;
        mNextDate = nextDate;
        mScrollView = scrollView;
        // The scroll view's first child must be the LinearLayout that holds the month buttons; any
        // other type makes this cast throw.
        mMonthLayout = (LinearLayout) scrollView.getChildAt(0);
        mCallback = callback;

        // 从报告页当前显示的日期（yyyy-MM-dd）开始，没有时从本月开始
        Calendar calendar = Calendar.getInstance();
        mThisYear = calendar.get(Calendar.YEAR);
        mYear = mThisYear;
        // Calendar months count from 0, so adding 1 gives 1 to 12.
        mMonth = calendar.get(Calendar.MONTH) + 1;
        // Needs at least 7 characters, as in yyyy-MM. Parsing stops at the first part that is not
        // a number. A bad year keeps both current values, while a bad month keeps the parsed year
        // with the current month.
        if (date != null && date.length() >= 7) {
            String[] ymd = CommonUtils.getDateForYearMonthDay(date);
            try {
                mYear = Integer.parseInt(ymd[0]);
                mMonth = Integer.parseInt(ymd[1]);
            } catch (NumberFormatException e) {
                Log.i(mTag, "date : " + date);
            }
        }
    }

    public int getYear() {
        return mYear;
    }

    public int getMonth() {
        return mMonth;
    }

    public boolean hasDataMonths() {
        return !mHasDataMonths.isEmpty();
    }

    public void start() {
        showYear();
        load();
    }

    /**
     * 重新获取当前年份有数据的月份，保持所选月份
     */
    public void load() {
        getMonthForYear(mMonth);
    }

    /**
     * 切换年份，不超过今年
     */
    public void changeYear(int year) {
        // Ignores years after this year and the year already shown, so neither triggers a reload,
        // e.g. mThisYear + 1 does nothing.
        if (year > mThisYear || year == mYear)
            return;
        mYear = year;
        showYear();
        getMonthForYear(mMonth);
    }

    /**
     * 选择年份：今年及之前的 YEAR_COUNT 年
     */
    public void selectYear() {
        final String[] years = new String[YEAR_COUNT];
        for (int i = 0; i < YEAR_COUNT; i++) {
            years[i] = mActivity.getString(R.string.rs_year, mThisYear - i);
        }
        new AlertDialog.Builder(mActivity)
                .setTitle(R.string.rs_select_year)
                .setItems(years, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Index 0 is this year and each later index is one year earlier, so which
                        // is subtracted from mThisYear.
                        changeYear(mThisYear - which);
                    }
                })
                .show();
    }

    private void showYear() {
        mYearView.setText(mActivity.getString(R.string.rs_year, mYear));
        mNextDate.setEnabled(mYear < mThisYear);
    }

    /**
     * 获取该年有数据的月份；优先选中 month，该月没有数据时选最近的有数据月份
     */
    private void getMonthForYear(final int month) {
        final int year = mYear;
        mCallback.loadMonths(year, new HttpListener<List<Integer>>() {
            @Override
            public void onSuccess(List<Integer> months) {
                if (year != mYear)
                    return;
                mHasDataMonths.clear();
                if (months != null)
                    mHasDataMonths.addAll(months);
                if (mHasDataMonths.isEmpty()) {
                    showMonths();
                    mCallback.onNoData();
                    return;
                }
                // Keeps the requested month when it has data; otherwise it takes the highest month
                // with data. For example, a request for 5 with data in 2, 3 and 8 gives 8, not 3.
                mMonth = mHasDataMonths.contains(month) ? month : Collections.max(mHasDataMonths);
                showMonths();
                mCallback.onMonthSelected(mYear, mMonth);
            }

            @Override
            public void onError(int code, String msg) {
                Log.i(mTag, "获取有数据的月份 error , code : " + code + " , msg : " + msg);
                if (year != mYear)
                    return;
                mHasDataMonths.clear();
                showMonths();
                mCallback.onNoData();
                // An error is treated as no data, and the message is then shown as a toast.
                ToastUtil.show(mActivity, msg);
            }
        });
    }

    /**
     * 月份条：有数据的月份可点，选中的月份高亮
     */
    private void showMonths() {
        mMonthLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View selected = null;
        for (int m = 1; m <= 12; m++) {
            TextView monthView = (TextView) inflater.inflate(R.layout.item_rs_month, mMonthLayout, false);
            monthView.setText(mActivity.getString(R.string.rs_month, m));
            monthView.setTag(m);
            monthView.setEnabled(mHasDataMonths.contains(m));
            // A month is highlighted only when it is mMonth and has data, so after an empty reply
            // no month is highlighted.
            monthView.setSelected(m == mMonth && mHasDataMonths.contains(m));
            monthView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int month = (Integer) v.getTag();
                    // Disabled months receive no clicks, so only months with data get here.
                    // Tapping the month already selected does nothing.
                    if (month == mMonth)
                        return;
                    mMonth = month;
                    // The row is rebuilt to move the highlight before the callback is told.
                    showMonths();
                    mCallback.onMonthSelected(mYear, mMonth);
                }
            });
            if (monthView.isSelected())
                selected = monthView;
            mMonthLayout.addView(monthView);
        }
        final View target = selected;
        // Posted so the scroll runs after layout, when getLeft and getWidth hold real values.
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                // Scrolls the selected month to near the middle, e.g. left 600 with width 400
                // gives 600 - 200 = 400. With no selection, or a negative result, it scrolls to 0.
                mScrollView.smoothScrollTo(target == null ? 0 : Math.max(0, target.getLeft() - mScrollView.getWidth() / 2), 0);
            }
        });
    }
}
