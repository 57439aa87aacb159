/*
 * Shows one systolic and one diastolic reading with their assessments, then draws both histories
 * on a single LineChart. onCreate takes the readings and item ids from the intent and starts two
 * trend requests through requestTrend. Every reply, whether it succeeds or fails, goes to onReply,
 * which counts down mPending and builds the chart only when that count reaches zero. The systolic
 * series, its axis and its limit lines come from ChartUtils. The diastolic limit lines and series
 * are then added to the same left axis and the same LineData.
 */
package com.jaldavio.station.report.onemachine;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.station.R;
import com.jaldavio.station.report.bean.SingleCheckRecordBean;
import com.jaldavio.station.utils.ChartUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Systolic and diastolic trends on one chart, opened from BloodPressureCheckFragment's iv_go.
 */
public class BloodPressureHistoryRecordActivity extends BaseHistoryRecordActivity {

    private static final String TAG = "BloodPressureHistoryRecordActivity";
    /**
     * The page sends no ranges; these are the usual adult ones.
     */
    private static final String SHOUSUO_RANGE = "90~140";
    /**
     * Same "low~high" form as SHOUSUO_RANGE; it feeds both the diastolic assessment and the two
     * extra limit lines in onReply.
     */
    private static final String SHUZHANG_RANGE = "60~90";

    @BindView(R.id.tv_shousuo)
    TextView tv_shousuo;
    @BindView(R.id.tv_shuzhang)
    TextView tv_shuzhang;
    @BindView(R.id.mChart)
    LineChart mChart;
    @BindView(R.id.tv_shousuo_assess)
    TextView tv_shousuo_assess;
    @BindView(R.id.tv_shuzhang_assess)
    TextView tv_shuzhang_assess;

