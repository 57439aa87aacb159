/*
 * Shows a waist-hip ratio reading with its assessment and a trend chart, taking the value, the
 * standard range and the item id from the launching Intent. The range arrives as "min,max" and is
 * rewritten in the "min~max" form before it goes to the inherited showAssess and loadTrend, which
 * get an empty unit string.
 */
package com.jaldavio.station.report.onemachine;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.jaldavio.station.R;

/**
 * Waist-hip ratio trend, opened from GeneralCheckFragment's proportionIv.
 */
public class WaistHipHistoryRecordActivity extends BaseHistoryRecordActivity {

    @BindView(R.id.tv_result)
    TextView tv_result;
    @BindView(R.id.mWeightChart)
    LineChart mWeightChart;
    @BindView(R.id.tv_assess_result)
    TextView tv_assess_result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waist_hip_history_record);
        ButterKnife.bind(this);
        initTitle(R.string.trend_waist_hip_title, R.string.trend_waist_hip, R.string.trend_unit_none);

        String proportion = getIntent().getStringExtra("proportion");
        // this page gets the raw "min,max" range, not the "min~max" label
        String standard = getIntent().getStringExtra("standard");
        // Stays null when standard is missing or empty or has no comma; showAssess and loadTrend
        // then receive a null range.
        String range = null;
        if (!TextUtils.isEmpty(standard)) {
            String[] split = standard.split(",");
            if (split.length >= 2) {
                // Only the first two comma parts are used: "0.8,0.9" becomes "0.8~0.9", and
                // "0.8,0.9,1" gives the same result.
                range = split[0] + "~" + split[1];
            }
        }
        showValue(tv_result, proportion);
        showAssess(tv_assess_result, proportion, range);
        loadTrend(mWeightChart, getIntent().getStringExtra("itemId"), range, "");
    }
}
