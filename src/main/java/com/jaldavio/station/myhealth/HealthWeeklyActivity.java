/*
 * Hosts three weekly record pages in a pager under a bar of three text buttons, plus a status line
 * with this week's date range and the current page's record count once known. The week is computed
 * once in onCreate as Monday and Sunday strings. selectBar moves the pager and restyles the bar,
 * setCount stores a count per page, and both then refresh the status line. The static helpers
 * getWeekRange, inWeek and showHistory are package-visible so the pages can share them.
 */
package com.jaldavio.station.myhealth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaldavio.station.MainActivity;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseActivity;
import com.jaldavio.station.views.CustomViewPager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 健康周报：一体机、酸痛、经络三页，显示本周（周一到周日）的记录
 */
public class HealthWeeklyActivity extends BaseActivity {

    public static final int TYPE_YITIJI = 0;
    public static final int TYPE_SUANTONG = 1;
    public static final int TYPE_JINGLUO = 2;
    // 请求里的 unit：0 为本周
    static final int UNIT_WEEK = 0;

    TextView btnYitiji;
    TextView btnSuantong;
    TextView btnJingluo;
    TextView tvStatus;
    CustomViewPager mViewPager;

    /**
     * Indexed by the TYPE_ constants, which are also the pager positions.
     */
    private TextView[] mBars;
    /**
     * -1 means no count has been reported for that page yet; showStatus then shows the range
     * without a count.
     */
    private final int[] mCounts = {-1, -1, -1};
    private String[] mWeek;

    public static void startActivity(Context context, int type) {
        Intent intent = new Intent(context, HealthWeeklyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_weekly);
        ButterKnife.bind(this);
        ((TextView) findViewById(R.id.tv_center)).setText(R.string.weekly_title);

        // Computed only once, so a screen left open past Sunday midnight keeps showing the earlier
        // week.
        mWeek = getWeekRange();
        mBars = new TextView[]{btnYitiji, btnSuantong, btnJingluo};
        // A limit of 2 with three pages keeps every page alive, so switching never recreates one.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(new WeeklyPagerAdapter(getSupportFragmentManager()));
        selectBar(getIntent().getIntExtra("type", TYPE_YITIJI));
    }

    void clickBar(View view) {
        switch (view.getId()) {
            case R.id.btn_yitiji:
                selectBar(TYPE_YITIJI);
                break;
            case R.id.btn_suantong:
                selectBar(TYPE_SUANTONG);
                break;
            case R.id.btn_jingluo:
                selectBar(TYPE_JINGLUO);
                break;
        }
    }

    void clickBack(View view) {
        finish();
    }

    private void selectBar(int type) {
        // Out-of-range values, such as a bad Intent extra, fall back to the first page.
        if (type < TYPE_YITIJI || type > TYPE_JINGLUO)
            type = TYPE_YITIJI;
        // No smooth scroll, so tapping a bar jumps straight to its page.
        mViewPager.setCurrentItem(type, false);
        for (int i = 0; i < mBars.length; i++) {
            mBars[i].setSelected(i == type);
            mBars[i].setTextColor(getResources().getColor(i == type ? R.color.main_blue : R.color.tab_normal));
        }
        showStatus();
    }

    /**
     * 各页取到记录后报告条数，状态栏显示当前页的
     */
    void setCount(int type, int count) {
        // type must be 0 to 2, or the array write throws.
        mCounts[type] = count;
        showStatus();
    }

    private void showStatus() {
        // Reads the pager's current item, so selectBar must move the pager before calling this.
        int type = mViewPager.getCurrentItem();
        String start = toShortDate(mWeek[0], true);
        String end = toShortDate(mWeek[1], false);
        if (mCounts[type] < 0) {
            tvStatus.setText(getString(R.string.weekly_status, start, end));
        } else {
            tvStatus.setText(getString(R.string.weekly_status_count, start, end, mCounts[type]));
        }
    }

    // yyyy-MM-dd 改成 yyyy-M-d 或 M-d
    private static String toShortDate(String date, boolean withYear) {
        // parseInt drops leading zeros, so a month part "03" becomes "3". Input without three
        // dash-separated parts throws ArrayIndexOutOfBoundsException, and non-digit parts throw
        // NumberFormatException.
        String[] parts = date.split("-");
        String md = Integer.parseInt(parts[1]) + "-" + Integer.parseInt(parts[2]);
        return withYear ? parts[0] + "-" + md : md;
    }

    /**
     * 本周周一和周日，yyyy-MM-dd
     */
    static String[] getWeekRange() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar cal = Calendar.getInstance();
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7; subtracting 1 and mapping Sunday's 0 to 7
        // gives Monday=1 through Sunday=7. Adding 1 - dayOfWeek then steps back to Monday: on
        // Wednesday (3) it moves back 2 days, on Sunday (7) back 6.
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (dayOfWeek == 0) {
            dayOfWeek = 7;
        }
        cal.add(Calendar.DATE, 1 - dayOfWeek);
        String monday = sdf.format(cal.getTime());
        // Six days after Monday is Sunday.
        cal.add(Calendar.DATE, 6);
        return new String[]{monday, sdf.format(cal.getTime())};
    }

    /**
     * time 以 yyyy-MM-dd 开头，且落在 week 的两天之间（含）
     */
    static boolean inWeek(String time, String[] week) {
        if (time == null || time.length() < 10)
            return false;
        // Only the first ten characters are compared; for zero-padded yyyy-MM-dd strings, string
        // order equals date order, and both ends of the range are included.
        String day = time.substring(0, 10);
        return day.compareTo(week[0]) >= 0 && day.compareTo(week[1]) <= 0;
    }

    /**
     * 历史记录在“报告”标签里
     */
    static void showHistory(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("tab", MainActivity.TAB_REPORT);
        activity.startActivity(intent);
    }

    class WeeklyPagerAdapter extends FragmentPagerAdapter {

        WeeklyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions equal the TYPE_ constants; any position other than 1 or 2 gets a new
            // WeeklyYitijiFragment.
            switch (position) {
                case TYPE_SUANTONG:
                    return new WeeklySuantongFragment();
                case TYPE_JINGLUO:
                    return new WeeklyJingluoFragment();
                default:
                    return new WeeklyYitijiFragment();
            }
        }

        @Override
        public int getCount() {
            return 3;
        }
    }
}
