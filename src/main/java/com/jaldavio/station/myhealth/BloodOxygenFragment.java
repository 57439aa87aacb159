/*
 * Runs a blood-oxygen measurement screen. A tap on the start button hands this fragment's progress
 * and layout views to the hosting HealthMeasureActivity and asks it, through performBleConn, to
 * connect to the TYPE_BOM device type. The result arrives as an EventBus event carrying JSON. The
 * JSON is parsed into a BOMBean, published on HealthMeasureActivity.bomBean, and shown as a
 * coloured value with advice text. The fragment listens on the bus from onCreateView until
 * onDestroyView.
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
import com.jaldavio.station.myhealth.bean.BOMBean;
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
public class BloodOxygenFragment extends BaseFragment {


    /**
     * Inflated only once and then reused, so each later onCreateView returns the same view tree
     * with whatever readings it already shows.
     */
    private View rootView;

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

    /**
     * Set by the cast in initView, which throws ClassCastException if the host is any other
     * activity type. Start taps do nothing while this is null.
     */
    private HealthMeasureActivity healthMeasureActivity;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_measure_blood_oxygen, container, false);
        }
        ButterKnife.bind(this, rootView);
        initView();
        // A reused rootView may still be attached to the container of an earlier view, and Android
        // will not add a view that already has a parent. So it is detached here before being
        // returned.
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
        // Only btn_start has a case. A tap on iv_circle reaches this method but matches nothing,
        // so only the trace calls run.
        switch (view.getId()) {
            case R.id.btn_start:
                if (healthMeasureActivity != null) {
                    // The views are handed over before connecting, so the activity can drive this
                    // fragment's progress and layouts during the measurement.
                    healthMeasureActivity.getView(ivBar, btnStart, statusLayout, dataDisplayLayout, stepLayout);
                    healthMeasureActivity.performBleConn(DeviceTypeEnum.TYPE_BOM);
                }
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMeasureResultEvent(EventMeasureApi.MeasureResultForBo event) {
        // The anonymous TypeToken subclass keeps the BOMBean type argument, which erasure would
        // drop from a plain class literal, so Gson can build the nested data object.
        Type objectType = new TypeToken<DeviceBean<BOMBean>>() {
        }.getType();
        @SuppressWarnings("unchecked")
        DeviceBean<BOMBean> deviceBean = (DeviceBean<BOMBean>) NBSGsonInstrumentation.fromJson(new Gson(), event.json, objectType);
        BOMBean bean = deviceBean.getData();
        // Assigned even when null, so a payload without data clears any earlier reading held in
        // the shared static field.
        HealthMeasureActivity.bomBean = bean;
        if (bean != null) {
            float oxygen = bean.getOxygen();
            String adviceResultStr = "";
            // Reset to blue first, so a red reading does not stay red after a later normal one.
            deviceCommonValue.setTextColor(getResources().getColor(R.color.main_blue));
            // Below 94 turns red with the first advice, 94 up to but not including 97 gives the
            // second, and 97 or more gives the third. For example, 95.5 stays blue with the second
            // advice. A NaN reading matches no band and leaves the advice empty.
            if (oxygen < 94) {
                deviceCommonValue.setTextColor(Color.RED);
                adviceResultStr = getContext().getString(R.string.ble_controll_oxygen1);
            } else if (oxygen >= 94 && oxygen < 97) {
                adviceResultStr = getContext().getString(R.string.ble_controll_oxygen2);
            } else if (oxygen >= 97) {
                adviceResultStr = getContext().getString(R.string.ble_controll_oxygen3);
            }
            deviceCommonValue.setText(String.valueOf(oxygen));
            deviceOtherValue.setText(String.valueOf(bean.getPulseRate()));
            adviceResult.setText(adviceResultStr);
        }
    }

    /**
     * Undoes the registration made in initView.
     */
    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
