/*
 * Runs Bluetooth LE measurements with one tab per device type. A tab hands over its status widgets
 * through getView and then calls performBleConn with its device type. That method attaches one
 * BleCallback to the shared IBluetoothConnection, drops the previous device and starts scan and
 * connect. BleCallback moves every library event to the UI thread, updates the handed-over widgets
 * only for events whose type equals mDeviceType, and forwards them to the registered
 * DeviceStatusCallbacks. When the activity really finishes, onDestroy uploads the static result
 * beans and then clears them.
 */
package com.jaldavio.station.myhealth;

import android.app.AlertDialog;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaldavio.core.net.HttpClient;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.core.net.bean.UserData;
import com.jaldavio.core.net.bean.UserMember;
import com.jaldavio.station.MainActivity;
import com.jaldavio.station.PApplication;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseActivity;
import com.jaldavio.station.myhealth.adapter.GlucoseAdapter;
import com.jaldavio.station.myhealth.bean.BGMBean;
import com.jaldavio.station.myhealth.bean.BOMBean;
import com.jaldavio.station.myhealth.bean.BPMBean;
import com.jaldavio.station.myhealth.bean.BodyFatBean;
import com.jaldavio.station.myhealth.bean.DataGenerator;
import com.jaldavio.station.myhealth.bean.ECGBean;
import com.jaldavio.station.myhealth.bean.GlucoseUseType;
import com.jaldavio.station.myhealth.bean.HTMBean;
import com.jaldavio.station.myhealth.bean.USMDisplayBean;
import com.jaldavio.station.myhealth.callbacks.ControlCallback;
import com.jaldavio.station.myhealth.callbacks.DeviceStatusCallback;
import com.jaldavio.station.myhealth.event.EventMeasureApi;
import com.jaldavio.station.myhealth.event.Http_DeviceDataUpload_Event;
import com.jaldavio.station.report.event.RefreshYiTiJiReportEvent;
import com.jaldavio.station.utils.LogUtil;
import com.lannotia.healthdevicelibs.bluetoothconnect.BluetoothLeConnection;
import com.lannotia.healthdevicelibs.bluetoothconnect.ConnectionCallback;
import com.lannotia.healthdevicelibs.bluetoothconnect.IBluetoothConnection;
import com.lannotia.healthdevicelibs.bluetoothconnect.InitCallback;
import com.lannotia.healthdevicelibs.bluetoothconnect.ScanDeviceCallback;
import com.lannotia.healthdevicelibs.enums.DeviceTypeEnum;
import com.lannotia.healthdevicelibs.enums.ErrorTypeEnum;
import com.winson.ui.widget.RateLayout;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 健康测量：七种设备各一个标签页。标签页的开始按钮交来它的状态控件和设备类型，这里经
 * BluetoothLeConnection 搜索、连接设备并在这些控件上显示进度；量测结果按设备类型以
 * EventMeasureApi 的事件发给标签页。离开本页时把这次测到的结果一起上传。
 */
public class HealthMeasureActivity extends BaseActivity implements ControlCallback {

    private static final String TAG = "HealthMeasureActivity";

    // 搜索不到设备时多久报失败
    private static final long SCAN_TIMEOUT = 30 * 1000;

    TabLayout tablayout;
    ViewPager viewpager;
    ImageView navigationIcon;
    RateLayout navigationBtn;
    TextView toolbarTitle;

    // 本次测到的结果，由各标签页写入，离开时上传
    public static BPMBean bpmBean;
    public static HTMBean htmBean;
    public static BGMBean bgmBean;
    public static BOMBean bomBean;
    public static BodyFatBean bodyFatBean;
    public static USMDisplayBean usmDisplayBean;
    public static ECGBean ecgBean;
    // 心电波形 "[a,b,…]"
    public static String waves;

    /**
     * Obtained from BluetoothLeConnection.getInstance on the first performBleConn and reused
     * afterwards; it is null until then, which onDestroy checks.
     */
    private IBluetoothConnection mConnection;
    /**
     * Device type of the latest performBleConn; BleCallback ignores status events of any other
     * type, so a late callback from the previous device cannot overwrite the current tab's
     * widgets.
     */
    private DeviceTypeEnum mDeviceType;
    /**
     * One object serves as the init, scan and connection callback, so all three are attached
     * together in performBleConn and cleared together in onDestroy.
     */
    private final BleCallback mBleCallback = new BleCallback();
    /**
     * Listeners registered by tabs; the contains check on add keeps each one in the list once, so
     * each event reaches it once.
     */
    private final List<DeviceStatusCallback> mStatusCallbacks = new ArrayList<>();

