/*
 * Shows sixteen body composition results in fixed slots, updated through EventBus. On every
 * RefreshTichengfen_Event each slot is reset to "--" and grey. refreshData then fills the slots
 * whose itemId is in ITEM_IDS, shows the "min,max" range for the eight slots that have a standard
 * view, and turns out-of-range results red. A RefreshSelectDateEvent stores the date that detail
 * passes to CompositionDetailActivity. The fragment registers in onCreateView and unregisters in
 * onDestroy.
 */
package com.jaldavio.station.report.onemachine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseFragment;
import com.jaldavio.station.report.bean.ReportRecordBean;
import com.jaldavio.station.report.event.RefreshSelectDateEvent;
import com.jaldavio.station.report.event.RefreshTichengfen_Event;
import com.jaldavio.station.utils.LogUtil;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description：体成分检查
 */
public class CompositionFragment extends BaseFragment {
    private static final String TAG = CompositionFragment.class.getSimpleName();

    /**
     * 各项的 itemId，下标与 tv0..tv15 一一对应
     */
    private static final List<String> ITEM_IDS = Arrays.asList(
            "2001", "2002", "2003", "2004", "2005", "2006", "2007", "2008",
            "2009", "2010", "2011", "2012", "2013", "2014", "2015", "2016");

    TextView tv0;
    TextView tv1;
    TextView tv2;
    TextView tv3;
    TextView tv4;
    TextView tv5;
    TextView tv6;
    TextView tv7;
    TextView tv8;
    TextView tv9;
    TextView tv10;
    TextView tv11;
    TextView tv12;
    TextView tv13;
    TextView tv14;
    TextView tv15;
    TextView tvStandard0;
    TextView tvStandard1;
    TextView tvStandard2;
    TextView tvStandard3;
    TextView tvStandard4;
    TextView tvStandard5;
    TextView tvStandard6;
    TextView tvStandard15;
    LinearLayout ll_content;
    LinearLayout ll_no_data;

    /**
     * Index i holds the result view for ITEM_IDS.get(i).
     */
    private TextView[] mResults;
    /**
     * 有参考范围的项才有，其余为 null
     */
    private TextView[] mStandards;

    /**
     * 报告页当前的日期，详情页按它取数据
     */
    private String currentSelectDate;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_composition_check, container, false);
        ButterKnife.bind(this, rootView);
        // Must stay paired with the unregister in onDestroy so events stop reaching a destroyed
        // fragment.
        EventBus.getDefault().register(this);
        mResults = new TextView[]{tv0, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tv10, tv11, tv12, tv13, tv14, tv15};
        // The nulls at positions 7 to 14 keep this array the same length and order as mResults, so
        // mStandards[i] always belongs to the same item.
        mStandards = new TextView[]{tvStandard0, tvStandard1, tvStandard2, tvStandard3, tvStandard4, tvStandard5, tvStandard6,
                null, null, null, null, null, null, null, null, tvStandard15};
        return rootView;
    }

    //接收体成分检查数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshTichengfen_Event event) {
        // 先全部复位，新数据里没有的项显示 "--"
        for (int i = 0; i < mResults.length; i++) {
            mResults[i].setText("--");
            // The grey colour is restored as well, so a value marked red by an earlier event does
            // not stay red.
            mResults[i].setTextColor(Color.rgb(51, 51, 51));
            if (mStandards[i] != null)
                mStandards[i].setText("--");
        }
        List<ReportRecordBean.DataBeanX.ListBean.DataBean> subitemList = event.getSubitemList();
        refreshData(subitemList);
        LogUtil.i("接收体成分检查数据", subitemList + "");
    }

    //刷新界面
    private void refreshData(List<ReportRecordBean.DataBeanX.ListBean.DataBean> subitemList) {
        // A null or empty list swaps in the no-data layout; the slots are already "--" from the
        // reset.
        if (subitemList != null && subitemList.size() > 0) {
            ll_content.setVisibility(View.VISIBLE);
            ll_no_data.setVisibility(View.GONE);
            for (int i = 0; i < subitemList.size(); i++) {
                // Maps an itemId to its slot, for example "2016" to 15; ids outside the list give
                // -1 and are skipped.
                int index = ITEM_IDS.indexOf(subitemList.get(i).getItemId());
                if (index < 0)
                    continue;
                String result = subitemList.get(i).getResult();
                String range = subitemList.get(i).getRange();
                // An empty result leaves both the slot and its range at "--".
                if (TextUtils.isEmpty(result))
                    continue;
                mResults[index].setText(result);
                // 范围为 "min,max"，显示为 min~max，超出范围标红
                if (mStandards[index] != null && !TextUtils.isEmpty(range)) {
                    // For range "3.5,5.1" the text shown is "3.5~5.1". A result of 5.6 turns red,
                    // while 3.5 or 5.1 stays grey because both ends count as in range.
                    String[] split = range.split(",");
                    if (split.length >= 2) {
                        mStandards[index].setText(split[0] + "~" + split[1]);
                        try {
                            float value = Float.parseFloat(result);
                            if (value > Float.parseFloat(split[1]) || value < Float.parseFloat(split[0]))
                                mResults[index].setTextColor(Color.rgb(255, 89, 89));
                        } catch (NumberFormatException e) {
                            // When the result or a bound is not a number, the range text is still
                            // shown and the colour stays grey; only a log line is written.
                            Log.i(TAG, "itemId " + ITEM_IDS.get(index) + " : " + result + " , " + range);
                        }
                    }
                }
            }
        } else {
            ll_content.setVisibility(View.GONE);
            ll_no_data.setVisibility(View.VISIBLE);
        }
    }

    //接受当前选择的日期
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshSelectDateEvent event) {
        // Until this event arrives the date is null, and detail then passes null, for which the
        // detail page shows its title alone.
        currentSelectDate = event.getCurrentSelectDate();
        Log.i(TAG, "------接收当前选择的日期-----" + currentSelectDate + "----------");
    }

    //体成分详情
    void detail(View view) {
        Intent intent = new Intent(getActivity(), CompositionDetailActivity.class);
        intent.putExtra("date", currentSelectDate);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
