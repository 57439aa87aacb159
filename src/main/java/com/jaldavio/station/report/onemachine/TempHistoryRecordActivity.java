/*
 * Shows a temperature reading, assesses it against the range the caller sends, and loads its
 * history into mTempChart through loadTrend from the base class.
 */
package com.jaldavio.station.report.onemachine;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.jaldavio.station.R;

/**
 * Temperature trend, opened from GeneralCheckFragment's iv_temperature.
 */
public class TempHistoryRecordActivity extends BaseHistoryRecordActivity {

    @BindView(R.id.tv_result)
    TextView tv_result;
    @BindView(R.id.tv_assess_result)
    TextView tv_assess_result;
    @BindView(R.id.mTempChart)
    LineChart mTempChart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temp_history_record);
        ButterKnife.bind(this);
        initTitle(R.string.trend_temp_title, R.string.trend_temp, R.string.trend_unit_temp);

        String temp = getIntent().getStringExtra("temp");
        // The range passes unchanged to both the assessment and the chart; unlike the pulse page,
        // there is no fallback when it is missing or "--".
        String range = getIntent().getStringExtra("tempStandard");
        showValue(tv_result, temp);
        showAssess(tv_assess_result, temp, range);
        loadTrend(mTempChart, getIntent().getStringExtra("tempItemId"), range, "℃");
    }
}