    // 当前标签页交来的控件
    private ImageView mIvBar;
    private ImageView mBtnStart;
    private LinearLayout mStatusLayout;
    private LinearLayout mDataDisplayLayout;
    private LinearLayout mStepLayout;

    public static void startAction(Context context) {
        context.startActivity(new Intent(context, HealthMeasureActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_measure);
        ButterKnife.bind(this);
        toolbarTitle.setText(R.string.health_measure_title);

        Fragment[] fragments = DataGenerator.getFragments();
        // 每页都留着，切走的页也收得到自己的结果
        viewpager.setOffscreenPageLimit(fragments.length - 1);
        viewpager.setAdapter(new MeasurePagerAdapter(getSupportFragmentManager(), fragments));
        tablayout.setupWithViewPager(viewpager);
        // setupWithViewPager creates the tabs from the adapter, so custom views can only be set
        // after it; tab i belongs to page i.
        for (int i = 0; i < tablayout.getTabCount(); i++) {
            tablayout.getTabAt(i).setCustomView(DataGenerator.getTabView(this, i));
        }
    }

    /**
     * Only the navigation button is handled; finishing here makes isFinishing true in onDestroy,
     * which triggers the upload.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.navigation_btn:
                finish();
                break;
        }
    }

    /**
     * 标签页的开始按钮先交来自己的控件；换了标签页时，上一页的控件回到待测
     */
    public void getView(ImageView ivBar, ImageView btnStart, LinearLayout statusLayout,
                        LinearLayout dataDisplayLayout, LinearLayout stepLayout) {
        // When a different tab's layout arrives, the old tab is reset: spinner stopped, start
        // re-enabled, status hidden. Passing the same layout again keeps its current state.
        if (mStatusLayout != null && mStatusLayout != statusLayout) {
            stopBar();
            mBtnStart.setEnabled(true);
            mStatusLayout.setVisibility(View.GONE);
        }
        mIvBar = ivBar;
        mBtnStart = btnStart;
        mStatusLayout = statusLayout;
        mDataDisplayLayout = dataDisplayLayout;
        mStepLayout = stepLayout;
    }

    @Override
    public void performBleConn(DeviceTypeEnum deviceTypeEnum) {
        if (mConnection == null) {
            mConnection = BluetoothLeConnection.getInstance(getApplicationContext());
            // SCAN_TIMEOUT (30 * 1000 = 30000) is applied only here, when the connection is first
            // obtained.
            mConnection.setScanTimeout(SCAN_TIMEOUT);
        }
        mConnection.setInitCallback(mBleCallback);
        mConnection.setScanCallback(mBleCallback);
        mConnection.setConnectionCallback(mBleCallback);
        // 先断开上一台设备
        mConnection.disconnect();
        // Set before setDeviceType and connect, so the first callback for the new device already
        // passes BleCallback's type check, while events still arriving from the old device fail
        // it.
        mDeviceType = deviceTypeEnum;
        mConnection.setDeviceType(deviceTypeEnum);
        // showBusy does nothing if no tab has handed over its widgets yet; the scan still starts.
        showBusy(getString(R.string.measure_status_scanning, deviceTypeEnum.getMessage()));
        mConnection.connect();
    }

    @Override
    public void setDeviceStatusCallback(DeviceStatusCallback deviceStatusCallback) {
        // Duplicate registrations are ignored, so one tab registering twice is notified once per
        // event.
        if (!mStatusCallbacks.contains(deviceStatusCallback))
            mStatusCallbacks.add(deviceStatusCallback);
    }

    @Override
    public void removeDeviceStatusCallback(DeviceStatusCallback deviceStatusCallback) {
        mStatusCallbacks.remove(deviceStatusCallback);
    }

    // 量测结果发给对应的标签页；血糖先选测量时段
    private void postMeasureResult(DeviceTypeEnum deviceTypeEnum, String json) {
        // Each type gets its own event class, so each tab receives only its own results; a type
        // not listed here posts nothing. Blood glucose is posted only after the period dialog is
        // confirmed.
        if (deviceTypeEnum == DeviceTypeEnum.TYPE_BPM) {
            EventBus.getDefault().post(new EventMeasureApi.MeasureResultForBp(json));
        } else if (deviceTypeEnum == DeviceTypeEnum.TYPE_HTM) {
            EventBus.getDefault().post(new EventMeasureApi.MeasureResultForBt(json));
        } else if (deviceTypeEnum == DeviceTypeEnum.TYPE_BGM) {
            chooseGlucoseUseType(json);
        } else if (deviceTypeEnum == DeviceTypeEnum.TYPE_BFM) {
            EventBus.getDefault().post(new EventMeasureApi.MeasureResultForBfm(json));
        } else if (deviceTypeEnum == DeviceTypeEnum.TYPE_USM) {
            EventBus.getDefault().post(new EventMeasureApi.MeasureResultForUsm(json));
        } else if (deviceTypeEnum == DeviceTypeEnum.TYPE_BOM) {
            EventBus.getDefault().post(new EventMeasureApi.MeasureResultForBo(json));
        } else if (deviceTypeEnum == DeviceTypeEnum.TYPE_ECG) {
            EventBus.getDefault().post(new EventMeasureApi.MeasureResultForEcg(json));
        }
    }

    // useType：1 空腹，2 餐后2小时，3 随机
    private void chooseGlucoseUseType(final String json) {
        // One choice per string in glucose_use_types, and only the first starts selected, so
        // confirming without touching the list gives useType 1.
        String[] titles = getResources().getStringArray(R.array.glucose_use_types);
        final List<GlucoseUseType> useTypes = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            useTypes.add(new GlucoseUseType(titles[i], i == 0));
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new GlucoseAdapter(this, useTypes));
        // The dialog cannot be cancelled, so the glucose result is posted only through the confirm
        // button.
        new AlertDialog.Builder(this)
                .setTitle(R.string.glucose_use_type_title)
                .setView(listView)
                .setCancelable(false)
                .setPositiveButton(R.string.measure_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Keeps the last selected entry, 1-based: a selected third entry gives 3.
                        // If nothing is selected, the default 1 remains.
                        int useType = 1;
                        for (int i = 0; i < useTypes.size(); i++) {
                            if (useTypes.get(i).isSelect)
                                useType = i + 1;
                        }
                        EventBus.getDefault().post(new EventMeasureApi.MeasureResultForBs(json, useType));
                    }
                })
                .show();
    }

    /**
     * A new rotation starts only when none is attached; getAnimation stays non-null until stopBar
     * clears it, so the repeated busy states of scanning, found and connecting keep one continuous
     * spin.
     */
    private void showBusy(String text) {
        if (mStatusLayout == null)
            return;
        mIvBar.setVisibility(View.VISIBLE);
        if (mIvBar.getAnimation() == null) {
            // Pivots at half of the view's own width and height, so it spins around its centre;
            // one turn takes 1500 ms and repeats until cleared.
            RotateAnimation rotate = new RotateAnimation(0, 360,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(1500);
            rotate.setRepeatCount(Animation.INFINITE);
            rotate.setInterpolator(new LinearInterpolator());
            mIvBar.startAnimation(rotate);
        }
        // Start stays disabled while busy, so a second tap cannot begin another scan on top of
        // this one.
        mBtnStart.setEnabled(false);
        showStatus(text);
    }

    // 连上、失败或断开后可以再按开始
    private void showIdle(String text) {
        if (mStatusLayout == null)
            return;
        stopBar();
        mBtnStart.setEnabled(true);
        showStatus(text);
    }

    /**
     * Marks the measurement done, re-enables start, hides the step instructions and shows the data
     * area of the current tab.
     */
    private void showResult() {
        if (mStatusLayout == null)
            return;
        showIdle(getString(R.string.measure_status_done));
        mStepLayout.setVisibility(View.GONE);
        mDataDisplayLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Callers check mStatusLayout first; the text view is looked up by id inside the handed-over
     * layout, so each tab's status layout must contain tv_measure_status.
     */
    private void showStatus(String text) {
        mStatusLayout.setVisibility(View.VISIBLE);
        TextView statusText = (TextView) mStatusLayout.findViewById(R.id.tv_measure_status);
        statusText.setText(text);
    }

    /**
     * Does nothing before the first getView; INVISIBLE rather than GONE keeps the bar's space in
     * the layout.
     */
    private void stopBar() {
        if (mIvBar != null) {
            mIvBar.clearAnimation();
            mIvBar.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Any error value other than the three listed falls through to the no-BLE message.
     */
    private String getInitText(int errorType) {
        switch (errorType) {
            case IBluetoothConnection.INIT_ADAPTER_DISENABLE:
                return getString(R.string.measure_init_bluetooth_off);
            case IBluetoothConnection.INIT_LOCATION_DISENABLE:
                return getString(R.string.measure_init_location_off);
            case IBluetoothConnection.INIT_LOCATION_PERMISSION_DISENABLE:
                return getString(R.string.measure_init_no_permission);
            default:
                return getString(R.string.measure_init_no_ble);
        }
    }

    /**
     * 本次有结果时一起上传（心电图片此时已存好），然后清掉
     */
    private void uploadDeviceData() {
        // Uploads only when a user is logged in and at least one bean is set; waves alone does not
        // count. The beans and waves are cleared in every case, so the next visit starts empty.
        UserData user = PApplication.getPApplication(this).getUserData();
        boolean measured = bpmBean != null || htmBean != null || bgmBean != null || bomBean != null
                || bodyFatBean != null || usmDisplayBean != null || ecgBean != null;
        if (user != null && measured) {
            // With no current member, the id type is sent as "0".
            UserMember member = MainActivity.getCurrentMember();
            JSONObject deviceData = Http_DeviceDataUpload_Event.getDeviceData(this, user.IDNumber,
                    member == null ? "0" : String.valueOf(member.mIDType),
                    bpmBean, htmBean, bgmBean, bomBean, bodyFatBean, usmDisplayBean, ecgBean, waves);
            // The application context is passed because the request can outlive this activity,
            // which is already in onDestroy.
            new HttpClient(getApplicationContext(), new Http_DeviceDataUpload_Event(deviceData, new HttpListener<Object>() {
                @Override
                public void onSuccess(Object response) {
                    LogUtil.i(TAG, "upload: " + response);
                    // On success a RefreshYiTiJiReportEvent is posted so that subscribers can
                    // reload the report with the new data.
                    EventBus.getDefault().post(new RefreshYiTiJiReportEvent());
                }

                @Override
                public void onError(int code, String message) {
                    LogUtil.i(TAG, "upload failed: " + code + " " + message);
                }
            })).start();
        }
        bpmBean = null;
        htmBean = null;
        bgmBean = null;
        bomBean = null;
        bodyFatBean = null;
        usmDisplayBean = null;
        ecgBean = null;
        waves = null;
    }

    @Override
    protected void onDestroy() {
        // Callbacks are cleared before disconnect, so events caused by the disconnect do not reach
        // this destroyed activity.
        if (mConnection != null) {
            mConnection.setInitCallback(null);
            mConnection.setScanCallback(null);
            mConnection.setConnectionCallback(null);
            mConnection.disconnect();
        }
        stopBar();
        // Only a real finish uploads; a destroy for a configuration change leaves the static beans
        // for the recreated activity.
        if (isFinishing())
            uploadDeviceData();
        super.onDestroy();
    }

    /**
     * 连接库的回调，可能来自其它线程，都转到主线程；只显示当前设备的进度
     */
    private class BleCallback implements InitCallback, ScanDeviceCallback, ConnectionCallback {

        /**
         * An init failure shows the message from getInitText and re-enables start, so the user can
         * fix the setting and press start again.
         */
        @Override
        public void onInitResult(final DeviceTypeEnum deviceTypeEnum, final int errorType) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (deviceTypeEnum != mDeviceType)
                        return;
                    showIdle(getInitText(errorType));
                    for (DeviceStatusCallback callback : mStatusCallbacks)
                        callback.onInitResult(deviceTypeEnum);
                }
            });
        }

        @Override
        public void onScanFailed(final DeviceTypeEnum deviceTypeEnum, int errorType) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (deviceTypeEnum != mDeviceType)
                        return;
                    showIdle(getString(R.string.measure_status_not_found, deviceTypeEnum.getMessage()));
                    for (DeviceStatusCallback callback : mStatusCallbacks)
                        callback.onScanFailed(deviceTypeEnum);
                }
            });
        }

        @Override
        public void onScan(final DeviceTypeEnum deviceTypeEnum, BluetoothDevice device) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (deviceTypeEnum != mDeviceType)
                        return;
                    showBusy(getString(R.string.measure_status_found, deviceTypeEnum.getMessage()));
                    for (DeviceStatusCallback callback : mStatusCallbacks)
                        callback.onScanSuccess(deviceTypeEnum);
                }
            });
        }

        @Override
        public void onBondNone(final DeviceTypeEnum deviceTypeEnum, BluetoothDevice device) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Bond-none and connecting only update the widgets; no DeviceStatusCallback is
                    // told about them.
                    if (deviceTypeEnum == mDeviceType)
                        showIdle(getString(R.string.measure_status_bond_none, deviceTypeEnum.getMessage()));
                }
            });
        }

        @Override
        public void onConnecting(final DeviceTypeEnum deviceTypeEnum, BluetoothDevice device) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (deviceTypeEnum == mDeviceType)
                        showBusy(getString(R.string.measure_status_connecting, deviceTypeEnum.getMessage()));
                }
            });
        }

        @Override
        public void onConnected(final DeviceTypeEnum deviceTypeEnum, BluetoothDevice device) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (deviceTypeEnum != mDeviceType)
                        return;
                    // Connecting ends the busy state so start can be pressed again, and each
                    // listener gets onConnected followed immediately by onMeasuring.
                    showIdle(getString(R.string.measure_status_connected, deviceTypeEnum.getMessage()));
                    for (DeviceStatusCallback callback : mStatusCallbacks) {
                        callback.onConnected(deviceTypeEnum);
                        callback.onMeasuring(deviceTypeEnum);
                    }
                }
            });
        }

        @Override
        public void onDisconnected(final DeviceTypeEnum deviceTypeEnum, final ErrorTypeEnum errorTypeEnum, BluetoothDevice device) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (deviceTypeEnum != mDeviceType)
                        return;
                    // The reason text for the disconnect comes from the ErrorTypeEnum itself.
                    showIdle(errorTypeEnum.getMessage());
                    for (DeviceStatusCallback callback : mStatusCallbacks)
                        callback.onDisconnected(deviceTypeEnum);
                }
            });
        }

        @Override
        public void onMeasureResult(final DeviceTypeEnum deviceTypeEnum, BluetoothDevice device, final String result) {
            LogUtil.i(TAG, "onMeasureResult: " + result);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Unlike the other events, a result is posted and forwarded even when its type
                    // differs from mDeviceType; only the status widgets are limited to the current
                    // device.
                    if (deviceTypeEnum == mDeviceType)
                        showResult();
                    postMeasureResult(deviceTypeEnum, result);
                    for (DeviceStatusCallback callback : mStatusCallbacks)
                        callback.onMeasureResult(deviceTypeEnum, result);
                }
            });
        }

        @Override
        public void onMeasureError(final DeviceTypeEnum deviceTypeEnum, BluetoothDevice device, final int errorType) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (deviceTypeEnum != mDeviceType)
                        return;
                    // The numeric errorType is the format argument of measure_status_error.
                    showIdle(getString(R.string.measure_status_error, errorType));
                    for (DeviceStatusCallback callback : mStatusCallbacks)
                        callback.onMeasureError(deviceTypeEnum, errorType);
                }
            });
        }
    }

    /**
     * Serves the fixed fragment array; FragmentPagerAdapter calls getItem only when a page's
     * fragment is not already in the FragmentManager.
     */
    private static class MeasurePagerAdapter extends FragmentPagerAdapter {

        private final Fragment[] mFragments;

        MeasurePagerAdapter(FragmentManager fm, Fragment[] fragments) {
            super(fm);
            mFragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments[position];
        }

        @Override
        public int getCount() {
            return mFragments.length;
        }
    }
}
