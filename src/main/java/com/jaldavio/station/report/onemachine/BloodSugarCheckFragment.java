/*
 * Shows up to three blood sugar readings with their reference ranges, filled from
 * RefreshBloodSugarCheck_Event items that EventBus delivers on the main thread. Views are bound in
 * onCreateView before the fragment registers for events, and it unregisters in onDestroy.
 * refreshData resets every row, then matches each item to a row by item id, formats the value to
 * one decimal and colours it by whether it falls within the range. When a range exists, it also
 * reveals the row's arrow and stores the row's data in the arrow's tags. A click on an arrow reads
 * those tags, plus the last date from RefreshSelectDateEvent, and opens
 * BloodSugarHistoryRecordActivity.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseFragment;
import com.jaldavio.station.report.bean.ReportRecordBean;
import com.jaldavio.station.report.event.RefreshBloodSugarCheck_Event;
import com.jaldavio.station.report.event.RefreshSelectDateEvent;
import com.jaldavio.station.utils.LogUtil;

import java.text.DecimalFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 血糖检查
 */

public class BloodSugarCheckFragment extends BaseFragment {

    private static final String TAG = "BloodSugarCheckFragment";
    @BindView(R.id.sugar_stand_0)
    TextView sugar_standard_0;
    @BindView(R.id.sugar_0)
    TextView sugar_0;
    @BindView(R.id.go_0)
    ImageView go_0;
    @BindView(R.id.sugar_stand_1)
    TextView sugar_standard_1;
    @BindView(R.id.sugar_1)
    TextView sugar_1;
    @BindView(R.id.go_1)
    ImageView go_1;
    @BindView(R.id.sugar_stand_2)
    TextView sugar_standard_2;
    @BindView(R.id.sugar_2)
    TextView sugar_2;

    @BindView(R.id.go_2)
    ImageView go_2;
// 没有血糖数据
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;

