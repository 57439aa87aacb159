/*
 * Runs a blood-glucose measurement screen. A tap on the start button gives the progress views to
 * HealthMeasureActivity and requests a connection for TYPE_BGM, and the reading returns as JSON in
 * an EventBus event. The parsed BGMBean is stored both here and in HealthMeasureActivity.bgmBean.
 * It is tagged with the period carried in the event and graded by getResult, whose limits depend
 * on that period. Bus registration spans onCreateView to onDestroyView.
 */
package com.jaldavio.station.myhealth;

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
import com.lannotia.healthdevicelibs.utils.LogUtils;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseFragment;
import com.jaldavio.station.myhealth.bean.BGMBean;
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
public class BloodSugarFragment extends BaseFragment {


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
    @BindView(R.id.advice_result)
    TextView adviceResult;


    private View rootView;
    private HealthMeasureActivity healthMeasureActivity;
    /**
     * Holds the latest parsed reading. Each result event replaces it, and it becomes null when the
     * payload has no data.
     */
    private BGMBean bean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_measure_blood_sugar, container, false);
        }
        ButterKnife.bind(this, rootView);
        initView();
        ViewGroup vg = (ViewGroup) rootView.getParent();
        if (vg != null) {
            vg.removeView(rootView);
        }
        return rootView;
    }

    private void initView() {
        EventBus.getDefault().register(this);
        // The cast throws if the host is not a HealthMeasureActivity. While this field is null,
        // start taps do nothing.
        healthMeasureActivity = (HealthMeasureActivity) getActivity();
    }


    @OnClick({R.id.iv_circle, R.id.btn_start})
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // Only btn_start is handled. iv_circle taps fall through.
        switch (view.getId()) {
            case R.id.btn_start:
                if (healthMeasureActivity != null) {
                    healthMeasureActivity.getView(ivBar, btnStart, statusLayout, dataDisplayLayout, stepLayout);
                    healthMeasureActivity.performBleConn(DeviceTypeEnum.TYPE_BGM);
                }
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMeasureResultEvent(EventMeasureApi.MeasureResultForBs event) {
        // The TypeToken keeps the BGMBean type argument through erasure so Gson can fill the
        // nested data.
        Type objectType = new TypeToken<DeviceBean<BGMBean>>() {
        }.getType();
        @SuppressWarnings("unchecked")
        DeviceBean<BGMBean> deviceBean = (DeviceBean<BGMBean>) NBSGsonInstrumentation.fromJson(new Gson(), event.json, objectType);
        LogUtils.i("MeasureTest", "bpmBeanDeviceBean:" + deviceBean.toString());
        bean = deviceBean.getData();
        HealthMeasureActivity.bgmBean = bean;
        if (bean != null) {
            // 上传时按用户选的时段（1 空腹，2 餐后2小时，3 随机）归档
            bean.setMeasureType(event.useType);
            double measureValue = bean.getMeasureValue();
            // Grading uses the period from the event, the same value just stored on the bean.
            String adviceResultStr = getResult(measureValue, event.useType);
            // Shown with Java's default double text, for example 5.6 or 12.0, and without the
            // colour change the other measurement screens apply.
            deviceCommonValue.setText(String.valueOf(measureValue));

            adviceResult.setText(adviceResultStr);
        }
    }


    @Override
    public void onDestroyView() {
        // Undoes the registration made in initView.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }


    /**
     * Values below 1.1 are always low and values above 33.3 always high, whatever the period.
     * Between those limits, the period's own limits apply. Any useType other than 1, 2 or 3
     * returns an empty string.
     */
    String getResult(double measureValue, int useType) {
        String adviceResultStr = "";
        if (measureValue < 1.1) {
            adviceResultStr = getContext().getString(R.string.ble_low_result);
        } else if (measureValue > 33.3) {
            adviceResultStr = getContext().getString(R.string.ble_hi_result);
        } else {
            switch (useType) {
                case 1:
                    // For period 1, above 6.1 is high and below 3.9 is low, with both limits
                    // counting as normal. So 6.1 and 3.9 read normal, while 7.0 reads high.
                    if (measureValue > 6.1) {
                        adviceResultStr = getContext().getString(R.string.ble_hi_result);
                    } else if (measureValue < 3.9) {
                        adviceResultStr = getContext().getString(R.string.ble_low_result);
                    } else {
                        adviceResultStr = getContext().getString(R.string.ble_nomal_result);
                    }
                    break;
                case 2:
                    // For period 2, 7.8 itself already counts as high, so 7.0 reads normal, 7.8
                    // reads high, and 3.8 reads low.
                    if (measureValue >= 7.8) {
                        adviceResultStr = getContext().getString(R.string.ble_hi_result);
                    } else if (measureValue < 3.9) {
                        adviceResultStr = getContext().getString(R.string.ble_low_result);
                    } else {
                        adviceResultStr = getContext().getString(R.string.ble_nomal_result);
                    }
                    break;
                case 3:
                    // Period 3 has no low limit inside the 1.1 to 33.3 range. For example, 2.5
                    // reads normal, and only 11.1 or more reads high.
                    if (measureValue >= 11.1) {
                        adviceResultStr = getContext().getString(R.string.ble_hi_result);
                    } else {
                        adviceResultStr = getContext().getString(R.string.ble_nomal_result);
                    }
                    break;
            }

        }
        return adviceResultStr;
    }


}
