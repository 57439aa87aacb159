/*
 * Gives each item trend screen its shared behaviour: a title bar with a back button, the current
 * value with a high, normal or low verdict against a "min~max" range, and a line chart of past
 * results. A subclass calls initTitle() after setting its layout, then loadTrend() for each chart.
 * loadTrend() prepares the chart, requests the item's records, passes the raw list to the
 * onTrend() hook, filters and trims it with toPoints(), and draws it with drawTrend().
 * parseRange() and isNumber() decide what counts as usable for both the verdict and the chart.
 */
package com.jaldavio.station.report.onemachine;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.jaldavio.core.net.HttpClient;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseActivity;
import com.jaldavio.station.report.bean.SingleCheckRecordBean;
import com.jaldavio.station.report.event.Http_getSingleCheckRecord_Event;
import com.jaldavio.station.utils.ChartUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared part of the item trend screens: title bar, the current value judged against its
 * "min~max" range, and the item's trend from GetItemTrend drawn with ChartUtils.
 */
public abstract class BaseHistoryRecordActivity extends BaseActivity {

    private static final String TAG = "HistoryRecordActivity";
    /**
     * ChartUtils keeps the point colours in an array of 8, and the request's pageSize is not sent.
     */
    static final int MAX_POINTS = 8;

    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.iv_left)
    ImageView iv_left;

    /**
     * Set from the "currentDate" extra by initTitle(), so it is null before that call.
     */
    protected String currentDate;

    /**
     * Title, and the name, unit and exam date of the value card where the layout has them.
     */
    void initTitle(int titleRes, int nameRes, int unitRes) {
        tv_center.setText(titleRes);
        // The name and unit views are optional; the null checks skip them in layouts that lack
        // them.
        TextView nameTv = (TextView) findViewById(R.id.tv_trend_name);
        if (nameTv != null) {
            nameTv.setText(nameRes);
        }
        TextView unitTv = (TextView) findViewById(R.id.tv_trend_unit);
        if (unitTv != null) {
            unitTv.setText(unitRes);
        }
        currentDate = getIntent().getStringExtra("currentDate");
        TextView dateTv = (TextView) findViewById(R.id.tv_trend_date);
        if (!TextUtils.isEmpty(currentDate)) {
            dateTv.setText(getString(R.string.trend_check_date, currentDate));
        }
    }

    @OnClick(R.id.iv_left)
    void goBack() {
        finish();
    }

    static void showValue(TextView tv, String value) {
        tv.setText(TextUtils.isEmpty(value) ? "--" : value);
    }

    /**
     * 偏高 / 正常 / 偏低 with inclusive bounds; "--" when the value or the range does not parse.
     */
    static void showAssess(TextView tv, String value, String range) {
        float[] bounds = parseRange(range);
        if (bounds == null || !isNumber(value)) {
            tv.setText("--");
            return;
        }
        // Example with range "3.9~6.1": 7.2 is above 6.1 and reads 偏高, 3.5 reads 偏低, and 6.1
        // itself reads 正常 because the bounds are inclusive.
        float v = Float.parseFloat(value);
        if (v > bounds[1]) {
            setAssess(tv, R.string.trend_high, false);
        } else if (v < bounds[0]) {
            setAssess(tv, R.string.trend_low, false);
        } else {
            setAssess(tv, R.string.trend_normal, true);
        }
    }

    static void setAssess(TextView tv, int textRes, boolean normal) {
        tv.setText(textRes);
        // Normal results are shown in blue and out-of-range ones in red.
        tv.setTextColor(normal ? Color.rgb(75, 117, 243) : Color.rgb(255, 89, 89));
    }

    /**
     * "min~max" to {min, max}, else null.
     */
    static float[] parseRange(String range) {
        if (TextUtils.isEmpty(range)) {
            return null;
        }
        String[] split = range.split("~");
        // Text without a tilde, such as 阴性, gives one part and returns null; parts after the
        // second are ignored, so "1~2~3" gives {1, 2}.
        if (split.length < 2 || !isNumber(split[0]) || !isNumber(split[1])) {
            return null;
        }
        return new float[]{Float.parseFloat(split[0]), Float.parseFloat(split[1])};
    }

    static boolean isNumber(String s) {
        if (TextUtils.isEmpty(s)) {
            return false;
        }
        try {
            // Float.parseFloat also accepts forms such as "1e3" or "NaN", so these count as
            // numbers.
            Float.parseFloat(s.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    void requestTrend(String itemId, HttpListener<List<SingleCheckRecordBean.DataBean>> listener) {
        // With no item id, nothing is sent and the listener is never called, so the chart stays as
        // initChart left it.
        if (TextUtils.isEmpty(itemId)) {
            return;
        }
        new HttpClient(this, new Http_getSingleCheckRecord_Event(itemId, 0, MAX_POINTS, 1, listener)).start();
    }

    /**
     * The newest MAX_POINTS records with a numeric result, as "MM/dd" labels and values.
     */
    static void toPoints(List<SingleCheckRecordBean.DataBean> list, List<String> dates, List<String> values) {
        // Both output lists are emptied first, so a null input yields no points.
        dates.clear();
        values.clear();
        if (list == null) {
            return;
        }
        for (SingleCheckRecordBean.DataBean bean : list) {
            String date = bean.getCreateDate();
            // A record needs a numeric result and a date of at least 10 characters; any other
            // record is skipped without stopping the loop.
            if (!isNumber(bean.getResult()) || date == null || date.length() < 10) {
                continue;
            }
            // Characters 5–6 and 8–9 of a yyyy-MM-dd date give the label, so month 03 and day 15
            // become 03/15.
            dates.add(date.substring(5, 7) + "/" + date.substring(8, 10));
            values.add(bean.getResult().trim());
        }
        // Removal is from the front, so the last MAX_POINTS entries in list order are kept; with
        // 10 usable records, the first 2 are dropped.
        while (values.size() > MAX_POINTS) {
            dates.remove(0);
            values.remove(0);
        }
    }

    /**
     * One item: fetch its trend and draw it against range ("min~max").
     */
    void loadTrend(final LineChart chart, String itemId, final String range, final String unit) {
        // The chart is set up before the request, so it has its initial state even if the request
        // fails or yields no points.
        ChartUtils.initChart(chart, this);
        requestTrend(itemId, new HttpListener<List<SingleCheckRecordBean.DataBean>>() {
            @Override
            public void onSuccess(List<SingleCheckRecordBean.DataBean> list) {
                // The reply can arrive after the screen has closed; in that case nothing is drawn.
                if (isFinishing()) {
                    return;
                }
                // The hook sees the raw list before filtering, so subclasses can read records that
                // have no numeric result.
                onTrend(list);
                List<String> dates = new ArrayList<>();
                List<String> values = new ArrayList<>();
                toPoints(list, dates, values);
                Log.i(TAG, "------趋势-----" + dates + "*******" + values + "----------");
                // With no usable points, the chart is left as initChart set it.
                if (values.size() > 0) {
                    drawTrend(chart, dates, values, range, unit);
                }
            }

            @Override
            public void onError(int code, String msg) {
                Log.i(TAG, "获取历史记录 error , code : " + code + " , msg : " + msg);
            }
        });
    }

    /**
     * Does nothing by default; subclasses override it to use the full reply.
     */
    void onTrend(List<SingleCheckRecordBean.DataBean> list) {
    }

    void drawTrend(LineChart chart, List<String> dates, List<String> values, String range, String unit) {
        float[] bounds = parseRange(range);
        // A range that does not parse as min~max means nothing is drawn, even when there are
        // points.
        if (bounds == null) {
            return;
        }
        ChartUtils.setXYAxisValues(chart, dates, range, unit);
        // setChartData takes the upper bound before the lower one.
        ChartUtils.setChartData(chart, values, bounds[1], bounds[0], this);
        // invalidate() makes the chart redraw with the new data.
        chart.invalidate();
    }
}
