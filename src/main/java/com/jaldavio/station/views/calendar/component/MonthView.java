/*
 * Draws one month as a grid of day cells, Monday first, and turns a tap inside a day cell into a
 * selection. setDate picks the month and may preselect today. onSizeChanged splits the view into 7
 * columns and 6 rows. onDraw walks days 1..n, maps each to a cell and hands it to the subclass
 * hooks in a fixed order. clickAt runs the same mapping backwards, updates selDay and tells the
 * listener. Subclasses must set theme in createTheme, since onDraw reads its background color.
 */
package com.jaldavio.station.views.calendar.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.jaldavio.station.views.calendar.theme.IDayTheme;

import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

/**
 * 月历：一个月的日期按周一到周日排成至多 6 行，点一天就选中它。
 * 线、背景、装饰、图标和文字由子类画；calendarInfos 以 yyyy-MM-dd 为键存每天的安排。
 */
public abstract class MonthView extends View {

    /**
     * Six rows is the most a month can need: a 31-day month whose 1st falls on a Sunday (column 6)
     * spans (6 + 31 + 6) / 7 = 6 rows. Cell height is always a sixth of the view, even when fewer
     * rows are used.
     */
    protected static final int ROWS = 6;
    protected static final int COLUMNS = 7;

    protected Paint paint;
    protected IDayTheme theme;
    /**
     * Cell height and width in pixels, set in onSizeChanged. They stay 0 until the view is laid
     * out, and onDraw and clickAt do nothing while either is 0.
     */
    protected int rowSize;
    protected int columnSize;
    // 显示的年月（月份 1-12）和选中的日，0 为没有选中
    protected int selYear, selMonth, selDay;
    // 今天
    protected int currYear, currMonth, currDay;
    /**
     * Keys come from dateKey, so a lookup only hits when the map uses the same zero-padded format;
     * null means no entries.
     */
    protected Map<String, String> calendarInfos;

