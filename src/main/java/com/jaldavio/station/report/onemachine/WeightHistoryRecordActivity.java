/*
 * Shows a weight reading with its assessment and a trend chart in kilograms, taking the value, the
 * standard range and the item id from the launching Intent under the weight keys. The range is
 * already in display form, so it is only turned from CharSequence into String before it goes to
 * the inherited showAssess and loadTrend.
 */
package com.jaldavio.station.report.onemachine;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.jaldavio.station.R;

/**
 * Weight trend, opened from GeneralCheckFragment's iv_weight.
 */
public class WeightHistoryRecordActivity extends BaseHistoryRecordActivity {

    @BindView(R.id.tv_result)
    TextView tv_result;
    @BindView(R.id.tv_assess_result)
    TextView tv_assess_result;
    @BindView(R.id.mWeightChart)
    LineChart mWeightChart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weight_history_record);
        ButterKnife.bind(this);
        initTitle(R.string.trend_weight_title, R.string.trend_weight, R.string.trend_unit_kg);

        String weight = getIntent().getStringExtra("weight");
        // sent as the CharSequence of the page's "min~max" label
        CharSequence standard = getIntent().getCharSequenceExtra("weightStandard");
        // A missing extra stays null instead of becoming the text "null", which String.valueOf
        // would give.
        String range = standard == null ? null : standard.toString();
        showValue(tv_result, weight);
        showAssess(tv_assess_result, weight, range);
        loadTrend(mWeightChart, getIntent().getStringExtra("weightItemId"), range, "kg");
    }
}
