/*
 * Shows a pulse reading, its assessment and its history chart through the helpers of the base
 * class, using a fixed range when the sent one cannot be used.
 */
package com.jaldavio.station.report.onemachine;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.jaldavio.station.R;

/**
 * Pulse trend, opened from BloodOxygenCheckFragment's iv1.
 */
public class MaiLvHistoryRecordActivity extends BaseHistoryRecordActivity {

    /**
     * Used when the page sends "--" (its item had no range); MaiLvCheckFragment judges 60..100.
     */
    private static final String DEFAULT_RANGE = "60~100";

    @BindView(R.id.tv_result)
    TextView tv_result;
    @BindView(R.id.tv_assess_result)
    TextView tv_assess_result;
    @BindView(R.id.mChart)
    LineChart mChart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mailv_history_record);
        ButterKnife.bind(this);
        initTitle(R.string.trend_mailv_title, R.string.trend_mailv, R.string.trend_unit_bpm);

        String mailv = getIntent().getStringExtra("mailv");
        String range = getIntent().getStringExtra("standardValue");
        // Whenever parseRange returns null for the sent text, for example "--", the 60~100 range
        // is used for both the assessment and the chart.
        if (parseRange(range) == null) {
            range = DEFAULT_RANGE;
        }
        showValue(tv_result, mailv);
        showAssess(tv_assess_result, mailv, range);
        loadTrend(mChart, getIntent().getStringExtra("itemId"), range, "bpm");
    }
}