    private OnDateClickListener mOnDateClickListener;
    /**
     * Where the last press went down, compared on release to tell a tap from a drag.
     */
    private float mDownX, mDownY;

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Runs here so theme is set before any onDraw.
        createTheme();
        Calendar calendar = Calendar.getInstance();
        currYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so one is added to match the 1..12 range used by selMonth.
        currMonth = calendar.get(Calendar.MONTH) + 1;
        currDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Opens on the current month with today selected.
        setDate(currYear, currMonth);
    }

    /**
     * 显示某年某月；是本月时选中今天
     */
    public void setDate(int year, int month) {
        selYear = year;
        selMonth = month;
        // Moving to any other month clears the selection to 0, so a day picked earlier is dropped,
        // and coming back to this month selects today again.
        selDay = (year == currYear && month == currMonth) ? currDay : 0;
        invalidate();
    }

    public int getSelYear() {
        return selYear;
    }

    public int getSelMonth() {
        return selMonth;
    }

    public int getSelDay() {
        return selDay;
    }

    public void setCalendarInfos(Map<String, String> calendarInfos) {
        this.calendarInfos = calendarInfos;
        invalidate();
    }

    public void setOnDateClickListener(OnDateClickListener listener) {
        mOnDateClickListener = listener;
    }

    /**
     * 这一天的安排，没有时为 null
     */
    public String iscalendarInfo(int year, int month, int day) {
        // Returns null both when no map is set and when the map has no entry for that key.
        return calendarInfos == null ? null : calendarInfos.get(dateKey(year, month, day));
    }

    public static String dateKey(int year, int month, int day) {
        // Year, month and day are zero-padded to 4, 2 and 2 digits, e.g. year 5, month 3, day 7
        // give "0005-03-07". The fixed locale keeps the digits the same whatever the device
        // locale.
        return String.format(Locale.CHINA, "%04d-%02d-%02d", year, month, day);
    }

    // 1 号在第几列（周一为 0）
    private int getFirstColumn() {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the time fields so only the date set next decides the weekday.
        calendar.clear();
        calendar.set(selYear, selMonth - 1, 1);
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7. Adding 5 and taking mod 7 shifts it to
        // Monday = 0: Monday 2 gives 0, Saturday 7 gives 5, Sunday 1 gives 6.
        return (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
    }

    private int getMonthDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(selYear, selMonth - 1, 1);
        // The actual maximum follows the chosen month and year, so February gives 28 or 29.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Integer division, so up to 6 pixels on the right and 5 at the bottom lie outside every
        // cell.
        columnSize = w / COLUMNS;
        rowSize = h / ROWS;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (columnSize == 0 || rowSize == 0)
            return;
        canvas.drawColor(theme.colorMonthView());
        int first = getFirstColumn();
        int days = getMonthDays();
        // Rows in use, rounded up: first column 0 and 28 days give (0 + 28 + 6) / 7 = 4; first
        // column 6 and 31 days give 6.
        drawLines(canvas, (first + days + COLUMNS - 1) / COLUMNS);
        for (int day = 1; day <= days; day++) {
            // Day d sits at index first + d - 1 when the grid is read row by row: with first 2,
            // day 10 is index 11, column 4, row 1.
            int col = (first + day - 1) % COLUMNS;
            int row = (first + day - 1) / COLUMNS;
            // The hooks run in this order for each day, so later ones paint over earlier ones;
            // lines are drawn once, before all of them.
            drawBG(canvas, col, row, day);
            drawDecor(canvas, col, row, selYear, selMonth, day);
            drawRest(canvas, col, row, selYear, selMonth, day);
            drawText(canvas, col, row, selYear, selMonth, day);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                // Returning true for the press is needed for the view to receive the matching
                // release.
                return true;
            case MotionEvent.ACTION_UP:
                // A release counts as a tap only if it lands less than half a cell from the press
                // on both axes; longer moves are dropped as drags. Other actions go to the default
                // handling.
                if (Math.abs(event.getX() - mDownX) < columnSize / 2 && Math.abs(event.getY() - mDownY) < rowSize / 2) {
                    clickAt(event.getX(), event.getY());
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void clickAt(float x, float y) {
        if (columnSize == 0 || rowSize == 0)
            return;
        // Clamped because the pixels left over by the integer cell width would otherwise give
        // column 7.
        int col = Math.min((int) (x / columnSize), COLUMNS - 1);
        int row = (int) (y / rowSize);
        // Inverse of the mapping in onDraw. With first column 2, column 4 of row 1 gives 7 + 4 - 2
        // + 1 = 10. Column 0 of row 0 gives -1, a blank cell before the 1st, which the next check
        // rejects along with cells past the last day.
        int day = row * COLUMNS + col - getFirstColumn() + 1;
        if (day < 1 || day > getMonthDays())
            return;
        // The selection is stored and a redraw requested before the listener runs, so the listener
        // already sees the new getSelDay.
        selDay = day;
        invalidate();
        if (mOnDateClickListener != null)
            mOnDateClickListener.onDateClick(selYear, selMonth, day);
    }

    /**
     * rowsCount is the number of rows the month uses, 4 to 6.
     */
    protected abstract void drawLines(Canvas canvas, int rowsCount);

    /**
     * Gets only the day; the year and month are in selYear and selMonth.
     */
    protected abstract void drawBG(Canvas canvas, int col, int row, int day);

    protected abstract void drawDecor(Canvas canvas, int col, int row, int year, int month, int day);

    protected abstract void drawRest(Canvas canvas, int col, int row, int year, int month, int day);

    protected abstract void drawText(Canvas canvas, int col, int row, int year, int month, int day);

    /**
     * Must assign theme; it runs from the MonthView constructor.
     */
    protected abstract void createTheme();

    public interface OnDateClickListener {
        /**
         * month is 1..12 and day lies within the shown month.
         */
        void onDateClick(int year, int month, int day);
    }
}
