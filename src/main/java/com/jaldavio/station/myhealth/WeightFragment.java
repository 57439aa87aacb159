/*
 * Shows the body-fat scale measuring screen. It inflates and caches one root view, binds its
 * widgets, and registers with EventBus. A tap on the start button hands the status widgets to
 * HealthMeasureActivity and asks it to connect to a TYPE_BFM device. The result comes back later
 * as a MeasureResultForBfm event: its JSON is parsed into a BodyFatBean, published through
 * HealthMeasureActivity's static bodyFatBean, and its weight is displayed.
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
import com.jaldavio.station.myhealth.bean.BodyFatBean;
import com.jaldavio.station.myhealth.bean.DeviceBean;
import com.jaldavio.station.myhealth.event.EventMeasureApi;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 体脂秤
 */
@NBSInstrumented
public class WeightFragment extends BaseFragment {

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

	/**
	 * Cached across view recreations, and onCreateView inflates only while this is null.
	 */
	private View rootView;

	/**
	 * Set in initView, where the cast throws if the host is not a HealthMeasureActivity.
	 */
	private HealthMeasureActivity healthMeasureActivity;

	/**
	 * Holds the last parsed result, which is null when the event's JSON carries no data.
	 */
	private BodyFatBean bean;

	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_measure_height_and_weight, container, false);
		}
		// Binding runs on every call, even with a cached rootView, so the fields point at the
		// returned view again after a recreation.
		ButterKnife.bind(this, rootView);
		initView();
		// A cached rootView may still be attached to its old container, and adding a view that
		// already has a parent throws, so it is detached first.
		ViewGroup parent = (ViewGroup) rootView.getParent();
		if (parent != null) {
			parent.removeView(rootView);
		}
		return rootView;
	}

	private void initView() {
		// Each register must be matched by the unregister in onDestroyView, because EventBus
		// rejects a subscriber that is already registered.
		EventBus.getDefault().register(this);
		healthMeasureActivity = (HealthMeasureActivity) getActivity();
	}

	@OnClick({ R.id.iv_circle, R.id.btn_start })
	public void onClick(View view) {
		NBSEventTraceEngine.onClickEventEnter(view, this);
		// Only btn_start acts; a tap on iv_circle matches no case and is only traced.
		switch (view.getId()) {
		case R.id.btn_start:
			if (healthMeasureActivity != null) {
				healthMeasureActivity.getView(ivBar, btnStart, statusLayout, dataDisplayLayout, stepLayout);
				healthMeasureActivity.performBleConn(DeviceTypeEnum.TYPE_BFM);
			}
			break;
		}
		NBSEventTraceEngine.onClickEventExit();
	}

	/**
	 * 接收Event事件回调，单次测量数据结果
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMeasureResultEvent(EventMeasureApi.MeasureResultForBfm measureResultForBfm) {
		// The anonymous TypeToken subclass keeps the full generic type, so Gson builds a
		// BodyFatBean for the data field instead of a map.
		Type type = new TypeToken<DeviceBean<BodyFatBean>>() {
		}.getType();
		Gson gson = new Gson();
		DeviceBean<BodyFatBean> usmBeanDeviceBean = NBSGsonInstrumentation.fromJson(gson, measureResultForBfm.json, type);
		LogUtils.i("JackTest", "usmBeanDeviceBean:" + usmBeanDeviceBean.toString());
		bean = usmBeanDeviceBean.getData();
		// The static field is overwritten even when bean is null, so a result without data clears
		// the earlier value.
		HealthMeasureActivity.bodyFatBean=bean;
		if (bean != null) {
			deviceCommonValue.setText(String.valueOf(bean.getWeight()));
		}
	}

	@Override
	public void onDestroyView() {
		EventBus.getDefault().unregister(this);
		super.onDestroyView();
	}

	/**
	 * bmi计算公式
	 *
	 * @param h:身高
	 * @param w:体重
	 */
	float bmi(float h, Double w) {
		// Locale.US fixes the decimal separator to a dot, so Float.parseFloat can read the
		// formatted text whatever the device locale.
		DecimalFormat df = new DecimalFormat("#.0", new DecimalFormatSymbols(Locale.US));
		// Height is taken in centimetres. For example, h=170 and w=65.0 give 1.7² = 2.89 and 65 /
		// 2.89 ≈ 22.49, which the "#.0" pattern rounds to 22.5.
		double de = Math.pow((double) (h / 100), 2);
		double result = (double) w / de;
		return Float.parseFloat(df.format(result));
	}

}
