/*
 * Drives an ECG measurement screen, with results arriving as MeasureResultForEcg events on
 * EventBus. The start button hands its progress and result views to the host HealthMeasureActivity
 * and asks it to open a BLE connection for the ECG device type. Each result event's JSON is parsed
 * into a DeviceBean wrapping an ECGBean. That bean is published to static fields of
 * HealthMeasureActivity, drawn as a wave on the CardiographView, saved as a PNG one second later,
 * and summarized in the advice text. Registration with EventBus happens in onCreateView and is
 * undone in onDestroyView, so every view creation must be paired with a destroy.
 */
package com.jaldavio.station.myhealth;

import android.os.Bundle;
import android.os.Handler;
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
import com.lannotia.healthdevicelibs.beans.ECGWave;
import com.lannotia.healthdevicelibs.enums.DeviceTypeEnum;
import com.lannotia.healthdevicelibs.utils.LogUtils;
import com.jaldavio.station.PApplication;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseFragment;
import com.jaldavio.station.myhealth.bean.DeviceBean;
import com.jaldavio.station.myhealth.bean.ECGBean;
import com.jaldavio.station.myhealth.event.EventMeasureApi;
import com.jaldavio.station.utils.Utils;
import com.jaldavio.station.widget.CardiographView;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * @Description 心电数据
 */
@NBSInstrumented
public class ECGFragment extends BaseFragment {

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
    @BindView(R.id.advice_result)
    TextView adviceResult;
    @BindView(R.id.waveDisplay)
    CardiographView waveDisplay;


    private ECGBean bean;
    private View rootView;
    private HealthMeasureActivity healthMeasureActivity;
    private String wave;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated tree is cached in rootView, so later onCreateView calls on the same
        // instance reuse it instead of inflating again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_measure_ecg, container, false);
        }
        ButterKnife.bind(this, rootView);
        initView();
        // A cached rootView can still be attached to its previous parent, and the framework's
        // addView throws if a child already has a parent, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private void initView() {
        // This runs on every onCreateView, and EventBus throws if the subscriber is already
        // registered, so onDestroyView must have unregistered in between.
        EventBus.getDefault().register(this);
        // The cast throws ClassCastException under any other host activity; getActivity() may be
        // null, which onClick checks before use.
        healthMeasureActivity = (HealthMeasureActivity) getActivity();

    }


    @OnClick({R.id.iv_circle, R.id.btn_start})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_start:
                if (healthMeasureActivity != null) {
                    healthMeasureActivity.getView(ivBar, btnStart, statusLayout, dataDisplayLayout, stepLayout);
                    healthMeasureActivity.performBleConn(DeviceTypeEnum.TYPE_ECG);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMeasureResultEvent(EventMeasureApi.MeasureResultForEcg e) {
        // The anonymous TypeToken subclass keeps the full generic type DeviceBean<ECGBean>, so
        // Gson fills the data field with an ECGBean rather than a generic map.
        Type type = new TypeToken<DeviceBean<ECGBean>>() {
        }.getType();
        DeviceBean<ECGBean> deviceBean = new Gson().fromJson(e.json, type);
        LogUtils.i("JackTest", "EcgBeanDeviceBean:" + deviceBean.toString());
        bean = deviceBean.getData();
        // The bean is also stored in the static HealthMeasureActivity.ecgBean, where other code
        // can read it; this assignment happens even when the bean is null.
        HealthMeasureActivity.ecgBean = bean;
        if (bean != null) {
            List<Integer> waveDatas = new ArrayList<>();
            ArrayList<ECGWave> ecgWaves = bean.getEcgWaves();
            // Drawing and saving happen only when at least one wave sample exists; otherwise only
            // the advice text below is updated.
            if (ecgWaves!=null&&ecgWaves.size()>0) {
                Iterator<ECGWave> i = ecgWaves.iterator();
                while (i.hasNext()) {
                    ECGWave ecgWave = i.next();
                    // Each ECGWave contributes one integer sample, keeping the order of the list.
                    waveDatas.add(Integer.valueOf(ecgWave.getWave()));
                }
                waveDisplay.setType(1);
                waveDisplay.reDraw(waveDatas);
                // The file name is the user's IDNumber followed by the exam time with '-', ':' and
                // spaces stripped, plus '.png'; e.g. IDNumber 'X' and exam time 'a-b c:d' give
                // 'Xabcd.png'.
                final String name = PApplication.getPApplication(getContext()).getUserData().IDNumber + bean.getExamTime().replace("-", "").replace(":","").replace(" ","") +".png";
                // List.toString gives '[1, 2, 3]'; removing spaces yields '[1,2,3]', which is
                // stored both in this fragment's wave field and in the static
                // HealthMeasureActivity.waves.
                HealthMeasureActivity.waves = wave = waveDatas.toString().replace(" ","");
                // Save the drawn wave once the view has had time to lay out
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The Handler was created on the main thread, because the subscriber uses
                        // ThreadMode.MAIN, so this runs there and can read the view's size.
                        LogUtils.i("JackTest","width:"+ waveDisplay.getWidth()+" height:"+ waveDisplay.getHeight());
                        waveDisplay.viewSavetoBitmap(name,waveDisplay);
                    }
                }, 1000);
            }
            // The advice text is set whenever a bean was parsed, even when no wave samples were
            // present.
            adviceResult.setText(Utils.getRateResultOuWei(getActivity(), bean.getExamResult()));
        }


    }

    @Override
    public void onDestroyView() {
        // This pairs with the register call in initView, so the next onCreateView can register
        // again without an error.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();

    }



}