    /**
     * Stays null if its request failed, so onReply then gets no systolic points from it.
     */
    private List<SingleCheckRecordBean.DataBean> mShousuoList;
    private List<SingleCheckRecordBean.DataBean> mShuzhangList;
    /**
     * Replies still awaited; the chart is drawn once both are in.
     */
    private int mPending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blood_pressure_history_record);
        ButterKnife.bind(this);
        initTitle(R.string.trend_pressure_title, R.string.trend_pressure, R.string.trend_unit_mmhg);

        String ssPressure = getIntent().getStringExtra("ssPressure");
        String szPressure = getIntent().getStringExtra("szPressure");
        showValue(tv_shousuo, ssPressure);
        showValue(tv_shuzhang, szPressure);
        showAssess(tv_shousuo_assess, ssPressure, SHOUSUO_RANGE);
        showAssess(tv_shuzhang_assess, szPressure, SHUZHANG_RANGE);

        ChartUtils.initChart(mChart, this);
        String shousuoItemId = getIntent().getStringExtra("shousuoItemId");
        String shuzhangItemId = getIntent().getStringExtra("shuzhangItemId");
        // Counts only the non-empty item ids, so both present gives 2 and the chart waits for two
        // replies. It is set before either request starts so that each decrement in onReply sees
        // the full count.
        mPending = (TextUtils.isEmpty(shousuoItemId) ? 0 : 1) + (TextUtils.isEmpty(shuzhangItemId) ? 0 : 1);
        requestTrend(shousuoItemId, new HttpListener<List<SingleCheckRecordBean.DataBean>>() {
            @Override
            public void onSuccess(List<SingleCheckRecordBean.DataBean> list) {
                mShousuoList = list;
                onReply();
            }

            @Override
            public void onError(int code, String msg) {
                Log.i(TAG, "获取收缩压历史记录 error , code : " + code + " , msg : " + msg);
                // A failed reply still counts down, so one failing series does not keep the other
                // from being drawn.
                onReply();
            }
        });
        requestTrend(shuzhangItemId, new HttpListener<List<SingleCheckRecordBean.DataBean>>() {
            @Override
            public void onSuccess(List<SingleCheckRecordBean.DataBean> list) {
                mShuzhangList = list;
                onReply();
            }

            @Override
            public void onError(int code, String msg) {
                Log.i(TAG, "获取舒张压历史记录 error , code : " + code + " , msg : " + msg);
                onReply();
            }
        });
    }

    /**
     * Runs once per reply. It goes on only when no replies remain (the count is zero or below) and
     * the activity is not finishing, which avoids drawing into a page that is closing.
     */
    private void onReply() {
        mPending--;
        if (mPending > 0 || isFinishing()) {
            return;
        }
        List<String> ssDates = new ArrayList<>();
        List<String> ssValues = new ArrayList<>();
        List<String> szDates = new ArrayList<>();
        List<String> szValues = new ArrayList<>();
        // Fills the date and value lists for each series from its stored reply; both run after
        // both replies, so neither series is drawn alone early.
        toPoints(mShousuoList, ssDates, ssValues);
        toPoints(mShuzhangList, szDates, szValues);
        Log.i(TAG, "------血压趋势-----" + ssDates + "*******" + ssValues + "*******" + szValues + "----------");
        // With no points in either series the chart is left as initChart set it up.
        if (ssValues.isEmpty() && szValues.isEmpty()) {
            return;
        }

        // systolic lines from ChartUtils, diastolic ones added beside them
        ChartUtils.setXYAxisValues(mChart, ssDates.size() >= szDates.size() ? ssDates : szDates, SHOUSUO_RANGE, "mmHg");
        // The two diastolic limit lines sit at the parsed ends of 60~90. Each is labelled with the
        // matching half of the same text split on "~".
        float[] sz = parseRange(SHUZHANG_RANGE);
        String[] szLabels = SHUZHANG_RANGE.split("~");
        YAxis yAxis = mChart.getAxisLeft();
        yAxis.addLimitLine(ChartUtils.setLimitLine(sz[0], szLabels[0], LimitLine.LimitLabelPosition.LEFT_TOP));
        yAxis.addLimitLine(ChartUtils.setLimitLine(sz[1], szLabels[1], LimitLine.LimitLabelPosition.LEFT_TOP));

        LineDataSet shousuoSet = null;
        if (ssValues.size() > 0) {
            float[] ss = parseRange(SHOUSUO_RANGE);
            // The parsed high end is passed before the low end, in the order setChartData takes
            // them.
            ChartUtils.setChartData(mChart, ssValues, ss[1], ss[0], this);
            // Takes back the first data set the chart now holds, so it can be combined with the
            // diastolic one below.
            shousuoSet = (LineDataSet) mChart.getData().getDataSetByIndex(0);
        }
        if (szValues.size() > 0) {
            LineDataSet shuzhangSet = shuzhangSet(szValues);
            // This replaces the data setChartData installed. Systolic stays first when present;
            // otherwise the diastolic set is shown alone.
            mChart.setData(shousuoSet == null ? new LineData(shuzhangSet) : new LineData(shousuoSet, shuzhangSet));
        }
        mChart.invalidate();
    }

    /**
     * The x of each point is its position in the list, not its date, matching how the systolic
     * points line up with the shared labels. Float.parseFloat throws on any value that is not a
     * number.
     */
    private LineDataSet shuzhangSet(List<String> values) {
        ArrayList<Entry> yVals = new ArrayList<Entry>();
        for (int i = 0; i < values.size(); i++) {
            yVals.add(new Entry(i, Float.parseFloat(values.get(i))));
        }
        LineDataSet set = new LineDataSet(yVals, "shuzhang");
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setColor(Color.rgb(4, 204, 208));
        set.setCircleColor(Color.rgb(4, 204, 208));
        set.setLineWidth(2f);
        set.setCircleRadius(5f);
        set.setDrawCircleHole(false);
        set.setDrawFilled(false);
        set.setFormLineWidth(1f);
        // The dash pattern only affects the line drawn in the legend form, not the plotted series.
        set.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set.setFormSize(15f);
        set.setDrawValues(false);
        return set;
    }
}