    /**
     * The pattern "#.0" always gives exactly one fraction digit and drops a zero integer part:
     * 5.67 becomes "5.7" and 0.5 becomes ".5".
     */
    private DecimalFormat decimalFormat;
    /**
     * Null until a RefreshSelectDateEvent arrives; it is only read when an arrow is clicked, and
     * is passed on as the "currentDate" extra.
     */
    private String currentSelectDate;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        decimalFormat = new DecimalFormat("#.0");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blood_sugar, container, false);
        // Binding comes before registration so an event handler never touches view fields that are
        // not yet bound.
        ButterKnife.bind(this, view);
        // 注册事件
        EventBus.getDefault().register(this);
        return view;
    }

    /**
     * Delivered on the main thread because refreshData changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshBloodSugarCheck_Event refreshBloodSugarCheck_event) {
        List<ReportRecordBean.DataBeanX.ListBean.DataBean> subitemList = refreshBloodSugarCheck_event.getSubitemList();
        refreshData(subitemList);
        LogUtil.i("接收血糖检查数据", subitemList + "");
    }

    /**
     * 刷新页面数据
     *
     * @param subitemList
     */
    private void refreshData(List<ReportRecordBean.DataBeanX.ListBean.DataBean> subitemList) {
        // A null or empty list hides the content block and shows the no-data block instead,
        // leaving the rows as they were.
        if (subitemList == null || subitemList.size() <= 0) {
            ll_content.setVisibility(View.GONE);
            ll_no_data.setVisibility(View.VISIBLE);
        } else {
            ll_content.setVisibility(View.VISIBLE);
            ll_no_data.setVisibility(View.GONE);
            // Every row is reset before the loop so that values, colours and clickable arrows from
            // an earlier event do not survive; a row whose item id is absent from the new list
            // stays at "--".
            sugar_0.setText("--");
            sugar_1.setText("--");
            sugar_2.setText("--");
            sugar_standard_0.setText("--");
            sugar_standard_1.setText("--");
            sugar_standard_2.setText("--");
            sugar_0.setTextColor(Color.BLACK);
            sugar_1.setTextColor(Color.BLACK);
            sugar_2.setTextColor(Color.BLACK);
            go_0.setVisibility(View.INVISIBLE);
            go_1.setVisibility(View.INVISIBLE);
            go_2.setVisibility(View.INVISIBLE);

            // Each item is checked against all three ids. An item that matches none is ignored,
            // and if two items share an id, the later one overwrites the row.
            for (int i = 0; i < subitemList.size(); i++) {

                String result;
                double value;
                String[] split = null;
                // A null or non-numeric result makes Double.valueOf throw, and the item is
                // skipped, so its row keeps "--" and a hidden arrow.
                try {
                    result = subitemList.get(i).getResult();
                    value = Double.valueOf(result);
                    result = decimalFormat.format(value);
                    String range = subitemList.get(i).getRange();
                    if (!TextUtils.isEmpty(range)) {
                        // A range such as "3.9,6.1" splits into a lower and an upper bound; an
                        // empty range leaves split null.
                        split = range.split(",");
                    }
                } catch (Exception e) {
                    // 结果无法解析时跳过该项
                    continue;
                }

                // Calling equals on the literal keeps a null item id from throwing; such an item
                // matches no row.
                if ("711".equals(subitemList.get(i).getItemId())) {
                    if (TextUtils.isEmpty(result)) {
                        sugar_0.setText("--");
                    } else {
                        sugar_0.setText(result);
                        // Without two range parts, the value is shown in the default black, the
                        // standard stays "--" and the arrow stays hidden, so the row cannot be
                        // clicked.
                        if (split != null && split.length >= 2) {
                            sugar_standard_0.setText(split[0] + "~" + split[1]);
                            // The unrounded value is compared with inclusive bounds. With range
                            // "3.9,6.1", a value of 6.1 gets the dark grey, but 6.14, which is
                            // shown as "6.1", gets the red.
                            if (value >= Double.valueOf(split[0]) && value <= Double.valueOf(split[1])) {
                                sugar_0.setTextColor(Color.rgb(51, 51, 51));
                            } else {
                                sugar_0.setTextColor(Color.rgb(255, 89, 89));
                            }
                            // 可以点击进入图表页面
                            go_0.setVisibility(View.VISIBLE);
                            // The tags carry the row's standard text, item id and formatted value
                            // to showTemperatureChart, which receives only the clicked view.
                            go_0.setTag(R.id.tag_sugarstand, sugar_standard_0.getText().toString());
                            go_0.setTag(R.id.tag_itemid, subitemList.get(i).getItemId());
                            go_0.setTag(R.id.tag_sugar, result);
                        }
                    }
                }
                // Same handling as the first row, applied to the second row's views.
                if ("693".equals(subitemList.get(i).getItemId())) {
                    if (TextUtils.isEmpty(result)) {
                        sugar_1.setText("--");
                    } else {
                        sugar_1.setText(result);
                        if (split != null && split.length >= 2) {
                            sugar_standard_1.setText(split[0] + "~" + split[1]);
                            if (value >= Double.valueOf(split[0]) && value <= Double.valueOf(split[1])) {
                                sugar_1.setTextColor(Color.rgb(51, 51, 51));
                            } else {
                                sugar_1.setTextColor(Color.rgb(255, 89, 89));
                            }

                            // 可以点击进入图表页面
                            go_1.setVisibility(View.VISIBLE);
                            go_1.setTag(R.id.tag_sugarstand, sugar_standard_1.getText().toString());
                            go_1.setTag(R.id.tag_itemid, subitemList.get(i).getItemId());
                            go_1.setTag(R.id.tag_sugar, result);
                        }
                    }

                }
                // Same handling again for the third row.
                if ("776".equals(subitemList.get(i).getItemId())) {
                    if (TextUtils.isEmpty(result)) {
                        sugar_2.setText("--");
                    } else {
                        sugar_2.setText(result);
                        if (split != null && split.length >= 2) {
                            sugar_standard_2.setText(split[0] + "~" + split[1]);
                            if (value >= Double.valueOf(split[0]) && value <= Double.valueOf(split[1])) {
                                sugar_2.setTextColor(Color.rgb(51, 51, 51));
                            } else {
                                sugar_2.setTextColor(Color.rgb(255, 89, 89));
                            }

                            // 可以点击进入图表页面
                            go_2.setVisibility(View.VISIBLE);
                            go_2.setTag(R.id.tag_sugarstand, sugar_standard_2.getText().toString());
                            go_2.setTag(R.id.tag_itemid, subitemList.get(i).getItemId());
                            go_2.setTag(R.id.tag_sugar, result);
                        }
                    }

                }

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshSelectDateEvent refreshSelectDateEvent) {
        // Only remembered here; nothing on screen changes until an arrow is clicked.
        currentSelectDate = refreshSelectDateEvent.getCurrentSelectDate();
        Log.i(TAG, "------接收当前选择的日期-----" + currentSelectDate + "----------");
    }

    /**
     * 跳转到血糖历史数据页面
     *
     * @param view
     */
    @OnClick({R.id.go_0, R.id.go_1, R.id.go_2})
    public void showTemperatureChart(View view) {
        Intent intent = new Intent(getActivity(), BloodSugarHistoryRecordActivity.class);
        intent.putExtra("currentDate", currentSelectDate);
        intent.putExtra("sugar", (String) view.getTag(R.id.tag_sugar));
        intent.putExtra("sugarItemId", (String) view.getTag(R.id.tag_itemid));
        intent.putExtra("sugarStandard", (String) view.getTag(R.id.tag_sugarstand));
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreateView, so EventBus stops delivering to this
        // fragment and stops holding it.
        super.onDestroy();
        // 反注册事件
        EventBus.getDefault().unregister(this);
    }
}
