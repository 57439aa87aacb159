/*
 * Shows one report's general-check results in a scrolling panel, driven by EventBus events. A
 * RefreshGeneralCheck_Event resets every value label and range field to "--" or null, then
 * refreshData fills labels by item id and colours the temperature, weight and waist-hip results by
 * their ranges. A RefreshSelectDateEvent only stores the chosen date. The three click handlers
 * read the fields left by the last refresh, so a chart opens only after a refresh that brought a
 * usable range for that item. Scroll movement is forwarded as SlideScrollViewEvent.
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

import com.jaldavio.core.base.BaseApplication;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseFragment;
import com.jaldavio.station.report.bean.ReportRecordBean;
import com.jaldavio.station.report.event.RefreshGeneralCheck_Event;
import com.jaldavio.station.report.event.RefreshSelectDateEvent;
import com.jaldavio.station.report.event.SlideScrollViewEvent;
import com.jaldavio.station.utils.LogUtil;
import com.jaldavio.station.widget.ObservableScrollView;

import java.text.DecimalFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GeneralCheckFragment extends BaseFragment {
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.iv_weight)
    ImageView iv_weight;
    @BindView(R.id.iv_temperature)
    ImageView iv_temperature;
    @BindView(R.id.mScrollView)
    ObservableScrollView mScrollView;
    @BindView(R.id.tv_weight)
    TextView tv_weight;//体重
    @BindView(R.id.tv_temp)
    TextView tv_temp;//体温
    @BindView(R.id.tv_height)
    TextView tv_height;//身高
    @BindView(R.id.tv_standard_weight)
    TextView tv_standard_weight;//标准体重
    @BindView(R.id.tv_standard_temp)
    TextView tv_standard_temp;//标准体温
    @BindView(R.id.waistTv)
    TextView waistTv;//腰围
    @BindView(R.id.hipTv)
    TextView hipTv;//臀围
    @BindView(R.id.proportionTv)
    TextView proportionTv;//腰臀比
    @BindView(R.id.tv_hip_ratio)
    TextView hipRatioTv;//标准腰臀比

    private static final String TAG = "GeneralCheckFragment";

    /**
     * The result, range, split range and item id fields are kept between calls because the chart
     * click handlers read them after refreshData has run.
     */
    private String weight;
    private String temp;
    private String tempRange;
    private String tempItemId;
    private String[] tempSplit;
    private String weightRange;
    private String[] weightSplit;
    private String weightItemId;
    /**
     * Stays null until a RefreshSelectDateEvent arrives, so the charts may receive a null
     * "currentDate" extra.
     */
    private String currentSelectDate;

    private String proportion;
    private String hipRatioRange;
    private String[] hipRatioSplit;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_general_check, container, false);
        // Binding must come before initView, which uses mScrollView.
        ButterKnife.bind(this, rootView);

        // Paired with the unregister in onDestroy, so events keep arriving while this fragment
        // object lives, even without a view.
        EventBus.getDefault().register(this);

        initView();
        return rootView;
    }

    private void initView() {
        mScrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Each offset is the change since the last callback, e.g. y 300 after 280 gives
                // offsetY 20, not the absolute position.
                int offsetX = x - oldx;
                int offsetY = y - oldy;
                LogUtil.i("ScrollView偏移量offsetX=", offsetX + "   offsetY=" + offsetY);

                EventBus.getDefault().post(new SlideScrollViewEvent(offsetX, offsetY));
            }
        });
    }

    /**
     * MAIN thread mode lets this handler change views directly, whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshGeneralCheck_Event event) {
        //刷新前,清空原有数据
        tv_weight.setText("--");
        tv_temp.setText("--");
        tv_height.setText("--");
        waistTv.setText("--");
        hipTv.setText("--");
        proportionTv.setText("--");

        // The range labels are reset too, so a range from an earlier report never stays on screen
        // when the new data has no range for that item.
        tv_standard_temp.setText("--");
        tv_standard_weight.setText("--");
        hipRatioTv.setText("--");

        // Nulling these disables the chart buttons until the new data brings a range again.
        weightRange = null;
        weightSplit = null;
        tempRange = null;
        tempSplit = null;
        proportion = null;
        hipRatioRange = null;
        hipRatioSplit = null;

        // Value colours go back to black before the range checks; hipRatioTv and the range labels
        // keep whatever colour they had.
        tv_weight.setTextColor(Color.BLACK);
        tv_temp.setTextColor(Color.BLACK);
        tv_height.setTextColor(Color.BLACK);
        waistTv.setTextColor(Color.BLACK);
        hipTv.setTextColor(Color.BLACK);
        proportionTv.setTextColor(Color.BLACK);

        List<ReportRecordBean.DataBeanX.ListBean.DataBean> subitemList = event.getSubitemList();
        refreshData(subitemList);

        LogUtil.i("接收常规检查数据", "" + subitemList);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void refreshData(List<ReportRecordBean.DataBeanX.ListBean.DataBean> subitemList) {
        // A null or empty list hides the content and shows the no-data layout; the labels then
        // keep the "--" set by the caller.
        if (subitemList != null && subitemList.size() > 0) {
            ll_content.setVisibility(View.VISIBLE);
            ll_no_data.setVisibility(View.GONE);

            for (int i = 0; i < subitemList.size(); i++) {
                // Only items with ids "547", "566", "568", "598", "1491" and "1492" are shown;
                // other ids are skipped. If an id repeats, the later item overwrites the label and
                // fields.
                if ("547".equals(subitemList.get(i).getItemId())) {
                    String height = subitemList.get(i).getResult();
                    if (TextUtils.isEmpty(height)) {
                        tv_height.setText("--");
                    } else {
                        tv_height.setText(height);
                    }
                } else if ("566".equals(subitemList.get(i).getItemId())) {
                    tempItemId = subitemList.get(i).getItemId();
                    temp = subitemList.get(i).getResult();
                    tempRange = subitemList.get(i).getRange();
                    if (TextUtils.isEmpty(temp)) {
                        tv_temp.setText("--");
                    } else {
                        tv_temp.setText(temp);
                        //体温
                        float tempf = Float.parseFloat(temp);

                        // Float.parseFloat runs on any non-empty result, so a result that isn't a
                        // number throws NumberFormatException and the rest of the list is not
                        // shown.
                        if (!TextUtils.isEmpty(tempRange)) {
                            // A range is expected as "min,max"; for "36.0,37.3" the label reads
                            // "36.0~37.3". Parts after the second are ignored, and a range without
                            // a comma leaves the label at "--" and the colour black.
                            tempSplit = tempRange.split(",");
                            if (tempSplit != null && tempSplit.length >= 2) {
                                tv_standard_temp.setText(tempSplit[0] + "~" + tempSplit[1]);
                                float minTemp = Float.parseFloat(tempSplit[0]);
                                float maxTemp = Float.parseFloat(tempSplit[1]);
                                // Both bounds count as in range, so 37.3 against "36.0,37.3" is
                                // dark grey; 37.5 is above 37.3 and turns red.
                                if (tempf > maxTemp || tempf < minTemp) {
                                    tv_temp.setTextColor(Color.rgb(255, 89, 89));
                                } else {
                                    tv_temp.setTextColor(Color.rgb(51, 51, 51));
                                }
                            }
                        }
                    }

                } else if ("568".equals(subitemList.get(i).getItemId())) {
                    weightItemId = subitemList.get(i).getItemId();
                    weight = subitemList.get(i).getResult();
                    weightRange = subitemList.get(i).getRange();
                    if (TextUtils.isEmpty(weight)) {
                        tv_weight.setText("--");
                    } else {
                        tv_weight.setText(weight);

                        // Same rule as for temperature: a weight of 82 with range "50,80" is above
                        // 80 and turns tv_weight red.
                        if (!TextUtils.isEmpty(weightRange)) {
                            weightSplit = weightRange.split(",");
                            if (weightSplit != null && weightSplit.length >= 2) {
                                tv_standard_weight.setText(weightSplit[0] + "~" + weightSplit[1]);

                                //体重
                                if (Float.parseFloat(weight) > Float.parseFloat(weightSplit[1]) || Float.parseFloat(weight) < Float.parseFloat(weightSplit[0])) {
                                    tv_weight.setTextColor(Color.rgb(255, 89, 89));
                                } else {
                                    tv_weight.setTextColor(Color.rgb(51, 51, 51));
                                }
                            }
                        }

                    }
                } else if ("598".equals(subitemList.get(i).getItemId())) {
                    String waist = subitemList.get(i).getResult();
                    if (TextUtils.isEmpty(waist)) {
                        waistTv.setText("--");
                    } else {
                        waistTv.setText(waist);
                    }
                } else if ("1491".equals(subitemList.get(i).getItemId())) {
                    String hip = subitemList.get(i).getResult();
                    if (TextUtils.isEmpty(hip)) {
                        hipTv.setText("--");
                    } else {
                        hipTv.setText(hip);
                    }
                } else if ("1492".equals(subitemList.get(i).getItemId())) {
                    proportion = subitemList.get(i).getResult();
                    hipRatioRange = subitemList.get(i).getRange();
                    // "0.0" shows the result with exactly one decimal, e.g. 1.26 becomes "1.3".
                    // The range check below still compares the unrounded value.
                    DecimalFormat decimalFormat = new DecimalFormat("0.0");
                    if (TextUtils.isEmpty(proportion)) {
                        proportionTv.setText("--");
                    } else {
                        proportionTv.setText(decimalFormat.format(Float.parseFloat(proportion)));

                        // hipRatioTv is only set when the range splits into at least two parts, so
                        // a missing range leaves "--" there while the value is still shown.
                        if (!TextUtils.isEmpty(hipRatioRange)) {
                            hipRatioSplit = hipRatioRange.split(",");
                            if (hipRatioSplit != null && hipRatioSplit.length >= 2) {
                                // The colour check parses proportion again, so 0.86 against
                                // "0.7,0.85" is red even though it is displayed as "0.9".
                                hipRatioTv.setText(hipRatioSplit[0] + "~" + hipRatioSplit[1]);
                                //腰臀比
                                if (Float.parseFloat(proportion) > Float.parseFloat(hipRatioSplit[1]) || Float.parseFloat(proportion) < Float.parseFloat(hipRatioSplit[0])) {
                                    proportionTv.setTextColor(Color.rgb(255, 89, 89));
                                } else {
                                    proportionTv.setTextColor(Color.rgb(51, 51, 51));
                                }
                            }
                        }

                    }
                }
            }

        } else {
            // Only the visibility changes here, so the cleared labels stay hidden behind the
            // no-data layout.
            ll_content.setVisibility(View.GONE);
            ll_no_data.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 根据身高计算标准体重范围
     */
    public String getStandardWeight(float h) {
        // The result is "min~max" in whole units: gender "1" with h 170 gives (170-70)*0.6 = 60,
        // so 54 to 66, "54~66"; other genders with h 160 give (160-80)*0.7 = 56, so 50.4 to 61.6,
        // "50~61".
        float weight_xin = 0;
        double minus10_wei;
        double plus10_wei;
        String standardWeight;

        // Only the exact string "1" selects the first formula; every other value, including null,
        // uses the second.
        String gender = BaseApplication.instance.getUserData().Gender;
        if ("1".equals(gender)) {
            //标准体重 （身高-70）*60%
            weight_xin = (float) ((h - 70) * 0.6);
        } else {
            //标准体重 （身高-80）*70%
            weight_xin = (float) ((h - 80) * 0.7);
        }

        //标准体重-10%
        minus10_wei = weight_xin - (weight_xin * 0.1);
        //标准体重+10%
        plus10_wei = weight_xin + (weight_xin * 0.1);
        // The int casts drop the fraction toward zero rather than rounding, so 61.6 becomes 61.
        standardWeight = ((int) minus10_wei) + "~" + ((int) plus10_wei);

        return standardWeight;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshSelectDateEvent event) {
        currentSelectDate = event.getCurrentSelectDate();
        Log.i(TAG, "------接收当前选择的日期-----" + currentSelectDate + "----------");
    }

    @OnClick(R.id.iv_weight)
    public void showWeightChart() {
        // Both checks read state set by the last refresh, so the tap does nothing after a refresh
        // without a weight range, even if the weight itself was shown.
        if (!TextUtils.isEmpty(weightRange)) {
            if (weightSplit != null && weightSplit.length >= 2) {
                Intent intent_weight = new Intent(getActivity(), WeightHistoryRecordActivity.class);
                intent_weight.putExtra("currentDate", currentSelectDate);
                intent_weight.putExtra("weight", weight);
                intent_weight.putExtra("weightItemId", weightItemId);
                // Passes the label text, a CharSequence, as it was formatted by refreshData, e.g.
                // "50~80".
                intent_weight.putExtra("weightStandard", tv_standard_weight.getText());
                startActivity(intent_weight);
            }
        }
    }

    @OnClick(R.id.iv_temperature)
    public void showTemperatureChart() {
        if (!TextUtils.isEmpty(tempRange)) {
            if (tempSplit != null && tempSplit.length >= 2) {
                Intent intent_weight = new Intent(getActivity(), TempHistoryRecordActivity.class);
                intent_weight.putExtra("currentDate", currentSelectDate);
                intent_weight.putExtra("temp", temp);
                intent_weight.putExtra("tempItemId", tempItemId);
                // Unlike the weight chart, this extra is converted with toString before it is
                // sent.
                intent_weight.putExtra("tempStandard", tv_standard_temp.getText().toString());
                startActivity(intent_weight);
            }
        }
    }

    @OnClick(R.id.iv_ratio)
    public void showWaistHipChart() {
        // Needs both a result and a range, so this chart also stays closed when the ratio had a
        // range but no value.
        if (!TextUtils.isEmpty(proportion) && !TextUtils.isEmpty(hipRatioRange)) {
            if (hipRatioSplit != null && hipRatioSplit.length >= 2) {
                Intent intent = new Intent(getActivity(), WaistHipHistoryRecordActivity.class);
                intent.putExtra("currentDate", currentSelectDate);
                intent.putExtra("proportion", proportion);
                // The id is written directly because no field keeps it; "standard" gets the raw
                // "min,max" range, not the "~" label.
                intent.putExtra("itemId", "1492");
                intent.putExtra("standard", hipRatioRange);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops the event handlers from touching views of a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
