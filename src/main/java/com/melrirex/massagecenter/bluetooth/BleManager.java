/*
 * Runs the Bluetooth LE find-and-connect flow for the chair from one singleton. scanDevice checks
 * location permission, then scans for names with the chair prefixes and collects each new name
 * once. Every UI step is posted as a message to BleStateHandler, which drives the waiting dialog,
 * the device picker and the toasts. Picking a device sets MassageDevice.deviceType and hands the
 * address to BleService. Results come back through setConnState, where the handler starts or stops
 * a heartbeat and resets shared BleConstant state. initBleManagerSetting must run first.
 */
package com.melrirex.massagecenter.bluetooth;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.jaldavio.core.base.BaseApplication;
import com.jaldavio.core.util.ToastUtils;
import com.jaldavio.station.PApplication;
import com.melrirex.adapter.BluetoothDeviceAdapter;
import com.melrirex.widget.dialog.AlertView;
import com.melrirex.widget.dialog.OnItemClickListener;
import com.melrirex.widget.dialog.RecordLoadingDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BleManager {
    private static final int MY_PERMISSIONS_REQUEST_ACCESS_COARSE_LOCATION = 1;
    /**
     * Codes 1 to 5 are internal UI steps. The public codes 11 to 14 are connection states passed
     * in through setConnState. Both sets go through the same handler, so their values must not
     * overlap.
     */
    private static final int OPENING = 1;
    private static final int SCANING = 2;
    private static final int LINKING = 3;
    private static final int NEW_DEVICE_FIND = 4;
    private static final int TIMEOUT = 5;
    public static final int CONNECTED = 13;
    public static final int CONNECTFAIL = 14;
    public static final int CONNECTING = 11;
    public static final int DISCONNECTED = 12;
    /**
     * Delay in milliseconds for postDelayed, so a scan with no match ends after 10 seconds.
     */
    private static final int SCAN_TIME_OUT = 10000;
    private static final BleManager BLE_MANAGER = new BleManager();
    private static BluetoothAdapter bluetoothAdapter;
    private BluetoothDeviceAdapter bluetoothDeviceAdapter;
    /**
     * Static and created once, so that stopLeScan always receives the same callback instance that
     * startLeScan registered.
     */
    private static BluetoothAdapter.LeScanCallback scanCallback;
    private Context context;
    private List<BtDevice> devicesList;
    private List<BtDevice> scanedDeviceList;
    private AlertView showDeviceView;
    private ListView devicesListView;
    private RecordLoadingDialog waittingDialog;
    private BleStateHandler bleStateHandler;
    private LinearLayout.LayoutParams layoutParams;
    private static String TARGET_ADDRESS;
    private BleService bleService;
    /**
     * Reports CONNECTING (11) until the first setConnState call.
     */
    private static int CONNECTED_STATE = CONNECTING;
    private Handler handler = new Handler();

    private BleManager() {
    }
    public static BleManager getInstance() {
        return BLE_MANAGER;
    }
    public static BluetoothAdapter getBluetoothAdapter() {
        return bluetoothAdapter;
    }
    public static String getTargetAddress() {
        return TARGET_ADDRESS;
    }

    public int getConnState() {
        return CONNECTED_STATE;
    }

    /**
     * Stores the state, queues it for BleStateHandler and then notifies the listener synchronously
     * on the calling thread. The handler does its UI work later on the looper it was created on.
     * bleStateHandler must already exist, so initBleManagerSetting has to have run.
     */
    public void setConnState(int connState) {
        CONNECTED_STATE = connState;
        bleStateHandler.obtainMessage(connState).sendToTarget();
        if (null != ZxDataProcessor.getInstance().getConnStateListener()) {
            ZxDataProcessor.getInstance().getConnStateListener().stateChange(connState);
        }
    }

    public void setServiceSource(BleService bleService) {
        this.bleService = bleService;
    }

    private void stopScan() {
        bluetoothAdapter.stopLeScan(scanCallback);
    }

    public void scanDevice() {
        // On Android M and later, a missing coarse-location grant only triggers the request, and
        // this call returns without scanning. The context must be an Activity on this path because
        // of the cast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(((Activity) context), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, MY_PERMISSIONS_REQUEST_ACCESS_COARSE_LOCATION);
            } else scanDevicePermission();
        } else scanDevicePermission();
    }

    private void scanDevicePermission() {
        // If Bluetooth is off, this asks the adapter to enable it and posts OPENING. That case
        // calls scanDevice again after 2000 ms and repeats until the adapter reports enabled.
        if (bluetoothAdapter.isEnabled()) {
            if (scanCallback == null) {
                scanCallback = new BluetoothAdapter.LeScanCallback() {
                    @Override
                    public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                        Log.d("BleManager", "------device------>" + device.getName() + " ----->" + device.getAddress());
                        // Devices with a null name are skipped. Only names starting with one of
                        // the three prefixes are collected.
                        if (device.getName() != null && (device.getName().startsWith("MELRIREX") || device.getName().startsWith("KANGMEI") || device.getName().startsWith("LYBKM"))) {
                            boolean flag = false;
                            // Duplicates are detected by name, not by address, so two chairs that
                            // advertise the same name appear once.
                            for (BtDevice d : scanedDeviceList)
                                if (d.getName().equals(device.getName())) flag = true;
                            if (!flag) {
                                // This also cancels the pending 10-second timeout runnable. Once
                                // any device is found, no TIMEOUT toast is shown, and the scan
                                // keeps running until the picker's -1 choice or LINKING stops it.
                                bleStateHandler.removeCallbacksAndMessages(null);
                                scanedDeviceList.add(new BtDevice(device.getName(), device));
                                bleStateHandler.obtainMessage(NEW_DEVICE_FIND).sendToTarget();
                            }
                        }
                        Log.i("BleManager", "onLeScan: scanedDeviceList:" + scanedDeviceList);
                        Log.i("BleManager", "onLeScan: devicesList:" + devicesList);
                    }
                };
            }
            // Stopping first means a refresh does not leave an earlier scan running with the same
            // callback.
            bluetoothAdapter.stopLeScan(scanCallback);
            bluetoothAdapter.startLeScan(scanCallback);
            // The SCANING case empties scanedDeviceList, so each scan starts its name
            // deduplication afresh.
            bleStateHandler.obtainMessage(SCANING).sendToTarget();
            bleStateHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Drops any queued UI messages before reporting the timeout, then ends the
                    // scan.
                    bleStateHandler.removeCallbacksAndMessages(null);
                    bleStateHandler.obtainMessage(TIMEOUT).sendToTarget();
                    bluetoothAdapter.stopLeScan(scanCallback);
                }
            }, SCAN_TIME_OUT);
        } else {
            bluetoothAdapter.enable();
            bleStateHandler.obtainMessage(OPENING).sendToTarget();
        }
    }

    public void initBleManagerSetting(Context context) {
        // This is a reference comparison. A different context discards both dialogs, so they are
        // rebuilt against the new context below.
        if (context != this.context) {
            showDeviceView = null;
            waittingDialog = null;
        }
        this.context = context;
        // The adapter and handler are created once; a new context gets a new dialog and list.
        if (bluetoothAdapter == null) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            // Created only once, so the handler stays bound to the looper of the thread that made
            // the first call.
            bleStateHandler = new BleStateHandler(this);
        }
        if (showDeviceView == null) {
            // devicesList backs the picker's adapter, and scanedDeviceList collects raw scan
            // results. Both are replaced only when the picker is rebuilt.
            devicesList = new ArrayList<>();
            scanedDeviceList = new ArrayList<>();
            bluetoothDeviceAdapter = new BluetoothDeviceAdapter(context, devicesList);
            // The list height is a fixed 400 pixels.
            layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 400);
            showDeviceView = new AlertView("选择设备", null, "取消", new String[]{"确定"}, null, context, AlertView.Style.Alert, "刷新", new OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    // Position -1 stops the scan and clears pending messages, including the
                    // timeout. Position -2 scans again. Any other position is treated as a
                    // confirmation and acts on the entry marked as selected.
                    if (position == -1) {
                        bluetoothAdapter.stopLeScan(scanCallback);
                        bleStateHandler.removeCallbacksAndMessages(null);
                    } else if (position == -2) {
                        scanDevice();
                    } else {
                        // Only the first selected entry is used; if none is selected, nothing
                        // happens.
                        for (int i = 0; i < devicesList.size(); i++) {
                            if (devicesList.get(i).isSelect()) {
                                TARGET_ADDRESS = devicesList.get(i).getBluetoothDevice().getAddress();
                                String name = devicesList.get(i).getName();
                                if (name != null) {
                                    // The type is set before connecting so that later BleConstant
                                    // command methods return the right variant. For example, a
                                    // KANGMEI name gives type 2, and PING() then returns the short
                                    // form. A null name leaves the previous type in place.
                                    if (name.startsWith("MELRIREX")) {
                                        MassageDevice.deviceType = 1;
                                    } else if (name.startsWith("KANGMEI") || name.startsWith("LYBKM")) {
                                        MassageDevice.deviceType = 2;
                                    }
                                }
                                connectDevice(TARGET_ADDRESS);
                                bleStateHandler.obtainMessage(LINKING).sendToTarget();
                                break;
                            }
                        }
                    }
                }
            });

            devicesListView = new ListView(context);
            devicesListView.setLayoutParams(layoutParams);
            devicesListView.setAdapter(bluetoothDeviceAdapter);
            showDeviceView.addExtView(devicesListView);
        }
    }

    /**
     * The address is passed directly only when a service has already been registered. Otherwise
     * the service is only started, and the address stays readable through getTargetAddress.
     */
    private void connectDevice(String address) {
        if (bleService == null) {
            Intent startService = new Intent(context, BleService.class);
            context.startService(startService);
        } else {
            bleService.connectTarget(address);
        }
    }

    /**
     * Does nothing when no service is registered. Clearing both references means the next
     * connectDevice starts the service again.
     */
    public void cleanSource() {
        if (bleService != null) {
            bleService.disconnect();
            bleService.stopSelf();
            setServiceSource(null);
            ZxDataProcessor.getInstance().setServiceSource(null);
        }
    }

    /**
     * Matches the saved entry by TARGET_ADDRESS against the picker list, stamps it with the
     * current CHAIRID and stores only the first match. Nothing is stored if the address is not in
     * the list.
     */
    public void saveDevice() {
        for (BtDevice btDevice : devicesList) {
            if (btDevice.getBluetoothDevice().getAddress().equals(TARGET_ADDRESS)) {
                btDevice.setId(BleConstant.CHAIRID);
                PApplication.getApplication(BaseApplication.instance).setUserDevice(btDevice);
                break;
            }
        }
    }

    /**
     * Because the weak reference points to the static singleton, get() returns it for the whole
     * process lifetime.
     */
    class BleStateHandler extends Handler {
        WeakReference<BleManager> wfBleManager;

        public BleStateHandler(BleManager BleManager) {
            this.wfBleManager = new WeakReference<BleManager>(BleManager);
        }

        @Override
        public void handleMessage(Message msg) {
            final BleManager mBleManager = wfBleManager.get();
            switch (msg.what) {
                case OPENING:
                    if (mBleManager.waittingDialog == null) {
                        mBleManager.waittingDialog = new RecordLoadingDialog(mBleManager.context);
                        mBleManager.waittingDialog.startAnimation();
                    }
                    mBleManager.waittingDialog.setPromptMessage("蓝牙开启中....");
                    mBleManager.waittingDialog.setCanceledOnTouchOutside(true);
                    mBleManager.waittingDialog.show();
                    // Gives the adapter 2000 ms to turn on before scanning again.
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mBleManager.scanDevice();
                        }
                    }, 2000);
                    break;

                case SCANING:
                    if (mBleManager.waittingDialog == null) {
                        mBleManager.waittingDialog = new RecordLoadingDialog(mBleManager.context);
                        mBleManager.waittingDialog.startAnimation();
                    }
                    // Clearing here resets deduplication for the new scan.
                    mBleManager.scanedDeviceList.clear();
                    mBleManager.waittingDialog.setPromptMessage("搜索设备中....");
                    mBleManager.waittingDialog.show();
                    break;

                case LINKING:
                    if (mBleManager.waittingDialog == null) {
                        mBleManager.waittingDialog = new RecordLoadingDialog(mBleManager.context);
                        mBleManager.waittingDialog.startAnimation();
                    }
                    // Scanning stops once a device is chosen, before the connection is attempted.
                    mBleManager.stopScan();
                    mBleManager.waittingDialog.setPromptMessage("设备连接中....");
                    mBleManager.waittingDialog.show();
                    break;

                case NEW_DEVICE_FIND:
                    if (mBleManager.waittingDialog != null) {
                        mBleManager.waittingDialog.dismiss();
                    }
                    // Each new device rebuilds the picker list from scanedDeviceList and shows the
                    // picker again. With three found devices, the picker is refreshed three times.
                    mBleManager.devicesList.clear();
                    mBleManager.bluetoothDeviceAdapter.notifyDataSetChanged();
                    mBleManager.devicesList.addAll(mBleManager.scanedDeviceList);
                    mBleManager.showDeviceView.show();
                    mBleManager.bluetoothDeviceAdapter.setnotify(mBleManager.devicesList);
                    break;

                case TIMEOUT:
                    if (mBleManager.waittingDialog != null) {
                        mBleManager.waittingDialog.dismiss();
                    }
                    // These logs read the outer instance's fields directly, not through
                    // mBleManager.
                    Log.i("BleManager", "onLeScan: scanedDeviceList:" + scanedDeviceList);
                    Log.i("BleManager", "onLeScan: devicesList:" + devicesList);
                    ToastUtils.showShort("未搜索到相关蓝牙设备！\n请确认设备开启，且没被占用，请重试！");
                    break;

                case CONNECTED:
                    if (mBleManager.waittingDialog != null) {
                        mBleManager.waittingDialog.dismiss();
                    }
                    // The heartbeat is removed before it may be posted again, so only one 600 ms
                    // loop can run. The loop runs only for type 2, and SEARCHID is written for
                    // every type.
                    handler.removeCallbacks(hbRunnable);
                    if (MassageDevice.deviceType == 2) {
                        handler.post(hbRunnable);
                    }
                    ZxDataProcessor.getInstance().writeData(BleConstant.SEARCHID, true);
                    break;
                case CONNECTFAIL:
                    // Type 0 makes BleConstant's command methods return their non-type-2 strings.
                    // The remaining lines put the shared session state back to its initial values.
                    MassageDevice.deviceType = 0;
                    handler.removeCallbacks(hbRunnable);
                    BleConstant.CHAIRID = "";
                    BleConstant.EXCUTED_MODE = "NORMAL";
                    BleConstant.EXINGMODE = -1;
                    BleConstant.isFamily = false;
                    BleConstant.isCommunity = false;
                    MassageFree.getInstance().init();
                    if (mBleManager.waittingDialog != null) {
                        mBleManager.waittingDialog.dismiss();
                    }
                   ToastUtils.showShort("连接失败，请重试！");
                    break;
                case DISCONNECTED:
                    // Same reset as CONNECTFAIL; only the toast differs.
                    MassageDevice.deviceType = 0;
                    handler.removeCallbacks(hbRunnable);
                    BleConstant.CHAIRID = "";
                    BleConstant.EXCUTED_MODE = "NORMAL";
                    BleConstant.EXINGMODE = -1;
                    BleConstant.isFamily = false;
                    BleConstant.isCommunity = false;
                    MassageFree.getInstance().init();
                    if (mBleManager.waittingDialog != null) {
                        mBleManager.waittingDialog.dismiss();
                    }
                    ToastUtils.showShort("连接中断！！");
                    break;
            }
        }
    }

    // Heartbeat sent every 600 ms while a type-2 chair is connected
    Runnable hbRunnable = new Runnable() {

        @Override
        public void run() {
            // The runnable posts itself again after each send, and the sent string equals
            // BleConstant.PONG. If writeData throws, the repost is skipped and the loop stops
            // until CONNECTED posts it again.
            try {
                ZxDataProcessor.getInstance().writeData("7BA3001E", true);
                handler.postDelayed(this, 600);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
}
