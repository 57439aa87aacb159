/*
 * Shows the systolic and diastolic blood pressure readings for the selected report and opens their
 * combined history screen. RefreshBloodCheck_Event delivers the sub-item list over EventBus, and
 * refreshData matches items by id, shows each result with its "low~high" standard, and colours a
 * result red when it lies outside that range. RefreshSelectDateEvent caches the date that the
 * history jump forwards. Registration happens once the views are bound in onCreateView, and
 * unregistration happens in onDestroy.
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
import com.jaldavio.station.report.event.RefreshBloodCheck_Event;
import com.jaldavio.station.report.event.RefreshSelectDateEvent;
import com.jaldavio.station.utils.LogUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description：血压检查
 */

public class BloodPressureCheckFragment extends BaseFragment {
    private static final String TAG = BloodPressureCheckFragment.class.getSimpleName();
    @BindView(R.id.iv_go)
    ImageView iv_go;

    @BindView(R.id.tv_shousuo)
    TextView tv_shousuo;

    @BindView(R.id.tv_shuzhang)
    TextView tv_shuzhang;

    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;

    @BindView(R.id.ll_center_line)
    LinearLayout ll_center_line;

    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    @BindView(R.id.tv_standard_systolic)
    TextView tvStandartSystolic;

    @BindView(R.id.tv_standard_diastolic)
    TextView tvStandartDiastolic;

    /**
     * Stays null until a RefreshSelectDateEvent is received.
     */
    private String currentSelectDate;

    /**
     * These item ids and pressure values change only when a matching item arrives, so values from
     * earlier events remain if a later list omits an item.
     */
    private String shousuoItemId;
    private String shuzhangItemId;

    private String ssPressure;
    private String szPressure;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragemnt_blood_pressure, container, false);
        ButterKnife.bind(this, rootView);
        // Registration follows ButterKnife.bind, so the subscriber methods can rely on bound
        // views.
        EventBus.getDefault().register(this);
        return rootView;
    }

    //接收血压检查数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshBloodCheck_Event event) {
        // Clears both readings and both standards, and resets colours to black, before the new
        // list is applied.
        tv_shousuo.setText("--");
        tv_shuzhang.setText("--");
        tvStandartSystolic.setText("--");
        tvStandartDiastolic.setText("--");
        tv_shousuo.setTextColor(Color.BLACK);
        tv_shuzhang.setTextColor(Color.BLACK);
        List<ReportRecordBean.DataBeanX.ListBean.DataBean> subitemList = event.getSubitemList();
        refreshData(subitemList);
        LogUtil.i("接收血压检查数据", subitemList + "");
    }

    //刷新界面
    private void refreshData(List<ReportRecordBean.DataBeanX.ListBean.DataBean> subitemList) {
        // A non-empty list shows the content and the centre divider even if neither id matches; a
        // null or empty list hides both and shows the no-data layout.
        if (subitemList != null && subitemList.size() > 0) {
            ll_content.setVisibility(View.VISIBLE);// 显示数据布局
            ll_center_line.setVisibility(View.VISIBLE);
            ll_no_data.setVisibility(View.GONE);
            for (int i = 0; i < subitemList.size(); i++) {
                // 测量项目 554:收缩 556:舒张
                String itemId = subitemList.get(i).getItemId();
                // When an id appears more than once, the last matching entry in the list wins.
                if ("554".equals(itemId)) {
                    shousuoItemId = subitemList.get(i).getItemId();
                    ssPressure = subitemList.get(i).getResult();
                    String ssRange = subitemList.get(i).getRange();
                    if (TextUtils.isEmpty(ssPressure)) {
                        tv_shousuo.setText("--");
                    } else {
                        tv_shousuo.setText(ssPressure);
                        if (!TextUtils.isEmpty(ssRange)) {
                            // The range must be "low,high"; with fewer than two comma-separated
                            // parts the standard keeps "--" and the colour stays black from the
                            // reset.
                            String[] ssSplit = ssRange.split(",");
                            if (ssSplit != null && ssSplit.length >= 2) {
                                tvStandartSystolic.setText(ssSplit[0] + "~" + ssSplit[1]);
                                // Bounds are inclusive and parsed as floats. For example, range
                                // "90,139" with result "145" shows "90~139", and because 145 > 139
                                // the text turns red.
                                if (Float.parseFloat(ssPressure) > Float.parseFloat(ssSplit[1]) || Float.parseFloat(ssPressure) < Float.parseFloat(ssSplit[0])) {
                                    tv_shousuo.setTextColor(Color.rgb(255, 89, 89));
                                } else {
                                    // An in-range value uses the dark grey rgb(51,51,51), while an
                                    // empty or rangeless value keeps the black set in onEvent.
                                    tv_shousuo.setTextColor(Color.rgb(51, 51, 51));
                                }
                            }
                        }
                    }
                } else if ("556".equals(itemId)) {
                    shuzhangItemId = subitemList.get(i).getItemId();
                    szPressure = subitemList.get(i).getResult();
                    String szRange = subitemList.get(i).getRange();
                    if (TextUtils.isEmpty(szPressure)) {
                        tv_shuzhang.setText("--");
                    } else {
                        tv_shuzhang.setText(szPressure);
                        if (!TextUtils.isEmpty(szRange)) {
                            String[] szSplit = szRange.split(",");
                            if (szSplit != null && szSplit.length >= 2) {
                                tvStandartDiastolic.setText(szSplit[0] + "~" + szSplit[1]);
                                // The diastolic check applies the same inclusive float comparison
                                // to its own range.
                                if (Float.parseFloat(szPressure) > Float.parseFloat(szSplit[1]) || Float.parseFloat(szPressure) < Float.parseFloat(szSplit[0])) {
                                    tv_shuzhang.setTextColor(Color.rgb(255, 89, 89));
                                } else {
                                    tv_shuzhang.setTextColor(Color.rgb(51, 51, 51));
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // The no-data branch leaves the stored ids and pressure values unchanged.
            ll_content.setVisibility(View.GONE);// 只显示无记录布局，正常布局隐藏
            ll_center_line.setVisibility(View.GONE);
            ll_no_data.setVisibility(View.VISIBLE);
        }

    }


    //接受当前选择的日期
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshSelectDateEvent event) {
        // Only caches the date for the history jump; the display does not change.
        currentSelectDate = event.getCurrentSelectDate();
        Log.i(TAG, "------接收当前选择的日期-----" + currentSelectDate + "----------");
    }


    //记录按钮的点击事件
    @OnClick(R.id.iv_go)
    public void jumpBloodPressureHistoryRecord() {
        // Both pressure values and both item ids go to a single history screen; any of them may be
        // null if no matching item was ever received.
        Intent intent = new Intent(getActivity(), BloodPressureHistoryRecordActivity.class);
        intent.putExtra("currentDate", currentSelectDate);
        intent.putExtra("ssPressure", ssPressure);
        intent.putExtra("szPressure", szPressure);
        intent.putExtra("shousuoItemId", shousuoItemId);
        intent.putExtra("shuzhangItemId",shuzhangItemId);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters in onDestroy, which balances the register call in onCreateView.
        EventBus.getDefault().unregister(this);
    }
}
