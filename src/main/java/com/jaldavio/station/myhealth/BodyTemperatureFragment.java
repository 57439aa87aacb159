/*
 * Runs a body temperature measurement and shows its result. Tapping the start view hands the
 * fragment's views to HealthMeasureActivity and asks it to connect for DeviceTypeEnum.TYPE_HTM.
 * The result comes back as an EventBus event on the main thread. Its JSON is parsed into an
 * HTMBean, published on HealthMeasureActivity.htmBean, converted to Celsius when the unit calls
 * for it, coloured by a normal range and mapped to an advice string by getResult. EventBus
 * registration happens in onCreateView and is undone in onDestroyView, so the two calls must stay
 * paired.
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
import com.jaldavio.station.myhealth.bean.DeviceBean;
import com.jaldavio.station.myhealth.bean.HTMBean;
import com.jaldavio.station.myhealth.event.EventMeasureApi;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@NBSInstrumented
public class BodyTemperatureFragment extends BaseFragment {
    @BindView(R.id.iv_circle)
    ImageView ivCircle;
    @BindView(R.id.iv_bar)
    ImageView ivBar;
    @BindView(R.id.btn_start)
    ImageView btnStart;
    private View rootView;
    private HealthMeasureActivity healthMeasureActivity;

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
    /**
     * Ascending band edges used by getResult; a reading is placed in the band between two
     * neighbouring entries, below the first, or at or above index 5.
     */
    private float[] rangles = {35.0f, 36f, 37.5f, 38f, 39f, 40f, 42.2f};
    /**
     * Latest parsed reading, replaced on each result event.
     */
    private HTMBean bean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept across view recreations, so inflation happens only the first
        // time and later calls rebind the same hierarchy.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_measure_body_temperature, container, false);
        }
        ButterKnife.bind(this, rootView);
        initView();
        // A reused rootView may still be attached to the container it was returned to before, and
        // Android throws when a view that already has a parent is added again, so it is detached
        // here first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null)
            parent.removeView(rootView);
        return rootView;
    }

    private void initView() {
        // Registration runs on every onCreateView; onDestroyView unregisters, and without that the
        // next register call would fail in EventBus.
        EventBus.getDefault().register(this);
        // The cast assumes the host is HealthMeasureActivity and throws ClassCastException for any
        // other activity.
        healthMeasureActivity = (HealthMeasureActivity) getActivity();
    }
    @OnClick({R.id.iv_circle, R.id.btn_start})
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.iv_circle:
                break;
            case R.id.btn_start:
                    // healthMeasureActivity is null only if getActivity returned null during
                    // initView, and then the tap is ignored.
                    if(healthMeasureActivity!=null){
                        healthMeasureActivity.getView(ivBar,btnStart,statusLayout,dataDisplayLayout,stepLayout);
                        healthMeasureActivity.performBleConn(DeviceTypeEnum.TYPE_HTM);
                    }
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMeasureResultEvent(EventMeasureApi.MeasureResultForBt measureResult){
        // The TypeToken captures the generic DeviceBean<HTMBean> type so Gson builds the nested
        // data as an HTMBean.
        Type type=new TypeToken<DeviceBean<HTMBean>>(){}.getType();
        Gson gson=new Gson();
        String json=measureResult.json;
        // gson is always a Gson here, so parsing goes through NBSGsonInstrumentation.fromJson with
        // the same json and type.
        DeviceBean<HTMBean> deviceBean=(DeviceBean<HTMBean>) (!(gson instanceof Gson) ? gson.fromJson(json,type)
                : NBSGsonInstrumentation.fromJson(gson,json,type));
        bean=deviceBean.getData();
        // The shared static field is overwritten even when the parsed data is null.
        HealthMeasureActivity.htmBean=bean;
        if(bean!=null){
            // Only display types below 3 update the screen; other readings are stored but not
            // shown.
            if(bean.getDisplayType()<3){
                float temptrue=0.0f;
                // Unit 1 is treated as Fahrenheit and converted: 98.6 gives (98.6 − 32) / 1.8 =
                // 37.0. Any other unit is used as is.
                if(bean.getUnit()==1){
                    temptrue=(bean.getTemperature()-32.0f)/1.8f;
                }else{
                    temptrue=bean.getTemperature();
                }
                deviceCommonValue.setTextColor(getResources().getColor(R.color.main_blue));
                // The text is reset to blue on each reading and turns red outside 35.8 to 37.2, so
                // 37.0 stays blue while 37.3 turns red.
                if(temptrue<35.8||temptrue>37.2){
                    deviceCommonValue.setTextColor(Color.RED);
                }
                deviceCommonValue.setText(String.valueOf(temptrue));
                adviceResult.setText(getResult(temptrue));
            }
        }
    }
    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Maps a Celsius value to advice by testing the rangles bands from low to high. For example,
     * 37.0 lies in [36, 37.5) and returns ble_controll_temperture4. Anything below 36 returns
     * ble_controll_temperture0, and 40 or more returns ble_controll_temperture1. A NaN value fails
     * every comparison and yields the empty string.
     */
    String getResult(float value){
        String result="";
        if(value<rangles[0]){
            result=getContext().getString(R.string.ble_controll_temperture0);
        }else if(value>=rangles[0]&&value<rangles[1]){
            result= getContext().getString(R.string.ble_controll_temperture0);
        }else if(value>=rangles[1]&&value<rangles[2]){
            result= getContext().getString(R.string.ble_controll_temperture4);
        }else if(value>=rangles[2]&&value<rangles[3]){
            result=getContext().getString(R.string.ble_controll_temperture3);
        }else if(value>=rangles[3]&&value<rangles[4]){
            result=getContext().getString(R.string.ble_controll_temperture2);
        }else if(value>=rangles[4]&&value<rangles[5]){
            result=getContext().getString(R.string.ble_controll_temperture5);
        }else if(value>=rangles[5]){
            result=getContext().getString(R.string.ble_controll_temperture1);
        }
        return result;
    }
}
