/*
 * Shows one blood sugar reading, assesses it against the range the caller sends, and loads that
 * item's history into the chart through loadTrend from the base class. onTrend is overridden so
 * the page label takes the name carried by the newest record.
 */
package com.jaldavio.station.report.onemachine;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.jaldavio.station.R;
import com.jaldavio.station.report.bean.SingleCheckRecordBean;

import java.util.List;

/**
 * Trend of one blood sugar item (711, 693 or 776), opened from BloodSugarCheckFragment's go_0..2.
 */
public class BloodSugarHistoryRecordActivity extends BaseHistoryRecordActivity {

    @BindView(R.id.tv_result)
    TextView tv_result;
    @BindView(R.id.tv_assess_result)
    TextView tv_assess_result;
    @BindView(R.id.mChart)
    LineChart mChart;
    @BindView(R.id.sugar_name_tv)
    TextView nameTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blood_sugar_history_record);
        ButterKnife.bind(this);
        initTitle(R.string.trend_sugar_title, R.string.trend_sugar, R.string.trend_unit_mmol);

        String sugar = getIntent().getStringExtra("sugar");
        String range = getIntent().getStringExtra("sugarStandard");
        showValue(tv_result, sugar);
        showAssess(tv_assess_result, sugar, range);
        // The same range text is used for the assessment and for the chart, with no fallback when
        // the extra is missing.
        loadTrend(mChart, getIntent().getStringExtra("sugarItemId"), range, "mmol/L");
    }

    // the item's own name, e.g. 空腹血糖
    @Override
    void onTrend(List<SingleCheckRecordBean.DataBean> list) {
        // Reads the last element; a null or empty list, or a blank name, leaves the label from the
        // layout.
        if (list != null && list.size() > 0 && !TextUtils.isEmpty(list.get(list.size() - 1).getName())) {
            nameTv.setText(list.get(list.size() - 1).getName());
        }
    }
}
