/*
 * Runs a blood-pressure measurement screen. A tap on the start button passes the progress and
 * layout views to HealthMeasureActivity and requests a connection for TYPE_BPM. The JSON result
 * from the EventBus event is parsed into a BPMBean and stored in HealthMeasureActivity.bpmBean.
 * Its systolic and diastolic values are then shown, each coloured on its own range, with an advice
 * tier and a heart-state note. Bus registration lasts from onCreateView to onDestroyView.
 */
package com.jaldavio.station.myhealth;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannotia.healthdevicelibs.enums.DeviceTypeEnum;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseFragment;
import com.jaldavio.station.myhealth.bean.BPMBean;
import com.jaldavio.station.myhealth.bean.DeviceBean;
import com.jaldavio.station.myhealth.event.EventMeasureApi;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@NBSInstrumented
public class BloodPressureFragment extends BaseFragment {


    @BindView(R.id.iv_circle)
    ImageView ivCircle;
    @BindView(R.id.iv_bar)
    ImageView ivBar;
    @BindView(R.id.btn_start)
    ImageView btnStart;
    @BindView(R.id.status_layout)
    LinearLayout statusLayout;
    @BindView(R.id.data_display_layout)
    LinearLayout dataDisplayLayout;
    @BindView(R.id.step_layout)
    LinearLayout stepLayout;
    @BindView(R.id.device_common_value)
    TextView deviceCommonValue;
    @BindView(R.id.device_other_value)
    TextView deviceOtherValue;
    @BindView(R.id.advice_result)
    TextView adviceResult;


    private View rootView;
    /**
     * Set by the cast in initView. While it is null, start taps are ignored.
     */
    private HealthMeasureActivity healthMeasureActivity;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_measure_blood_pressure, container, false);
        }
        ButterKnife.bind(this, rootView);
        initView();
        // A reused rootView is detached from any earlier parent, because Android will not attach a
        // view that already has one.
        ViewGroup vg = (ViewGroup) rootView.getParent();
        if (vg != null) {
            vg.removeView(rootView);
        }
        return rootView;
    }

    private void initView() {
        EventBus.getDefault().register(this);
        healthMeasureActivity = (HealthMeasureActivity) getActivity();
    }


    @OnClick({R.id.iv_circle, R.id.btn_start})
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // iv_circle taps land here too but match no case.
        switch (view.getId()) {
            case R.id.btn_start:
                if (healthMeasureActivity != null) {
                    healthMeasureActivity.getView(ivBar, btnStart, statusLayout, dataDisplayLayout, stepLayout);
                    healthMeasureActivity.performBleConn(DeviceTypeEnum.TYPE_BPM);
                }
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMeasureResultEvent(EventMeasureApi.MeasureResultForBp event) {
        // The TypeToken keeps the BPMBean type argument through erasure so Gson can fill the
        // nested data.
        Type objectType = new TypeToken<DeviceBean<BPMBean>>() {
        }.getType();
        @SuppressWarnings("unchecked")
        DeviceBean<BPMBean> deviceBean = (DeviceBean<BPMBean>) NBSGsonInstrumentation.fromJson(new Gson(), event.json, objectType);

        BPMBean bean = deviceBean.getData();
        // Assigned even when null, which clears any earlier reading in the static field.
        HealthMeasureActivity.bpmBean = bean;
        if (bean != null) {

            int sbp = bean.getSystolic();
            int dbp = bean.getDiastolic();
            // Systolic outside 90 to 140 inclusive turns red. For example, 141 and 89 are red,
            // while 90 and 140 are not. A normal reading after a red one is blue again.
            deviceCommonValue.setTextColor(getResources().getColor(R.color.main_blue));
            deviceOtherValue.setTextColor(getResources().getColor(R.color.main_blue));
            if (sbp > 140 || sbp < 90)
                deviceCommonValue.setTextColor(Color.RED);
            // Diastolic turns red outside 60 to 90 inclusive. For example, 91 and 59 are red,
            // while 60 and 90 are not.
            if (dbp > 90 || dbp < 60)
                deviceOtherValue.setTextColor(Color.RED);

            deviceCommonValue.setText(String.valueOf(bean.getSystolic()));
            deviceOtherValue.setText(String.valueOf(bean.getDiastolic()));
            String adviceResultStr = "";

            // Tiers are checked from highest down and the first match wins, so either value alone
            // can raise the tier. For example, 150/85 and 120/95 both give the third result, and
            // 185/70 gives the fifth. With systolic at most 49 and diastolic at most 29, nothing
            // matches and the advice stays empty.
            if (sbp > 180 || dbp > 110) {
                adviceResultStr = getContext().getString(R.string.ble_controll_pressure_result5);
            } else if (sbp > 159 || dbp > 99) {
                adviceResultStr = getContext().getString(R.string.ble_controll_pressure_result4);
            } else if (sbp > 139 || dbp > 89) {
                adviceResultStr = getContext().getString(R.string.ble_controll_pressure_result3);
            } else if (sbp > 89 || dbp > 59) {
                adviceResultStr = getContext().getString(R.string.ble_controll_pressure_result2);
            } else if (sbp > 49 || dbp > 29) {
                adviceResultStr = getContext().getString(R.string.ble_controll_pressure_result1);
            }
            String heartState = "";
            // Only a heart state of exactly 0 counts as natural. Every other value, including
            // negative ones, selects the unnatural text.
            if (bean.getHeartState() == 0) {
                heartState = getContext().getString(R.string.bp_heart_state_natural);
            } else {
                heartState = getContext().getString(R.string.bp_heart_state_unnatural);
            }

            // The comma is always added, so an empty advice tier makes the text begin with the
            // comma.
            adviceResult.setText(adviceResultStr + "," + heartState);
        }
    }


    @Override
    public void onDestroyView() {
        // Undoes the registration made in initView.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
