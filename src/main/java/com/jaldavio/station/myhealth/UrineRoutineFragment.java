/*
 * Shows a urine-routine measurement inside a fragment. The start button passes its views to the
 * host HealthMeasureActivity and asks it to connect to a TYPE_USM device. A result delivered as an
 * EventBus MeasureResultForUsm event is parsed from JSON and written into eleven value text views.
 * The fragment registers with EventBus each time its view is created and unregisters when the view
 * is destroyed, and it reuses its inflated root view across those cycles.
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
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseFragment;
import com.jaldavio.station.myhealth.bean.DeviceBean;
import com.jaldavio.station.myhealth.bean.USMDisplayBean;
import com.jaldavio.station.myhealth.event.EventMeasureApi;
import com.jaldavio.station.utils.LogUtil;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describle:尿常规
 */
@NBSInstrumented
public class UrineRoutineFragment extends BaseFragment {

    @BindView(R.id.advice_result)
    TextView adviceResult;
    @BindView(R.id.btn_start)
    ImageView btnStart;
    @BindView(R.id.iv_bar)
    ImageView ivBar;
    @BindView(R.id.iv_circle)
    ImageView ivCircle;
    @BindView(R.id.data_display_layout)
    LinearLayout dataDisplayLayout;
    @BindView(R.id.status_layout)
    LinearLayout statusLayout;
    @BindView(R.id.step_layout)
    LinearLayout stepLayout;
    @BindView(R.id.device_common_value)
    TextView deviceCommonValue;
    @BindView(R.id.device_ubg_value)
    TextView deviceUbgValue;
    @BindView(R.id.device_pro_value)
    TextView deviceProValue;
    @BindView(R.id.device_ph_value)
    TextView devicePhValue;
    @BindView(R.id.device_bld_value)
    TextView deviceBldValue;
    @BindView(R.id.device_sg_value)
    TextView deviceSgValue;
    @BindView(R.id.device_ket_value)
    TextView deviceKetValue;
    @BindView(R.id.device_bil_value)
    TextView deviceBilValue;
    @BindView(R.id.device_glu_value)
    TextView deviceGluValue;
    @BindView(R.id.device_nit_value)
    TextView deviceNitValue;
    @BindView(R.id.device_vc_value)
    TextView deviceVcValue;
    /**
     * Set in initView by casting getActivity(), so the fragment must be hosted by a
     * HealthMeasureActivity or the cast throws.
     */
    private HealthMeasureActivity healthMeasureActivity;
    /**
     * Holds the last parsed result. It is also copied into the static
     * HealthMeasureActivity.usmDisplayBean, which is shared state that outlives this fragment.
     */
    private USMDisplayBean bean;


    /**
     * Inflated only once and reused when the view is created again, so the value text views keep
     * the text from the previous result.
     */
    private View rootView;



    String leu;
    String ubg;
    String pro;
    String PH;
    String bld;
    String sg;
    String ket;
    String bil;
    String glu;
    String nit;
    String vc;

    public UrineRoutineFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragemnt_measure_urine_routine, container, false);
        }

        // Binding runs on every onCreateView, even when rootView is reused, so the bound fields
        // point at the same cached views each time.
        ButterKnife.bind(this, rootView);

        // initView registers with EventBus here and onDestroyView unregisters. The two calls must
        // stay paired, because EventBus throws if an object that is already registered is
        // registered again.
        initView();


        // 缓存的rootView需要判断是否已经被加过parent，
        // 如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private void initView() {
        EventBus.getDefault().register(this);
        healthMeasureActivity = (HealthMeasureActivity) getActivity();
    }

    @OnClick({2131755819, 2131755821})
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // Only btn_start is handled; any other id reaches no case and nothing happens.
        switch (view.getId()) {
            case R.id.btn_start:
                // healthMeasureActivity is null if getActivity() returned null when initView ran;
                // in that case the click is ignored.
                if (healthMeasureActivity != null) {
                    healthMeasureActivity.getView(ivBar, btnStart, statusLayout, dataDisplayLayout, stepLayout);
                    healthMeasureActivity.performBleConn(DeviceTypeEnum.TYPE_USM);
                }
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * ThreadMode.MAIN makes EventBus call this method on the main thread, so the TextViews can be
     * updated directly even if the event was posted from a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMeasureResultEvent(final EventMeasureApi.MeasureResultForUsm event) {

        // The anonymous TypeToken subclass keeps the generic argument USMDisplayBean. With a raw
        // DeviceBean class, Gson would lose it and getData() would not return a USMDisplayBean.
        Type type = new TypeToken<DeviceBean<USMDisplayBean>>() {}.getType();
        Gson gson = new Gson();
        DeviceBean<USMDisplayBean> farterBean = (DeviceBean<USMDisplayBean>) NBSGsonInstrumentation.fromJson(gson, event.json, type);
        bean = farterBean.getData();
        // This static copy is overwritten by each result, including a null one.
        HealthMeasureActivity.usmDisplayBean = bean;

        LogUtil.i("JackTest", "bean:" + bean);
        // If the data payload is null, every value view keeps showing its previous text.
        if (null != bean){
            deviceCommonValue.setText(bean.getLeu());
            deviceUbgValue.setText(bean.getUbg());
            deviceProValue.setText(bean.getPro());
            devicePhValue.setText(bean.getPH());
            deviceBldValue.setText(bean.getBld());
            deviceSgValue.setText(bean.getSg());
            deviceKetValue.setText(bean.getKet());
            deviceBilValue.setText(bean.getBil());
            deviceGluValue.setText(bean.getGlu());
            deviceNitValue.setText(bean.getNit());
            deviceVcValue.setText(bean.getVc());
        }

    }

    @Override
    public void onDestroyView() {
        // Unregistering before super.onDestroyView means no further results reach views that are
        // being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
