/*
 * A week strip built in code: a header with previous and next arrows around the year and month of
 * the selected day, and seven day cells from Monday to Sunday. mMonday fixes the week shown and
 * mSelectDate the highlighted day, both turned into yyyy-MM-dd by mFormat, and every change goes
 * through refresh to redraw. Tapping a day reports it to OnDateClickListener; moving a week
 * reports the new range to OnWeekChangeListener first, then the new selection to
 * OnDateClickListener. Dates are compared as strings, which works because the fixed-width format
 * sorts in calendar order.
 */
package com.jaldavio.station.views.addPlanCalendar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldavio.station.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 周历：上面是年月和前后翻周，下面是周一到周日七天。点一天选中它并回调 yyyy-MM-dd；
 * 翻周时选中新一周里的今天（不在这周就选周一）
 */
public class WeekCalendar extends LinearLayout {

    private final SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * Holds the current moment until the constructor moves it back to this week's Monday; the time
     * of day is kept but never shown.
     */
    private final Calendar mMonday = Calendar.getInstance();
    private final TextView[] mDayViews = new TextView[7];
    private TextView mMonthTv;
    /**
     * Fixed at construction and not updated later.
     */
    private String mToday;
    private String mSelectDate;
    private OnDateClickListener mOnDateClickListener;
    private OnWeekChangeListener mOnWeekChangeListener;

    public WeekCalendar(Context context) {
        this(context, null);
    }

    public WeekCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(getResources().getColor(R.color.white));
        initView(context);

        mToday = mFormat.format(mMonday.getTime());
        mSelectDate = mToday;
        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7; subtracting one and moving Sunday to 7
        // gives Monday 1 to Sunday 7. On a Wednesday (4) dayOfWeek is 3 and the add goes back 2
        // days; on a Sunday it goes back 6, so the week always starts on Monday.
        int dayOfWeek = mMonday.get(Calendar.DAY_OF_WEEK) - 1;
        if (dayOfWeek == 0) {
            dayOfWeek = 7;
        }
        mMonday.add(Calendar.DATE, 1 - dayOfWeek);
        refresh();
    }

    private void initView(Context context) {
        int padding = dp2px(8);
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView prev = createText(context, getResources().getString(R.string.week_calendar_prev), 20);
        prev.setPadding(dp2px(16), padding, dp2px(16), padding);
        prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeWeek(-7);
            }
        });
        mMonthTv = createText(context, "", 16);
        TextView next = createText(context, getResources().getString(R.string.week_calendar_next), 20);
        next.setPadding(dp2px(16), padding, dp2px(16), padding);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeWeek(7);
            }
        });
        header.addView(prev, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        header.addView(mMonthTv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(next, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout days = new LinearLayout(context);
        days.setPadding(dp2px(4), 0, dp2px(4), padding);
        for (int i = 0; i < 7; i++) {
            final int index = i;
            mDayViews[i] = createText(context, "", 14);
            mDayViews[i].setPadding(0, padding, 0, padding);
            mDayViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickDay(index);
                }
            });
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            params.leftMargin = params.rightMargin = dp2px(2);
            days.addView(mDayViews[i], params);
        }
        addView(days, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private TextView createText(Context context, String text, int sp) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        textView.setTextColor(getResources().getColor(R.color.text_black_color));
        return textView;
    }

    private int dp2px(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setOnDateClickListener(OnDateClickListener listener) {
        mOnDateClickListener = listener;
    }

    public void setOnWeekChangeListener(OnWeekChangeListener listener) {
        mOnWeekChangeListener = listener;
    }

    public String getSelectDate() {
        return mSelectDate;
    }

    public String getWeekStart() {
        return getDate(0);
    }

    public String getWeekEnd() {
        return getDate(6);
    }

    private String getDate(int index) {
        // Works on a clone so mMonday itself is not moved.
        Calendar calendar = (Calendar) mMonday.clone();
        calendar.add(Calendar.DATE, index);
        return mFormat.format(calendar.getTime());
    }

    private void clickDay(int index) {
        mSelectDate = getDate(index);
        refresh();
        if (mOnDateClickListener != null)
            mOnDateClickListener.onDateClick(mSelectDate);
    }

    private void changeWeek(int days) {
        mMonday.add(Calendar.DATE, days);
        // If today falls in the new week it is selected again, otherwise the Monday is; paging
        // forward from the current week selects next Monday.
        boolean hasToday = mToday.compareTo(getWeekStart()) >= 0 && mToday.compareTo(getWeekEnd()) <= 0;
        mSelectDate = hasToday ? mToday : getWeekStart();
        refresh();
        // The week listener runs first so a listener that reloads data already has the new range;
        // the date listener then gets the new selection.
        if (mOnWeekChangeListener != null)
            mOnWeekChangeListener.onWeekChange(getWeekStart(), getWeekEnd());
        if (mOnDateClickListener != null)
            mOnDateClickListener.onDateClick(mSelectDate);
    }

    private void refresh() {
        // names is read by index 0 to 6 in the same Monday-first order as mDayViews.
        String[] names = getResources().getStringArray(R.array.health_week_days);
        Calendar selected = Calendar.getInstance();
        try {
            selected.setTime(mFormat.parse(mSelectDate));
        } catch (ParseException e) {
            // If the selected date cannot be parsed, the header shows the Monday's year and month.
            selected = (Calendar) mMonday.clone();
        }
        // The header follows the selected day, so a week that spans two months shows the month of
        // the selection.
        mMonthTv.setText(getResources().getString(R.string.week_calendar_month,
                selected.get(Calendar.YEAR), selected.get(Calendar.MONTH) + 1));
        for (int i = 0; i < 7; i++) {
            String date = getDate(i);
            // substring(8) takes the day part of yyyy-MM-dd, and parseInt drops the leading zero,
            // so "05" becomes 5.
            mDayViews[i].setText(names[i] + "\n" + Integer.parseInt(date.substring(8)));
            boolean isSelected = date.equals(mSelectDate);
            mDayViews[i].setSelected(isSelected);
            // A background colour of 0 is fully transparent, which clears the highlight from cells
            // that are no longer selected.
            mDayViews[i].setBackgroundColor(isSelected ? getResources().getColor(R.color.main_blue) : 0);
            int color;
            // Text colour priority: the selected day is white on main_blue, then today is
            // main_blue, past days are tab_normal and future days are text_black_color.
            if (isSelected) {
                color = R.color.white;
            } else if (date.equals(mToday)) {
                color = R.color.main_blue;
            } else if (date.compareTo(mToday) < 0) {
                color = R.color.tab_normal;
            } else {
                color = R.color.text_black_color;
            }
            mDayViews[i].setTextColor(getResources().getColor(color));
        }
    }

    public interface OnDateClickListener {
        void onDateClick(String time);
    }

    public interface OnWeekChangeListener {
        void onWeekChange(String start, String end);
    }
}
