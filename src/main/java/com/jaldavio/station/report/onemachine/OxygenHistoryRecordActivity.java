/*
 * Shows a blood oxygen reading, judges it with one fixed threshold instead of showAssess, and
 * loads its history. drawTrend is overridden so the points go through ChartUtils.setChartData2,
 * which does the colouring.
 */
package com.jaldavio.station.report.onemachine;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.jaldavio.station.R;
import com.jaldavio.station.utils.ChartUtils;

import java.util.List;

/**
 * SpO2 trend, opened from BloodOxygenCheckFragment's iv2. The page sends no range: above 90 is
 * normal, as ChartUtils.setChartData2 colours it.
 */
public class OxygenHistoryRecordActivity extends BaseHistoryRecordActivity {

    private static final float OXYGEN_LIMIT = 90f;
    private static final String OXYGEN_RANGE = "90~100";

    @BindView(R.id.tv_result)
    TextView tv_result;
    @BindView(R.id.tv_assess_result)
    TextView tv_assess_result;
    @BindView(R.id.mChart)
    LineChart mChart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oxygen_history_record);
        ButterKnife.bind(this);
        initTitle(R.string.trend_oxygen_title, R.string.trend_oxygen, R.string.trend_unit_percent);

        String oxygen = getIntent().getStringExtra("oxygen");
        showValue(tv_result, oxygen);
        // A missing or non-numeric reading shows "--", so Float.parseFloat is never reached with
        // bad text.
        if (!isNumber(oxygen)) {
            tv_assess_result.setText("--");
        } else if (Float.parseFloat(oxygen) > OXYGEN_LIMIT) {
            setAssess(tv_assess_result, R.string.trend_normal, true);
        } else {
            setAssess(tv_assess_result, R.string.trend_low, false);
        }
        loadTrend(mChart, getIntent().getStringExtra("itemId"), OXYGEN_RANGE, "%");
    }

    /**
     * Replaces the drawing of the base class. The axis still comes from the range, here
     * OXYGEN_RANGE, but the points go through setChartData2, which takes no range limits.
     */
    @Override
    void drawTrend(LineChart chart, List<String> dates, List<String> values, String range, String unit) {
        ChartUtils.setXYAxisValues(chart, dates, range, unit);
        ChartUtils.setChartData2(chart, values, this);
        chart.invalidate();
    }
}
