/*
 * Runs one shared Bluetooth session for several kinds of health meters: it scans, connects over
 * BLE GATT, over a classic socket for ECG or through the QN scale API for body-fat scales, enables
 * notifications and turns incoming packets into JSON results for the app's callbacks. connect()
 * runs the checks and starts the scan, scan results lead to interConnect() and internalConnect(),
 * and GATT callbacks run discovery and descriptor writes before onConnected fires. Most steps are
 * posted to a main-looper Handler, which also carries the scan and connect timeouts that remove()
 * clears. mStatue, deviceTypeEnum and commonDevice are shared by these paths.
 */
package com.lannotia.healthdevicelibs.bluetoothconnect;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.RequiresPermission;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.creative.FingerOximeter.FingerOximeter;
import com.creative.FingerOximeter.IFingerOximeterCallBack;
import com.creative.base.BaseDate;
import com.creative.base.InputStreamReader;
import com.creative.base.Ireader;
import com.creative.base.Isender;
import com.creative.base.OutputStreamSender;
import com.creative.bluetooth.BluetoothOpertion;
import com.creative.bluetooth.IBluetoothCallBack;
import com.creative.ecg.ECG;
import com.creative.ecg.IECGCallBack;
import com.lannotia.bene.BeneParser;
import com.lannotia.bene.bens.CHOLBean;
import com.lannotia.bene.bens.GLUBean;
import com.lannotia.bene.bens.UABean;
import com.lannotia.bene.eums.BeneEum;
import com.lannotia.bgm.BGMParser;
import com.lannotia.bgm.beans.BGMBean;
import com.lannotia.bgm.enums.BgmEnum;
import com.lannotia.bpm.BPMParser;
import com.lannotia.bpm.beans.BPMBean;
import com.lannotia.bpm.enums.BpmEnum;
import com.lannotia.healthdevicelibs.beans.BOMBean;
import com.lannotia.healthdevicelibs.beans.BaseBean;
import com.lannotia.healthdevicelibs.beans.BodyFatBean;
import com.lannotia.healthdevicelibs.beans.ECGBean;
import com.lannotia.healthdevicelibs.beans.ECGWave;
import com.lannotia.healthdevicelibs.blutoothscanner.BluetoothLeScannerCompat;
import com.lannotia.healthdevicelibs.blutoothscanner.ScanCallback;
import com.lannotia.healthdevicelibs.blutoothscanner.ScanResult;
import com.lannotia.healthdevicelibs.enums.DeviceTypeEnum;
import com.lannotia.healthdevicelibs.enums.ErrorTypeEnum;
import com.lannotia.healthdevicelibs.utils.LogUtils;
import com.lannotia.healthdevicelibs.utils.Util;
import com.lannotia.htm.HTMParser;
import com.lannotia.htm.beans.HTMBean;
import com.lannotia.htm.enums.HtmEnum;
import com.lannotia.usm.USMParser;
import com.lannotia.usm.beans.USMDisplayBean;
import com.lannotia.usm.enums.UsmEnum;
import com.yolanda.health.qnblesdk.listener.QNBleConnectionChangeListener;
import com.yolanda.health.qnblesdk.listener.QNBleDeviceDiscoveryListener;
import com.yolanda.health.qnblesdk.listener.QNDataListener;
import com.yolanda.health.qnblesdk.listener.QNResultCallback;
import com.yolanda.health.qnblesdk.out.QNBleApi;
import com.yolanda.health.qnblesdk.out.QNBleDevice;
import com.yolanda.health.qnblesdk.out.QNScaleData;
import com.yolanda.health.qnblesdk.out.QNScaleItemData;
import com.yolanda.health.qnblesdk.out.QNScaleStoreData;
import com.yolanda.health.qnblesdk.out.QNUser;

import java.io.IOException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;


/**
 * Serves as its own GATT callback and as the reader and sender given to FingerOximeter. Oximeter
 * packets go from onCharacteristicChanged through mBuffer into read(), and the library's outgoing
 * commands go through send() to the GATT characteristic.
 */
public class BluetoothLeConnection extends BluetoothGattCallback implements IBluetoothConnection, Ireader, Isender {
    /**
     * Error code passed to onScanFailed when the scan timeout fires and no device was recorded.
     */
    private static final int TIMEOUT_ERROR = 2457;
    /**
     * Largest payload per GATT write in send(); longer commands are cut into chunks of this size.
     */
    private static final int TRANSFER_PACKAGE_SIZE = 10;
    /**
     * Selectors for timeout(): 0 picks scanRunnable with SCAN_TIMEOUT, and 1 picks connectRunnale
     * with CONNECTED_TIMEOUT.
     */
    private static final int TYPE_SCAN_TIMEOUT = 0;
    private static final int TYPE_CONNECTED_TIMEOUT = 1;
    /**
     * Last characteristic resolved by getCharacteristic(). send() writes to it, so it must be set
     * before any command goes out.
     */
    BluetoothGattCharacteristic characteristic = null;
    /**
     * Bound to the main looper in the constructor. Posted work and both timeouts therefore run on
     * the main thread, and remove() can cancel all of it at once.
     */
    private Handler handler;
    private BluetoothDevice mDevice;
    private BluetoothGatt connectGatt;
    private BluetoothAdapter mAdapter;
    private BluetoothLeScannerCompat scannerCompat;
    /**
     * Process-wide instance, created lazily by getInstance().
     */
    private static BluetoothLeConnection connection;
    private boolean isScanning;
    /**
     * Set by disconnect() and cleared by connect(). While it is true, the QN onDisconnected and
     * socket onConnectFail callbacks stay silent, so a disconnect the app asked for is not
     * reported as a dropped link.
     */
    private boolean isDisconnect;
    private Context context;
    /**
     * Device handed to most app callbacks. It is set from scan results, or rebuilt from the QN MAC
     * for body-fat scales.
     */
    private BluetoothDevice commonDevice;
    /**
     * Accepted advertised names for the current type, copied from deviceTable by setDeviceType().
     * It stays null for a type the table does not hold.
     */
    private String[] name;
    // 0 idle, 1 connecting, 2 ready, 3 scanning, 4 link up, 5 services discovered
    int mStatue;
    /**
     * Shared formatter for scale measure times in onGetScaleData. SimpleDateFormat is not
     * thread-safe, so it must not be used from two threads at once.
     */
    SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private HTMParser htmParser;

    private BPMParser bpmParser;
    private BGMParser bgmParser;
    private ECG ecgParser;
    private FingerOximeter mFingerOximeter;
    private OutputStreamSender sender;
    private InputStreamReader reader;
    private USMParser usmParser;
    private BeneParser beneParser;
    /**
     * Raw oximeter notification packets waiting for the oximeter library to pull them through
     * read(). It is cleared by connect() and at the start of each new data session.
     */
    private LinkedBlockingQueue<byte[]> mBuffer = new LinkedBlockingQueue<byte[]>();
    private DeviceTypeEnum deviceTypeEnum;
    /**
     * ECG samples gathered during one real-time measurement. Access goes through this list's own
     * monitor because OnGetRealTimeMeasure adds to it directly, while stopEcg and the result
     * handler clear or copy it.
     */
    private ArrayList<ECGWave> ecgWaves = new ArrayList<>();
    private QNResultCallback qnResultCallback;
    private ConnectionCallback connectionCallback;
    private ScanDeviceCallback scanDeviceCallback;
    private InitCallback initCallback;
    private final BluetoothOpertion bluetoothOper;
    /**
     * Classic socket of the current ECG link. It is set in BluetoothCallBack.onConnected and
     * released on reconnect or disconnect.
     */
    private BluetoothSocket mBluetoothSocket;
    private boolean isReadSuccess;

    /**
     * Addresses already handled since the last connect() or disconnect(), so a device is acted on
     * at most once per scan cycle.
     */
    ArrayList<String> macs = new ArrayList<>();
    /**
     * When true, the scan looks for the selected type and connects to a match. When false, it only
     * scans and reports each recognized device through onScan.
     */
    boolean isScanAndConnect=true;
    /**
     * The default connect timeout is 60 000 ms. A SCAN_TIMEOUT of 0 means connect() arms no scan
     * timeout at all.
     */
    private long CONNECTED_TIMEOUT = 60 * 1000;
    private long SCAN_TIMEOUT = 0;
    /**
     * Both maps are filled once in the static block. The first maps a type code to its list of
     * names; the second maps a name back to its type for scan-only mode.
     */
    static Map<Integer, String[]> deviceTable = new ConcurrentHashMap<>();
    static Map<String, DeviceTypeEnum> deviceTypeEnumMap = new ConcurrentHashMap<>();
    /**
     * Guarded by mLock. startOperation, operationCompleted and operationFailed change both flags
     * together and wake waiters with notifyAll.
     */
    private boolean mOperationInProgress; /* synchronized */
    private boolean mOperationFailed; /* synchronized */
    private Object mLock = new Object();
    /**
     * Scan timeout task. It stops a scan that is still running and reports TIMEOUT_ERROR only when
     * macs recorded no device during that scan.
     */
    private Runnable scanRunnable = new Runnable() {
        @Override
        public void run() {
            if (isScanning) {
                stopScan();
                if (macs.size() == 0) {
                    if (scanDeviceCallback != null) {
                        scanDeviceCallback.onScanFailed(deviceTypeEnum, TIMEOUT_ERROR);
                    }
                }
            }
        }
    };
    /**
     * Connect timeout task. If the state is still 1, 2, 4 or 5 after CONNECTED_TIMEOUT, it closes
     * the GATT and reports TYPE_TIMEOUT. Successful connect paths call remove(), which cancels
     * this task before it can fire.
     */
    private Runnable connectRunnale = new Runnable() {
        @Override
        public void run() {
            if (mStatue == BluetoothGatt.STATE_CONNECTING || mStatue == BluetoothGatt.STATE_CONNECTED
                    || mStatue == 5 || mStatue == 4) {
                mStatue = BluetoothGatt.STATE_DISCONNECTED;
                close2();
                if (connectionCallback != null) {
                    connectionCallback.onDisconnected(deviceTypeEnum, ErrorTypeEnum.TYPE_TIMEOUT, commonDevice);
                }
            }
        }
    };
    static {
        // Each type's getName() holds a comma-separated list of advertised names, and the split
        // arrays become the name filter used in connect mode.
        String[] htm = DeviceTypeEnum.TYPE_HTM.getName().split(",");
        String[] bom = DeviceTypeEnum.TYPE_BOM.getName().split(",");
        String[] bgm = DeviceTypeEnum.TYPE_BGM.getName().split(",");
        String[] bpm = DeviceTypeEnum.TYPE_BPM.getName().split(",");
        String[] bfm = DeviceTypeEnum.TYPE_BFM.getName().split(",");
        String[] usm = DeviceTypeEnum.TYPE_USM.getName().split(",");
        String[] ecg = DeviceTypeEnum.TYPE_ECG.getName().split(",");
        deviceTable.put(DeviceTypeEnum.TYPE_HTM.getType(),htm);
        deviceTable.put(DeviceTypeEnum.TYPE_BOM.getType(),bom);
        deviceTable.put(DeviceTypeEnum.TYPE_BGM.getType(),bgm);
        deviceTable.put(DeviceTypeEnum.TYPE_BPM.getType(),bpm);
        deviceTable.put(DeviceTypeEnum.TYPE_BFM.getType(),bfm);
        deviceTable.put(DeviceTypeEnum.TYPE_USM.getType(),usm);
        deviceTable.put(DeviceTypeEnum.TYPE_ECG.getType(),ecg);

        // Scan-only mode needs the reverse lookup. HTM and BPM register their first two names and
        // the other types only their first, so the HTM and BPM lists need at least two entries or
        // this static block throws while the class loads.
        deviceTypeEnumMap.put(htm[0], DeviceTypeEnum.TYPE_HTM);
        deviceTypeEnumMap.put(htm[1], DeviceTypeEnum.TYPE_HTM);

        deviceTypeEnumMap.put(bom[0], DeviceTypeEnum.TYPE_BOM);
        deviceTypeEnumMap.put(bgm[0], DeviceTypeEnum.TYPE_BGM);

        deviceTypeEnumMap.put(bpm[0], DeviceTypeEnum.TYPE_BPM);
        deviceTypeEnumMap.put(bpm[1], DeviceTypeEnum.TYPE_BPM);

        deviceTypeEnumMap.put(bfm[0], DeviceTypeEnum.TYPE_BFM);
        deviceTypeEnumMap.put(usm[0], DeviceTypeEnum.TYPE_USM);
        deviceTypeEnumMap.put(ecg[0], DeviceTypeEnum.TYPE_ECG);
    }

    /**
     * Private, so callers go through getInstance(). It releases leftover scan clients, registers
     * the QN listeners, gets the compat scanner and builds the classic-socket helper used for ECG.
     */
    private BluetoothLeConnection(Context context) {
        this.context = context;
        handler = new Handler(this.context.getMainLooper());
        BluetoothManager bluetoothManager = (BluetoothManager) this.context.getSystemService(Context.BLUETOOTH_SERVICE);
        mAdapter = bluetoothManager.getAdapter();
        BLESupport.releaseAllScanClient();
        setQnListener();
        scannerCompat = BluetoothLeScannerCompat.getScanner();
        bluetoothOper = new BluetoothOpertion(context, new BluetoothCallBack());
    }

    /**
     * Double-checked lazy singleton. Only the first caller's context is kept; contexts passed on
     * later calls are ignored.
     */
    public static IBluetoothConnection getInstance(Context context) {
        if (connection == null) {
            synchronized (BluetoothLeConnection.class) {
                if (connection == null) {
                    connection = new BluetoothLeConnection(context);
                }
            }
        }
        return connection;
    }

    @Override
    public Integer getState() {
        return mStatue;
    }
    @Override
    public void setDeviceType(DeviceTypeEnum deviceTypeEnum) {
        // Must be called before connect(). The type chosen here decides the name filter, the
        // connect path, the characteristic and the decoder that every later step uses.
        this.deviceTypeEnum = deviceTypeEnum;
        name = deviceTable.get(deviceTypeEnum.getType());
    }

    @Override
    public boolean isScanAndConnect() {
        return isScanAndConnect;
    }

    @Override
    public void setScanAndConnect(boolean scanAndConnect) {
        isScanAndConnect = scanAndConnect;
    }

    @Override
    public boolean isUseLocation() {
        return isUseLocation;
    }

    @Override
    public void setUseLocation(boolean isUseLocation) {
        this.isUseLocation = isUseLocation;
    }

    @Override
    public void setConnectionCallback(ConnectionCallback connectionCallback) {
        this.connectionCallback = connectionCallback;
    }

    @Override
    public void setInitCallback(InitCallback initCallback) {
        this.initCallback = initCallback;
    }

    @Override
    public void setScanCallback(ScanDeviceCallback scanDeviceCallback) {
        this.scanDeviceCallback = scanDeviceCallback;
    }

    @Override
    public void setQNResultCallback(QNResultCallback qnResultCallback) {
        this.qnResultCallback = qnResultCallback;
    }

    /**
     * Runs on the handler: it stops scanning, reports the found device and then connects. For
     * body-fat scales, commonDevice is rebuilt from the QN MAC. An unbonded ECG device is reported
     * through onBondNone and is not connected, but that check sits inside the scanDeviceCallback
     * test, so without that callback the connect goes ahead.
     */
    void interConnect() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                stopScan();
                if (scanDeviceCallback != null) {
                    if (deviceTypeEnum == DeviceTypeEnum.TYPE_BFM && !Util.isEmpty(qnMac)) {
                        commonDevice = mAdapter.getRemoteDevice(qnMac);
                    }
                    scanDeviceCallback.onScan(deviceTypeEnum, commonDevice);
                    if (deviceTypeEnum == DeviceTypeEnum.TYPE_ECG) {
                        if (commonDevice.getBondState() == BluetoothDevice.BOND_NONE) {
                            scanDeviceCallback.onBondNone(deviceTypeEnum, commonDevice);
                            return;
                        }
                    }
                }
                // Pauses the handler's thread, which is the main thread, for 200 ms between
                // stopping the scan and starting the connection.
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                internalConnect(commonDevice);
            }
        });
    }


    @Override
    @RequiresPermission(allOf = {Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH})
    public void connect() {
        // Synchronous reset that runs before the posted checks: it empties the oximeter buffer,
        // forgets handled addresses and the last device, and cancels all pending handler work, old
        // timeouts included.
        isDisconnect = false;
        clean();
        macs.clear();
        mDevice = null;
        remove();
        handler.post(new Runnable() {
            @Override
            public void run() {
                // onInitResult codes: 3 means no BLE support, 0 means the adapter is missing or
                // off, 1 means location service is off (API 23+ with isUseLocation), and 2 means
                // coarse location is not granted.
                if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
                    if (initCallback != null) {
                        initCallback.onInitResult(deviceTypeEnum, 3);
                    }
                    return;
                } else {
                    if (mAdapter == null || !mAdapter.isEnabled()) {
                        if (initCallback != null) {
                            initCallback.onInitResult(deviceTypeEnum, 0);
                            return;
                        }
                    } else {
                        if (Build.VERSION.SDK_INT >= 23){
                            if(isUseLocation()) {
                                if (!Util.isLocServiceEnable(context)) {
                                    if (initCallback != null) {
                                        initCallback.onInitResult(deviceTypeEnum, 1);
                                    }
                                    return;
                                }
                            }
                            // On API 23 and later, the coarse location grant is checked even when
                            // isUseLocation is false; only the location-service check depends on
                            // that flag.
                            boolean notGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED;
                            if (notGranted) {
                                if (initCallback != null) {
                                    initCallback.onInitResult(deviceTypeEnum, 2);
                                }
                                return;
                            }
                        }
                    }
                }
                // Any earlier scan is stopped before the new one is marked. stopScan acts only
                // while isScanning is true and drops mStatue to 0, so the new state 3 is set after
                // it.
                stopScan();
                mStatue = 3;
                isScanning = true;
                // A scan timeout is armed only when setScanTimeout stored a positive value.
                if(SCAN_TIMEOUT>0){
                    timeout(TYPE_SCAN_TIMEOUT);
                }
                startScan();
            }
        });
    }

    @RequiresPermission(allOf = {Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH})
    void startScan() {
        // In connect mode, body-fat scales are found through QN discovery and every other type
        // through the compat scanner. In scan-only mode the compat scanner is used for all types,
        // so QN discovery does not run.
        if(isScanAndConnect()) {
            if (deviceTypeEnum == DeviceTypeEnum.TYPE_BFM) {
                qnBleApi.startBleDeviceDiscovery(qnResultCallback);
            } else {
                scannerCompat.startScan(scanCallback);
            }
        }else {
            LogUtils.i("DemoTest", "scannerCompat.startScan(scanCallback):");
            scannerCompat.startScan(scanCallback);
        }
    }

    @RequiresPermission(allOf = {Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH})
    void stopScan() {
        // Does nothing unless a scan is marked active. Otherwise it stops both scanners, whichever
        // one was started, and the state falls back to 0.
        if (isScanning) {
            if (scanCallback != null) {
                scannerCompat.stopScan(scanCallback);
            }
            if (qnResultCallback != null && qnBleApi != null) {
                qnBleApi.stopBleDeviceDiscovery(qnResultCallback);
            }
            isScanning = false;
            mStatue = BluetoothGatt.STATE_DISCONNECTED;
        }
    }

    /**
     * Defaults to true, and disconnect() resets it to true.
     */
    private boolean isUseLocation = true;

    /**
     * Receives results from the compat scanner. Devices with no address, or with a null or empty
     * name, are skipped before any matching.
     */
    ScanCallback scanCallback = new ScanCallback() {
        @RequiresPermission(allOf = {Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH})
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            BluetoothDevice device = result.getDevice();
            LogUtils.i("DemoTest", "onScanResult:");
            if (device != null && device.getAddress() != null && device.getName() != null && !device.getName().isEmpty()) {
                LogUtils.i("DemoTest", "name:" + device.getName() + "  address:" + device.getAddress());
                if (isScanAndConnect()) {
                    // Util.isContains decides whether the advertised name matches one of the
                    // current type's names. The macs check keeps one device from triggering
                    // repeated connects while the scan keeps reporting it.
                    if (Util.isContains(device.getName(), name)) {
                        if (!macs.contains(device.getAddress())) {
                            // The device becomes both mDevice and commonDevice, and pending
                            // handler work, including the scan timeout, is canceled before
                            // interConnect posts the connect.
                            commonDevice = mDevice = device;
                            remove();
                            if (!Util.isEmpty(address) && device.getAddress().equals(address)) {
                                interConnect();
                            } else {
                                interConnect();
                            }
                            macs.add(device.getAddress());
                        }
                    }
                } else {
                    // In scan-only mode the address is recorded even when the name maps to no
                    // type, so each device is looked up once. onScan fires only for a recognized
                    // type when a callback is set.
                    if(!macs.contains(device.getAddress())) {
                        DeviceTypeEnum deviceTypeEnum = Util.getDeviceType(device.getName(),deviceTypeEnumMap);
                        commonDevice = mDevice = device;
                        if(deviceTypeEnum!=null&&scanDeviceCallback!=null){
                            scanDeviceCallback.onScan(deviceTypeEnum,commonDevice);
                        }
                        LogUtils.i("DemoTest", "23232323name:" + device.getName() + "  address:" + device.getAddress());
                        macs.add(device.getAddress());
                    }
                }
            }
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            super.onBatchScanResults(results);
        }

        @Override
        public void onScanFailed(final int errorCode) {
            super.onScanFailed(errorCode);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (scanDeviceCallback!=null){
                        scanDeviceCallback.onScanFailed(deviceTypeEnum,errorCode);
                    }
                }
            });
        }
    };

    /**
     * MAC of the last scale found by QN discovery. interConnect uses it to build commonDevice.
     */
    private String qnMac;
    /**
     * Address stored by setAddress() and compared against scan results in onScanResult.
     */
    private String address = "";

    @Override
    @RequiresPermission(allOf = {Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH})
    public void onConnectionStateChange(final BluetoothGatt gatt, final int status, final int newState) {
        super.onConnectionStateChange(gatt, status, newState);
        LogUtils.i("DemoTest", "onConnectionStateChange:status:" + status + " newState:" + newState);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    if (newState == BluetoothGatt.STATE_CONNECTED || newState == BluetoothGatt.STATE_CONNECTING) {
                        if (newState == BluetoothGatt.STATE_CONNECTED) {
                            LogUtils.i("DemoTest", "onConnectionStateChange:status2:" + status + " newState:" + newState);
                            mStatue = 4;
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    LogUtils.i("DemoTest", "onConnectionStateChange:status3:" + status + " newState:" + newState);
                                    discoveryService();
                                }
                            }, 600);
                        }
                    } else {
                        LogUtils.i("DemoTest", "onConnectionStateChange:status1:" + status + " newState:" + newState);
                        remove();
                        mStatue = BluetoothGatt.STATE_DISCONNECTED;
                        close2();
                        if (connectionCallback != null) {
                            connectionCallback.onDisconnected(deviceTypeEnum, ErrorTypeEnum.TYPE_DEFAULT, gatt.getDevice());
                        }
                        // Releases any thread waiting on mLock for the operation that
                        // discoveryService started.
                        operationCompleted();
                    }
                } else {
                    LogUtils.i("DemoTest", "onConnectionStateChange:status4:" + status + " newState:" + newState);
                    remove();
                    mStatue = BluetoothGatt.STATE_DISCONNECTED;
                    close2();
                    if (connectionCallback != null) {
                        ErrorTypeEnum errorTypeEnum = ErrorTypeEnum.TYPE_OTHER;
                        // Statuses 133 and 129 have their own enum values; any other status uses
                        // TYPE_OTHER. setName writes the status into that shared constant, so
                        // status 8 is reported as TYPE_OTHER named 8, and that name stays until
                        // the next such error.
                        if(status==133){
                            errorTypeEnum=ErrorTypeEnum.TYPE_133;
                        }else if(status==129){
                            errorTypeEnum=ErrorTypeEnum.TYPE_129;
                        }else {
                            errorTypeEnum.setName("" + status);
                        }
                        connectionCallback.onDisconnected(deviceTypeEnum, errorTypeEnum, gatt.getDevice());
                    }
                    operationCompleted();
                }
            }
        });

    }

    @Override
    public int read(byte[] bytes) throws IOException {
        if (mBuffer.size() > 0) {
            byte[] temp = mBuffer.poll();
            if (temp != null && temp.length > 0) {
                int length = 0;
                if (temp.length < bytes.length) {
                    length = temp.length;
                } else {
                    length = bytes.length;
                }
                for (int j = 0; j < length; j++) {
                    bytes[j] = temp[j];
                }
                return length;
            }
        }
        return 0;
    }

    @Override
    public void close() {
        stopBom();
    }

    @Override
    public void send(byte[] bytes) throws IOException {
        int byteOffset = 0;
        while ((bytes.length - byteOffset) > TRANSFER_PACKAGE_SIZE) {
            byte[] b = new byte[TRANSFER_PACKAGE_SIZE];
            System.arraycopy(bytes, byteOffset, b, 0, TRANSFER_PACKAGE_SIZE);
            characteristic.setValue(b);
            if (connectGatt != null) {
                connectGatt.writeCharacteristic(characteristic);
            }
            byteOffset += TRANSFER_PACKAGE_SIZE;
        }
        if ((bytes.length - byteOffset) != 0) {
            byte[] b = new byte[(bytes.length - byteOffset)];
            System.arraycopy(bytes, byteOffset, b, 0, (bytes.length - byteOffset));
            characteristic.setValue(b);
            if (connectGatt != null) {
                connectGatt.writeCharacteristic(characteristic);
            }
        }
    }


    @RequiresPermission(allOf = {Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH})
    private void close2() {
        if (connectGatt != null) {
            if (connectGatt.getDevice().getBondState() == BluetoothDevice.BOND_NONE) {
                refreshDeviceCache();
            }
            connectGatt.close();
            connectGatt = null;
        }
    }

    @Override
    public void clean() {
        if (mBuffer != null) {
            mBuffer.clear();
        }
    }

    @Override
    public int available() throws IOException {
        return mBuffer != null ? mBuffer.size() : 0;
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        super.onServicesDiscovered(gatt, status);
        LogUtils.i("DemoTest", "onServicesDiscovered:status:" + status);
        if (status == BluetoothGatt.GATT_SUCCESS) {
            mStatue = 5;
            bugWorkaround(gatt);
            setNotify(false);
        } else {
            gatt.disconnect();
            operationFailed();
        }
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        super.onCharacteristicChanged(gatt, characteristic);
        if (deviceTypeEnum != DeviceTypeEnum.TYPE_BOM) {
            parser(characteristic.getValue());
        } else {
            mBuffer.add(characteristic.getValue());
        }
    }

    @Override
    public void onDescriptorWrite(final BluetoothGatt gatt, final BluetoothGattDescriptor descriptor, final int status) {
        super.onDescriptorWrite(gatt, descriptor, status);
        LogUtils.i("DemoTest", "onDescriptorWrite:status:" + status);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (deviceTypeEnum == DeviceTypeEnum.TYPE_BOM) {
                    if (UUIDConstant.UUID_BOM_READ.equals(descriptor.getCharacteristic().getUuid())) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setNotify(true);
                            }
                        },4000);
                    } else if (UUIDConstant.UUID_BOM_WRITE.equals(descriptor.getCharacteristic().getUuid())) {
                        remove();
                        mStatue = BluetoothGatt.STATE_CONNECTED;
                        internalConnectNotify();
                        if (connectionCallback != null) {
                            connectionCallback.onConnected(deviceTypeEnum, gatt.getDevice());
                        }
                    }
                } else {
                    LogUtils.i("DemoTest", "remove();STATE_CONNECTED:");
                    remove();
                    mStatue = BluetoothGatt.STATE_CONNECTED;
                    internalConnectNotify();
                    if (connectionCallback != null) {
                        connectionCallback.onConnected(deviceTypeEnum, gatt.getDevice());
                    }
                }
            }
        });
    }

    /**
     * Starts a fresh data session for the current type. It clears the oximeter buffer and any
     * previous oximeter or ECG session, then creates the matching decoder. The oximeter gets this
     * object as reader and sender. ECG uses the socket reader and sender, so this must run after
     * BluetoothCallBack.onConnected has set them.
     */
    private void internalConnectNotify() {
        isReadSuccess = false;
        mBuffer.clear();
        stopBom();
        stopEcg();
        if (deviceTypeEnum == DeviceTypeEnum.TYPE_HTM) {
            htmParser = HTMParser.getInstance();
        } else if (deviceTypeEnum == DeviceTypeEnum.TYPE_BPM) {
            bpmParser = BPMParser.getInstance();
        } else if (deviceTypeEnum == DeviceTypeEnum.TYPE_BGM) {
            bgmParser = BGMParser.getInstance();
        } else if (deviceTypeEnum == DeviceTypeEnum.TYPE_BOM) {
            LogUtils.i("DemoTest", "internalConnectNotify:TYPE_BOM:");
            mFingerOximeter=new FingerOximeter(this,this,new FingerOximeterCallBack());
            mFingerOximeter.Start();
            mFingerOximeter.SetWaveAction(true);
        }else if(deviceTypeEnum == DeviceTypeEnum.TYPE_USM){
            usmParser=USMParser.getInstance();
        }else if(deviceTypeEnum == DeviceTypeEnum.TYPE_ECG){
            ecgParser=new ECG(reader,sender,new ECGCallBack());
            ecgParser.Start();
            // Asks the device for its version right after the ECG session starts.
            ecgParser.QueryDeviceVer();
        }else if(deviceTypeEnum== DeviceTypeEnum.TYPE_BENE){
            beneParser=BeneParser.getInstance();
        }
    }

    /**
     * Tears down any earlier GATT, classic socket and QN link, sets state 1, reports onConnecting
     * on the handler and arms the connect timeout before the attempt begins. Most types use GATT
     * with autoConnect off. ECG goes over a classic socket through BluetoothOpertion, and body-fat
     * scales connect through the QN API with the user built by configQnUser.
     */
    void internalConnect(BluetoothDevice device) {
        if (connectGatt != null) {
            // An earlier GATT is disconnected and closed here only when the state is connecting or
            // connected.
            if (mStatue == BluetoothGatt.STATE_CONNECTED || mStatue == BluetoothGatt.STATE_CONNECTING) {
                connectGatt.disconnect();
                connectGatt.close();
            }
        }
        if (bluetoothOper != null) {
            if (mBluetoothSocket != null) {
                bluetoothOper.disConnect(mBluetoothSocket);
            }
        }
        if (qnBleApi != null && commodQNDevice != null) {
            qnBleApi.disconnectDevice(commodQNDevice.getMac(), qnResultCallback);
        }
        mStatue = BluetoothGatt.STATE_CONNECTING;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (connectionCallback != null) {
                    if(deviceTypeEnum==DeviceTypeEnum.TYPE_BFM) {
                        // For scales, the BluetoothDevice is built from the QN device's MAC so the
                        // callback receives a platform device object.
                        commonDevice = mAdapter.getRemoteDevice(qnDevice.getMac());
                    }
                    connectionCallback.onConnecting(deviceTypeEnum,commonDevice);
                }
            }
        });
        LogUtils.i("DemoTest", "internalConnect");
        // Armed before the attempt starts. Each successful connect path calls remove(), which
        // cancels it.
        timeout(TYPE_CONNECTED_TIMEOUT);
        if (deviceTypeEnum != DeviceTypeEnum.TYPE_ECG && deviceTypeEnum != DeviceTypeEnum.TYPE_BFM) {
            // The transport-taking connectGatt overload is used from API 23. Older versions use
            // the overload without a transport.
            if (Build.VERSION.SDK_INT >= 23) {
                connectGatt = device.connectGatt(context, false, this, BluetoothDevice.TRANSPORT_AUTO);
            } else {
                connectGatt = device.connectGatt(context, false, this);
            }
        } else {
            if (deviceTypeEnum == DeviceTypeEnum.TYPE_ECG) {
                bluetoothOper.connect(commonDevice);
            } else {
                if (qnBleApi != null) {
                    qnBleApi.connectDevice(qnDevice, qnUser, qnResultCallback);
                    commodQNDevice = qnDevice;
                }
            }
        }
    }

    @Override
    @RequiresPermission(allOf = {Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH})
    public void disconnect() {
        // Full teardown in this order: forget handled addresses, cancel handler work, stop
        // scanning, close the GATT, then end the oximeter and ECG sessions. The user-disconnect
        // flag is set so late QN and socket failures are not reported, and isUseLocation returns
        // to its default.
        macs.clear();
        remove();
        stopScan();
        close2();
        stopBom();
        stopEcg();
        isUseLocation=true;
        mStatue = BluetoothGatt.STATE_DISCONNECTED;
        isDisconnect = true;
        if (qnBleApi != null && commodQNDevice != null) {
            qnBleApi.disconnectDevice(commodQNDevice, qnResultCallback);
            qnDevice=null;
        }
        if(bluetoothOper!=null) {
            if (mBluetoothSocket != null) {
                bluetoothOper.disConnect(mBluetoothSocket);
                mBluetoothSocket=null;
            }
        }
    }

    /**
     * Stops the oximeter library and drops the reference. It does nothing when no oximeter session
     * exists.
     */
    private void stopBom() {
        if (mFingerOximeter != null) {
            mFingerOximeter.Stop();
            mFingerOximeter=null;
        }
    }

    /**
     * Clears the collected waves under their lock before stopping the ECG decoder. When no ECG
     * session exists, it does nothing and the waves are left as they are.
     */
    private void stopEcg(){
        if(ecgParser!=null){
            synchronized (ecgWaves) {
                ecgWaves.clear();
            }
            ecgParser.Stop();
            ecgParser=null;
        }
    }

    @Override
    public void discoveryService() {
        startOperation();
        if (connectGatt != null && !connectGatt.getServices().isEmpty()) {
            refreshDeviceCache();
        }
        connectGatt.discoverServices();
    }

    @Override
    public void setNotify(boolean secondCharacteristic) {
        BluetoothGattCharacteristic characteristic = getCharacteristic(secondCharacteristic);
        notify(characteristic);
    }

    /**
     * Handles the oximeter only. It turns off local notification delivery without writing the
     * descriptor.
     */
    void stopNotify(boolean secondCharacteristic) {
        if (connectGatt != null) {
            if (deviceTypeEnum == DeviceTypeEnum.TYPE_BOM) {
                BluetoothGattService bluetoothGattService = connectGatt.getService(UUIDConstant.UUID_BOM_SERVICE);
                BluetoothGattCharacteristic characteristic = bluetoothGattService.getCharacteristic(secondCharacteristic ? UUIDConstant.UUID_BOM_WRITE : UUIDConstant.UUID_BOM_READ);
                connectGatt.setCharacteristicNotification(characteristic, false);
            }
        }
    }

    /**
     * Enables notification in two parts: the client configuration descriptor write, whose
     * completion triggers onDescriptorWrite, and the local notification switch. A null
     * characteristic, or one without that descriptor, starts nothing, and the connect then ends
     * through the connect timeout.
     */
    void notify(BluetoothGattCharacteristic characteristic) {
        if (connectGatt != null && characteristic != null) {
            BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUIDConstant.UUID_NOTIFY_CONFIG);
            if (descriptor != null) {
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                connectGatt.writeDescriptor(descriptor);
                connectGatt.setCharacteristicNotification(characteristic, true);
                LogUtils.i("DemoTest", "notify");
            }
        }
    }

    /**
     * Begins a tracked operation. The completion and failure methods below clear the in-progress
     * flag only if it is still set, so a second result for the same operation changes nothing.
     */
    private void startOperation() {
        synchronized (mLock) {
            mOperationInProgress = true;
            mOperationFailed = false;
        }
    }

    private void operationCompleted() {
        synchronized (mLock) {
            if (mOperationInProgress) {
                mOperationInProgress = false;
                mOperationFailed = false;
                mLock.notifyAll();
            }
        }
    }

    private void operationFailed() {
        synchronized (mLock) {
            if (mOperationInProgress) {
                mOperationInProgress = false;
                mOperationFailed = true;
                mLock.notifyAll();
            }
        }
    }

    /**
     * Where a characteristic lists the same descriptor UUID more than once, the repeats are moved
     * to the next characteristic in the same service. The last characteristic is never scanned as
     * a source. For descriptors A, B, A on one characteristic, A and B stay and the second A moves
     * on.
     */
    private void bugWorkaround(BluetoothGatt gatt) {
        for (BluetoothGattService service : gatt.getServices()) {
            List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
            for (int i = 0; i < characteristics.size() - 1; i++) {
                List<BluetoothGattDescriptor> descriptors = characteristics.get(i).getDescriptors();
                List<UUID> uuids = new ArrayList<>();
                // d advances only on a new UUID. After a move, the next descriptor slides into
                // index d because the removal shrinks the list the loop reads, and that shrinking
                // is also what ends the loop.
                for (int d = 0; d < descriptors.size(); ) {
                    BluetoothGattDescriptor descriptor = descriptors.get(d);
                    if (uuids.contains(descriptor.getUuid())) {
                        moveDescriptor(descriptor, characteristics.get(i + 1));
                    } else {
                        uuids.add(descriptor.getUuid());
                        d++;
                    }
                }
            }
        }
    }

    /**
     * Moves the descriptor only when its current owner is not already the target.
     */
    private void moveDescriptor(BluetoothGattDescriptor descriptor,
                                BluetoothGattCharacteristic target) {
        // Unlink
        BluetoothGattCharacteristic owner = descriptor.getCharacteristic();
        if (owner != target) {
            owner.getDescriptors().remove(descriptor);
            // Add descriptor to target characteristic.
            target.addDescriptor(descriptor);
        }
    }

    /**
     * Calls BluetoothGatt's refresh method through reflection rather than directly. Any exception,
     * including a missing method, is logged and yields false, and with no GATT the result is also
     * false.
     */
    private boolean refreshDeviceCache() {
        boolean refreshed = false;
        if (connectGatt != null) {
            try {
                BluetoothGatt localBluetoothGatt = connectGatt;
                Method localMethod = localBluetoothGatt.getClass().getMethod("refresh");
                if (localMethod != null) {
                    refreshed = (Boolean) localMethod.invoke(localBluetoothGatt);
                }
            } catch (Exception localException) {
                LogUtils.i("DemoTest", "An exception occured while refreshing device:" + localException);
            }
        }
        return refreshed;
    }

    /**
     * Chooses the data characteristic by type and, for thermometers, by advertised name, then
     * stores it in the characteristic field and returns it. With no GATT, or with an HTM name that
     * matches neither branch, the previous field value is returned.
     */
    public BluetoothGattCharacteristic getCharacteristic(boolean secondCharacteristic) {
        if (connectGatt != null) {
            if (deviceTypeEnum == DeviceTypeEnum.TYPE_HTM) {
                if (commonDevice.getName().contains("AET-WD")) {
                    BluetoothGattService bluetoothGattService = connectGatt.getService(UUIDConstant.UUID_HTM_SERVICE);
                    if (bluetoothGattService != null) {
                        characteristic = bluetoothGattService.getCharacteristic(UUIDConstant.UUID_HTM_DATA);
                        int charaProp = characteristic.getProperties();
                        // AET-WD units whose first data characteristic cannot notify use the
                        // second service and its characteristic instead.
                        if ((charaProp & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0) {
                            bluetoothGattService = connectGatt.getService(UUIDConstant.UUID_HTM_SERVICE_SECOND);
                            characteristic = bluetoothGattService.getCharacteristic(UUIDConstant.UUID_HTM_DATA_SECOND);
                        }
                    }
                } else if (commonDevice.getName().contains("BLE Temp")) {
                    BluetoothGattService bluetoothGattService = connectGatt.getService(UUIDConstant.UUID_HTM_SERVICE_THIRD);
                    if (bluetoothGattService != null) {
                        characteristic = bluetoothGattService.getCharacteristic(UUIDConstant.UUID_HTM_DATA_THIRD);
                    }
                }
            } else if (deviceTypeEnum == DeviceTypeEnum.TYPE_BOM) {
                BluetoothGattService bluetoothGattService = connectGatt.getService(UUIDConstant.UUID_BOM_SERVICE);
                characteristic = bluetoothGattService.getCharacteristic(secondCharacteristic ? UUIDConstant.UUID_BOM_WRITE : UUIDConstant.UUID_BOM_READ);
            } else if (deviceTypeEnum == DeviceTypeEnum.TYPE_BPM) {
                BluetoothGattService bluetoothGattService = connectGatt.getService(UUIDConstant.UUID_BPM_SERVICE);
                characteristic = bluetoothGattService.getCharacteristic(UUIDConstant.UUID_BPM_DATA);
            } else if (deviceTypeEnum == DeviceTypeEnum.TYPE_BGM) {
                BluetoothGattService bluetoothGattService = connectGatt.getService(UUIDConstant.UUID_BGM_SERVICE);
                characteristic = bluetoothGattService.getCharacteristic(UUIDConstant.UUID_BGM_DATA);
            }else if(deviceTypeEnum == DeviceTypeEnum.TYPE_USM){
                BluetoothGattService bluetoothGattService = connectGatt.getService(UUIDConstant.UUID_USM_SERVICE);
                characteristic = bluetoothGattService.getCharacteristic(UUIDConstant.UUID_USM_DATA);
            }else if(deviceTypeEnum==DeviceTypeEnum.TYPE_BENE){
                BluetoothGattService bluetoothGattService = connectGatt.getService(UUIDConstant.UUID_BENE_SERVICE);
                characteristic = bluetoothGattService.getCharacteristic(UUIDConstant.UUID_BENE_DATA);
            }
        }
        return characteristic;
    }

    @Override
    public boolean isConnected() {
        return mStatue == BluetoothGatt.STATE_CONNECTED || mStatue == 5 || mStatue == 4;
    }

    @Override
    public void setConnectTimeout(long millisecond) {
        CONNECTED_TIMEOUT = millisecond;
    }

    @Override
    public void setScanTimeout(long millisecond) {
        SCAN_TIMEOUT = millisecond;
    }

    @Override
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Static QN SDK setup on the application context. It also sets the shared qnBleApi that the
     * listeners and the connect path use.
     */
    public static void initQNScale(Context context,QNResultCallback qnResultCallback){
        final Context appContext = context instanceof Application ? context: context.getApplicationContext();
        String encryptPath = "file:///android_asset/YOUR_QN_APP_ID.qn";
        qnBleApi = QNBleApi.getInstance(appContext);
        qnBleApi.initSdk("YOUR_QN_APP_ID", encryptPath, qnResultCallback);
    }

    @Override
    public void configQnUser(String userId, int centimeter, String gender, String birthday) throws ParseException {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-M-d");
        Date date = sf.parse(birthday);
        qnBleApi = QNBleApi.getInstance(context instanceof Application ? context: context.getApplicationContext());
        qnUser = qnBleApi.buildUser(userId, centimeter, gender, date, qnResultCallback);
    }


    /**
     * Each scale found by QN discovery is stored with its MAC and connected at once through
     * interConnect. Unlike onScanResult, there is no macs check here.
     */
    QNBleDeviceDiscoveryListener qnBleDeviceDiscoveryListener = new QNBleDeviceDiscoveryListener() {
        @Override
        public void onStartScan() {

        }

        @Override
        public void onStopScan() {

        }

        @Override
        public void onDeviceDiscover(QNBleDevice qnBleDevice) {
            Log.i("DemoTest", "onDeviceDiscover:" + qnBleDevice.getMac());
            qnDevice = qnBleDevice;
            qnMac = qnDevice.getMac();
            interConnect();
        }

        @Override
        public void onScanFail(final int errorCode) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if(scanDeviceCallback!=null){
                        scanDeviceCallback.onScanFailed(DeviceTypeEnum.TYPE_BFM,errorCode);
                    }
                }
            });
        }
    };

    private QNUser qnUser;
    private QNBleDevice qnDevice;
    private QNBleDevice commodQNDevice;
    private static QNBleApi qnBleApi;

    QNDataListener qnDataListener = new QNDataListener() {
        @Override
        public void onGetUnsteadyWeight(QNBleDevice qnBleDevice, double v) {
            BluetoothAdapter bluetoothAdapter=BluetoothAdapter.getDefaultAdapter();
            BluetoothDevice device= bluetoothAdapter.getRemoteDevice(qnBleDevice.getMac());

        }

        @Override
        public void onGetScaleData(QNBleDevice qnBleDevice, QNScaleData qnScaleData) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                }
            });

            BluetoothAdapter bluetoothAdapter=BluetoothAdapter.getDefaultAdapter();
            BluetoothDevice device= bluetoothAdapter.getRemoteDevice(qnBleDevice.getMac());

            List<QNScaleItemData> scaleItemDatas=qnScaleData.getAllItem();
            BodyFatBean bodyFatBean = convertBodyFatBean(scaleItemDatas);
            bodyFatBean.setMeasureTime(qnScaleData.getMeasureTime() != null ? sf.format(qnScaleData.getMeasureTime()):sf.format(new Date()));
            BaseBean<BodyFatBean> bodyFatBeanBaseBean = new BaseBean<>();
            bodyFatBeanBaseBean.setType(deviceTypeEnum.getType());
            bodyFatBeanBaseBean.setMessage("当前量测结果");
            bodyFatBeanBaseBean.setData(bodyFatBean);
            LogUtils.i("DemoTest", " bodyFatBean:" + bodyFatBean.toString());
            if (connectionCallback != null) {
                connectionCallback.onMeasureResult(deviceTypeEnum, device, Util.toJson(bodyFatBeanBaseBean));
            }
        }

        @Override
        public void onGetStoredScale(QNBleDevice qnBleDevice, List<QNScaleStoreData> list) {
        }

    };

    /**
     * Maps QN item type codes to fields: 1 is weight, 2 is BMI and 3 is body fat rate, continuing
     * up to 17. Visceral fat (5), BMR (9), metabolic age (14) and heart rate (16) are cast to int,
     * so 7.8 becomes 7. Unknown codes are ignored, and a repeated code overwrites the earlier
     * value.
     */
    private BodyFatBean convertBodyFatBean(List<QNScaleItemData> scaleItemDatas) {
        BodyFatBean bodyFatBean=new BodyFatBean();
        for(QNScaleItemData scaleItemData:scaleItemDatas){
            if(scaleItemData.getType()==1){
                bodyFatBean.setWeight(scaleItemData.getValue());
            }else if(scaleItemData.getType()==2){
                bodyFatBean.setBmi(scaleItemData.getValue());
            }else if(scaleItemData.getType()==3){
                bodyFatBean.setBodyFatRage(scaleItemData.getValue());
            }else if(scaleItemData.getType()==4){
                bodyFatBean.setSubcutaneousFat(scaleItemData.getValue());
            }else if(scaleItemData.getType()==5){
                bodyFatBean.setVisceralFat((int) scaleItemData.getValue());
            }else if(scaleItemData.getType()==6){
                bodyFatBean.setBodyWaterRate(scaleItemData.getValue());
            }else if(scaleItemData.getType()==7){
                bodyFatBean.setMuscleRate(scaleItemData.getValue());
            }else if(scaleItemData.getType()==8){
                bodyFatBean.setBoneMass(scaleItemData.getValue());
            }else if(scaleItemData.getType()==9){
                bodyFatBean.setBMR((int) scaleItemData.getValue());
            }else if(scaleItemData.getType()==10){
                bodyFatBean.setBodyType(scaleItemData.getValue());
            }else if(scaleItemData.getType()==11){
                bodyFatBean.setProtein(scaleItemData.getValue());
            }else if(scaleItemData.getType()==12){
                bodyFatBean.setLeanBodyWeight(scaleItemData.getValue());
            }else if(scaleItemData.getType()==13){
                bodyFatBean.setMuscleMass(scaleItemData.getValue());
            }else if(scaleItemData.getType()==14){
                bodyFatBean.setMetabolicAge((int) scaleItemData.getValue());
            }else if(scaleItemData.getType()==15){
                bodyFatBean.setHealthScore(scaleItemData.getValue());
            }else if(scaleItemData.getType()==16){
                bodyFatBean.setHeartRate((int) scaleItemData.getValue());
            }else if(scaleItemData.getType()==17){
                bodyFatBean.setHeartIndex(scaleItemData.getValue());
            }
        }
        return bodyFatBean;
    }

    /**
     * Every callback records the QN device as both the current and the last-connected device, so
     * internalConnect and disconnect can reach it later.
     */
    QNBleConnectionChangeListener qnBleConnectionChangeListener = new QNBleConnectionChangeListener() {
        @Override
        public void onConnecting(QNBleDevice qnBleDevice) {
            commodQNDevice = qnDevice = qnBleDevice;
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            BluetoothDevice device = bluetoothAdapter.getRemoteDevice(qnBleDevice.getMac());
        }

        @Override
        public void onConnected(QNBleDevice qnBleDevice) {
            mStatue = 4;
            commodQNDevice = qnDevice = qnBleDevice;
        }

        @Override
        public void onServiceSearchComplete(final QNBleDevice qnBleDevice) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    commodQNDevice = qnDevice = qnBleDevice;
                    LogUtils.i("DemoTest", "onServiceSearchComplete: " + qnBleDevice.getBluetoothName() + " " + qnBleDevice.getMac() + " ");
                    mStatue = BluetoothGatt.STATE_CONNECTED;
                    qnDevice = qnBleDevice;
                    remove();
                    BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                    BluetoothDevice device = bluetoothAdapter.getRemoteDevice(qnBleDevice.getMac());
                    if (connectionCallback != null) {
                        connectionCallback.onConnected(deviceTypeEnum,device);
                    }
                }
            });
            Log.i("DemoTest", "onConnecting");
        }

        @Override
        public void onDisconnecting(QNBleDevice qnBleDevice) {
            Log.i("DemoTest", "onDisconnecting");
            commodQNDevice = qnDevice = qnBleDevice;
        }

        @Override
        public void onDisconnected(final QNBleDevice qnBleDevice) {
            commodQNDevice = qnDevice = qnBleDevice;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Reported only when the user did not call disconnect().
                    if (!isDisconnect) {
                        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                        BluetoothDevice device = bluetoothAdapter.getRemoteDevice(qnBleDevice.getMac());
                        if (connectionCallback != null) {
                            connectionCallback.onDisconnected(deviceTypeEnum,ErrorTypeEnum.TYPE_DEFAULT,device);
                        }
                        isDisconnect = false;
                    }
                }
            });
        }

        @Override
        public void onConnectError(final QNBleDevice qnBleDevice, final int errorCode) {
            Log.i("DemoTest", "onConnectError:" + errorCode);
            commodQNDevice = qnDevice = qnBleDevice;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                    BluetoothDevice device = bluetoothAdapter.getRemoteDevice(qnBleDevice.getMac());
                    ErrorTypeEnum errorTypeEnum=ErrorTypeEnum.TYPE_DEFAULT;
                    errorTypeEnum.setName("" + errorCode);
                    if (connectionCallback != null) {
                        connectionCallback.onDisconnected(deviceTypeEnum,ErrorTypeEnum.TYPE_DEFAULT, device);
                    }
                }
            });
        }

        @Override
        public void onScaleStateChange(QNBleDevice qnBleDevice, int amStateCode) {
            Log.i("DemoTest", "onScaleStateChange:" + amStateCode);
            commodQNDevice = qnDevice = qnBleDevice;
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            BluetoothDevice device = bluetoothAdapter.getRemoteDevice(qnBleDevice.getMac());
            if (amStateCode == 5) {
                timeout(TYPE_CONNECTED_TIMEOUT);
            } else {
                if(amStateCode>5){
                    remove();
                }
            }
        }
    };

    /**
     * Creates the shared QN API if it is missing, then registers this instance's discovery, data
     * and connection listeners on it.
     */
    void setQnListener() {
        if (qnBleApi == null) {
            qnBleApi = QNBleApi.getInstance(context instanceof Application ? context: context.getApplicationContext());
        }
        qnBleApi.setBleDeviceDiscoveryListener(qnBleDeviceDiscoveryListener);
        qnBleApi.setDataListener(qnDataListener);
        qnBleApi.setBleConnectionChangeListener(qnBleConnectionChangeListener);
    }

    /**
     * Each call posts a new task without removing earlier ones, so two calls leave two pending
     * tasks until remove() runs.
     */
    void timeout(final int timeType) {
        handler.postDelayed(timeType == TYPE_SCAN_TIMEOUT ? scanRunnable : connectRunnale, timeType == TYPE_SCAN_TIMEOUT ? SCAN_TIMEOUT : CONNECTED_TIMEOUT);
    }

    /**
     * Clears every callback and message on the handler, not just the timeouts. Pending parser
     * work, the 600 ms service discovery and the 4000 ms oximeter step are dropped too.
     */
    void remove() {
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Decodes on the handler, with the branch chosen by device type and a decoder that
     * internalConnectNotify must already have created. Results are wrapped in BaseBean with a type
     * code and a message, converted to JSON and passed to onMeasureResult.
     */
    private void parser(final byte[] value) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (deviceTypeEnum == DeviceTypeEnum.TYPE_HTM) {
                    if (htmParser != null) {
                        HtmEnum htmEnum;
                        // Thermometers advertising AET-WD use the AET-WD decoder and all others
                        // the BLE Temp decoder. Result and history packets are reported, data
                        // errors become error 0, and other states are ignored.
                        if (commonDevice.getName().contains("AET-WD")) {
                            htmEnum = htmParser.aetwdUnpack(value);
                        } else {
                            htmEnum = htmParser.bleTempUnpack(value);
                        }
                        if (htmEnum == HtmEnum.TYPE_MEASUREMENT_RESULT || htmEnum == HtmEnum.TYPE_HISTOTRY) {
                            HTMBean htmBean = htmParser.getHtmBean();
                            BaseBean<HTMBean> htmBeanBaseBean = new BaseBean<>();
                            htmBeanBaseBean.setData(htmBean);
                            htmBeanBaseBean.setType(deviceTypeEnum.getType());
                            htmBeanBaseBean.setMessage(htmEnum == HtmEnum.TYPE_MEASUREMENT_RESULT ? "当前量测结果" : "历史量测");
                            if (connectionCallback != null) {
                                connectionCallback.onMeasureResult(deviceTypeEnum,commonDevice, Util.toJson(htmBeanBaseBean));
                            }
                        } else if (htmEnum == HtmEnum.TYPE_DATA_ERROR) {
                            if (connectionCallback != null) {
                                connectionCallback.onMeasureError(deviceTypeEnum,commonDevice, 0);
                            }
                        }
                    }
                } else if (deviceTypeEnum == DeviceTypeEnum.TYPE_BPM) {
                    if (bpmParser != null) {
                        BpmEnum bpmEnum;
                        // AES-XY cuffs use their own decoder and the rest use bp826. Data errors
                        // are ignored, while a measurement exception reports the decoder's own
                        // error code.
                        if (commonDevice.getName().contains("AES-XY")) {
                            bpmEnum = bpmParser.aesxyUnpack(value);
                        } else {
                            bpmEnum = bpmParser.bp826Unpack(value);
                        }
                        if (bpmEnum == BpmEnum.TYPE_MEASUREMENT_RESULT) {
                            BPMBean bpmBean = bpmParser.getBpmBean();
                            BaseBean<BPMBean> bpmBeanBaseBean = new BaseBean<>();
                            bpmBeanBaseBean.setData(bpmBean);
                            bpmBeanBaseBean.setType(deviceTypeEnum.getType());
                            bpmBeanBaseBean.setMessage("当前量测结果");
                            if (connectionCallback != null) {
                                connectionCallback.onMeasureResult(deviceTypeEnum,commonDevice, Util.toJson(bpmBeanBaseBean));
                            }
                        } else if (bpmEnum == BpmEnum.TYPE_MEASUREMENT_DATA_ERROR) {

                        } else if (bpmEnum == BpmEnum.TYPE_MEASUREMENT_EXCEPTION) {
                            if (connectionCallback != null) {
                                connectionCallback.onMeasureError(deviceTypeEnum,commonDevice, bpmParser.getErrorCode());
                            }
                        }
                    }
                } else if (deviceTypeEnum == DeviceTypeEnum.TYPE_BGM) {
                    if (bgmParser != null) {
                        BgmEnum glucoseUnpack = bgmParser.glucoseUnpack(value);
                        // Any glucose state other than a result is reported as error 0, so each
                        // partial packet also raises an error callback.
                        if (glucoseUnpack == BgmEnum.TYPE_MEASUREMENT_RESULT) {
                            BGMBean bgmBean = bgmParser.getBgmBean();
                            BaseBean<BGMBean> bgmBeanBaseBean = new BaseBean<>();
                            bgmBeanBaseBean.setData(bgmBean);
                            bgmBeanBaseBean.setType(deviceTypeEnum.getType());
                            bgmBeanBaseBean.setMessage("当前量测结果");
                            if (connectionCallback != null) {
                                connectionCallback.onMeasureResult(deviceTypeEnum,commonDevice, Util.toJson(bgmBeanBaseBean));
                            }
                        }else {
                            if (connectionCallback != null) {
                                connectionCallback.onMeasureError(deviceTypeEnum, commonDevice,0);
                            }
                        }
                    }
                }else if(deviceTypeEnum==DeviceTypeEnum.TYPE_USM){
                    if(usmParser!=null){
                        UsmEnum usmEnum= usmParser.bleUiunpack(value);
                        if(usmEnum==UsmEnum.TYPE_MEASUREMENT_RESULT){
                            USMDisplayBean usmBean = usmParser.getDisplayBean();
                            BaseBean<USMDisplayBean> usmBeanBaseBean = new BaseBean<>();
                            usmBeanBaseBean.setData(usmBean);
                            usmBeanBaseBean.setType(deviceTypeEnum.getType());
                            usmBeanBaseBean.setMessage("当前量测结果");
                            if (connectionCallback != null) {
                                connectionCallback.onMeasureResult(deviceTypeEnum,commonDevice, Util.toJson(usmBeanBaseBean));
                            }
                        }else {
                            if (connectionCallback != null) {
                                connectionCallback.onMeasureError(deviceTypeEnum,commonDevice, 0);
                            }
                        }
                    }
                }else if(deviceTypeEnum==DeviceTypeEnum.TYPE_BENE){
                    if(beneParser!=null){
                       BeneEum beneEum= beneParser.beneCheck(value);
                       // A packet counts as a measurement when its code equals the measure type
                       // value of TYPE_MEASUREMENT_RESULT. Any other code reports error 0.
                       if(beneEum.getCode()==BeneEum.TYPE_MEASUREMENT_RESULT.getMeasureOrErrorType()){
                           // 5 marks an error result, 1/2/3 are glucose, uric acid and cholesterol
                           if(beneEum.getMeasureOrErrorType()==5){
                               if (connectionCallback != null) {
                                   connectionCallback.onMeasureError(deviceTypeEnum,commonDevice, 0);
                               }
                           }else {
                               String jsonData="";
                               // Sub-results carry fixed type codes 1, 2 and 3 in BaseBean instead
                               // of the device type code.
                               if(beneEum.getMeasureOrErrorType()==1){
                                   GLUBean gluBean=beneParser.getGluBean();
                                   BaseBean<GLUBean> gluBeanBaseBean = new BaseBean<>();
                                   gluBeanBaseBean.setData(gluBean);
                                   gluBeanBaseBean.setType(1);
                                   gluBeanBaseBean.setMessage("当前量测结果");
                                 jsonData= Util.toJson(gluBeanBaseBean);
                               }else if(beneEum.getMeasureOrErrorType()==2){
                                   UABean uaBean=beneParser.getUaBean();
                                   BaseBean<UABean> gluBeanBaseBean = new BaseBean<>();
                                   gluBeanBaseBean.setData(uaBean);
                                   gluBeanBaseBean.setType(2);
                                   gluBeanBaseBean.setMessage("当前量测结果");
                                   jsonData= Util.toJson(gluBeanBaseBean);
                               }else if(beneEum.getMeasureOrErrorType()==3){
                                   CHOLBean uaBean=beneParser.getCholBean();
                                   BaseBean<CHOLBean> gluBeanBaseBean = new BaseBean<>();
                                   gluBeanBaseBean.setData(uaBean);
                                   gluBeanBaseBean.setType(3);
                                   gluBeanBaseBean.setMessage("当前量测结果");
                                   jsonData= Util.toJson(gluBeanBaseBean);
                               }
                               if (connectionCallback != null) {
                                   connectionCallback.onMeasureResult(deviceTypeEnum,commonDevice, jsonData);
                               }
                           }
                       }else {
                           if (connectionCallback != null) {
                               connectionCallback.onMeasureError(deviceTypeEnum,commonDevice, 0);
                           }
                       }
                    }
                }
            }
        });
    }

    /**
     * Receives decoded oximeter readings from the FingerOximeter library.
     */
    class FingerOximeterCallBack implements IFingerOximeterCallBack {

        @Override
        public void OnGetSpO2Param(int nSpO2, int nPR, float fPI, boolean bProbe, int nMode, float fPower, int powerLevel) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    isReadSuccess = true;
                    BOMBean bean = new BOMBean();
                    SimpleDateFormat myFmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String date = myFmt.format(new Date());
                    bean.setExamTime(date);
                    bean.setOxygen(nSpO2);
                    bean.setPulseRate(nPR);
                    bean.setPi(fPI);
                    BaseBean<BOMBean> bomBeanBaseBean = new BaseBean<>();
                    bomBeanBaseBean.setData(bean);
                    bomBeanBaseBean.setType(deviceTypeEnum.getType());
                    bomBeanBaseBean.setMessage("当前量测结果");
                    stopBom();
                    if (connectionCallback != null) {
                        connectionCallback.onMeasureResult(deviceTypeEnum,commonDevice, Util.toJson(bomBeanBaseBean));
                    }
                }
            });
        }

        @Override
        public void OnGetSpO2Wave(List<BaseDate.Wave> list) {

        }

        @Override
        public void OnGetDeviceVer(int nHWMajor, int nHWMinor, int nSWMajor, int nSWMinor) {

        }

        @Override
        public void OnConnectLose() {

        }
    }

    /**
     * Receives ECG library events. Only the measure, result and receive-timeout callbacks affect
     * results.
     */
    private class ECGCallBack implements IECGCallBack {
        @Override
        public void OnGetDeviceVer(int nHWMajor, int nHWMinor, int nSWMajor, int nSWMinor, int nALMajor, int nALMinor) {
            LogUtils.i("DemoTest", "OnGetDeviceVer-");
        }

        @Override
        public void OnGetRequest(String sDeviceID, String sProductID, int nSmoothingMode, int nTransMode) {
            LogUtils.i("DemoTest", "OnGetRequest-");
        }

        @Override
        public void OnGetFileTransmit(int nRet, Vector<Integer> srcByte) {
            LogUtils.i("DemoTest", "OnGetFileTransmit-");
        }

        @Override
        public void OnGetRealTimePrepare(boolean bLeadoff, BaseDate.ECGData srcData, int nGain) {
            LogUtils.i("DemoTest", "OnGetRealTimePrepare-" + srcData.data.get(0).toString());
            BaseDate.Wave wave = srcData.data.get(0);
            ECGWave ecgWave = new ECGWave();
            ecgWave.setFlag(wave.flag);
            ecgWave.setGain(nGain);
            ecgWave.setWave(wave.data);
        }

        @Override
        public void OnGetRealTimeMeasure(boolean bLeadoff, BaseDate.ECGData srcData, int nTransMode, int nHR, int nPower, int nGain) {
            LogUtils.i("DemoTest", "OnGetRealTimeMeasure-" + srcData.frameNum);
            BaseDate.Wave wave = srcData.data.get(0);
            ECGWave ecgWave = new ECGWave();
            ecgWave.setFlag(wave.flag);
            ecgWave.setGain(nGain);
            ecgWave.setWave(wave.data);
            synchronized (ecgWaves) {
                ecgWaves.add(ecgWave);
            }
        }

        @Override
        public void OnGetRealTimeResult(final String time, int nTransMode, final int nResult, final int nHR) {
            LogUtils.i("DemoTest", "OnGetRealTimeResult-nResult" + nResult + " nHR");
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ECGBean ecgBean = new ECGBean();
                    ArrayList<ECGWave> ecgRealWaves;
                    synchronized (ecgWaves) {
                        ecgRealWaves = (ArrayList<ECGWave>) ecgWaves.clone();
                    }
                    ecgBean.setEcgWaves(ecgRealWaves);
                    ecgBean.setExamTime(time);
                    ecgBean.setHeartRate(nHR);
                    ecgBean.setExamResult(nResult);
                    BaseBean<ECGBean> ecgBeanBaseBean = new BaseBean<>();
                    ecgBeanBaseBean.setData(ecgBean);
                    ecgBeanBaseBean.setType(deviceTypeEnum.getType());
                    ecgBeanBaseBean.setMessage("当前量测结果");
                    stopEcg();
                    if (connectionCallback != null) {
                        connectionCallback.onMeasureResult(deviceTypeEnum,commonDevice, Util.toJson(ecgBeanBaseBean));
                    }
                }
            });
        }

        @Override
        public void OnGetPower(int nPower) {
            LogUtils.i("DemoTest", "OnGetPower--");
        }

        @Override
        public void OnConnectLose() {

        }

        @Override
        public void OnReceiveTimeOut(int value) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (connectionCallback != null) {
                        connectionCallback.onMeasureError(deviceTypeEnum,commonDevice, 0);
                    }
                }
            });
        }

    }

    /**
     * Receives classic-socket connect results for ECG from BluetoothOpertion.
     */
    private class BluetoothCallBack implements IBluetoothCallBack {

        @Override
        public void onFindDevice(BluetoothDevice bluetoothDevice) {

        }

        @Override
        public void onDiscoveryCompleted(List<BluetoothDevice> list) {

        }

        @Override
        public void onConnected(final BluetoothSocket bluetoothSocket) {
            LogUtils.i("DemoTest", "onConnected");
            handler.post(new Runnable() {
                @Override
                public void run() {
                    remove();
                    mStatue = BluetoothGatt.STATE_CONNECTED;
                    try {
                        mBluetoothSocket=bluetoothSocket;
                        reader = new InputStreamReader(bluetoothSocket.getInputStream());
                        sender = new OutputStreamSender(bluetoothSocket.getOutputStream());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (connectionCallback != null) {
                        connectionCallback.onConnected(deviceTypeEnum, bluetoothSocket.getRemoteDevice());
                    }
                    internalConnectNotify();
                }
            });

        }

        @Override
        public void onConnectFail(String s) {
            LogUtils.i("DemoTest", "onConnectFail");
            handler.post(new Runnable() {
                @Override
                public void run() {
                    remove();
                    mStatue = BluetoothGatt.STATE_DISCONNECTED;
                    if(!isDisconnect && connectionCallback != null) {
                        connectionCallback.onDisconnected(deviceTypeEnum, ErrorTypeEnum.TYPE_DEFAULT, commonDevice);
                    }
                }
            });
        }

        @Override
        public void onException(int code) {

        }

        @Override
        public void onConnectLocalDevice(BluetoothSocket bluetoothSocket) {

        }
    }

    /**
     * Prints sample JSON for each result type to standard output using fixed values. It touches no
     * Bluetooth state.
     */
    public static void test() {
        HTMBean htmBean = new HTMBean();
        htmBean.setTemperature(37.5f);
        BaseBean<HTMBean> htmBeanBaseBean = new BaseBean<>();
        htmBeanBaseBean.setData(htmBean);
        htmBeanBaseBean.setType(DeviceTypeEnum.TYPE_HTM.getType());
        htmBeanBaseBean.setMessage("当前量测结果");
        System.out.print(Util.toJson(htmBeanBaseBean));

        BPMBean bpmBean = new BPMBean(180, 80, 75, 0, "2018-12-05 11:38:00");
        BaseBean<BPMBean> bpmBeanBaseBean = new BaseBean<>();
        bpmBeanBaseBean.setData(bpmBean);
        bpmBeanBaseBean.setType(DeviceTypeEnum.TYPE_BPM.getType());
        bpmBeanBaseBean.setMessage("当前量测结果");
        System.out.print(Util.toJson(bpmBeanBaseBean));

        BGMBean bgmBean = new BGMBean(0, 0, 34.0, "2018-12-05 11:38:00");
        BaseBean<BGMBean> bgmBeanBaseBean = new BaseBean<>();
        bgmBeanBaseBean.setData(bgmBean);
        bgmBeanBaseBean.setType(DeviceTypeEnum.TYPE_BGM.getType());
        bgmBeanBaseBean.setMessage("当前量测结果");
        System.out.print(Util.toJson(bgmBeanBaseBean));

        BodyFatBean bodyFatBean = new BodyFatBean();

        BaseBean<BodyFatBean> bodyFatBeanBaseBean = new BaseBean<>();
        bodyFatBeanBaseBean.setData(bodyFatBean);
        bodyFatBeanBaseBean.setType(DeviceTypeEnum.TYPE_BFM.getType());
        bodyFatBeanBaseBean.setMessage("当前量测结果");
        System.out.print(Util.toJson(bodyFatBeanBaseBean));

        BOMBean bomBean = new BOMBean();
        BaseBean<BOMBean> bomBeanBaseBean = new BaseBean<>();
        bomBeanBaseBean.setData(bomBean);
        bomBeanBaseBean.setType(DeviceTypeEnum.TYPE_BOM.getType());
        bomBeanBaseBean.setMessage("当前量测结果");
        System.out.print(Util.toJson(bomBeanBaseBean));

        ECGBean ecgBean = new ECGBean();
        ArrayList<ECGWave> ecgWaves = new ArrayList<>();
        ECGWave ecgWave = new ECGWave();
        ecgWave.setFlag(0);
        ecgWave.setGain(4);
        ecgWave.setWave(2048);
        ecgWaves.add(ecgWave);
        ecgBean.setEcgWaves(ecgWaves);
        BaseBean<ECGBean> ecgBeanBaseBean = new BaseBean<>();
        ecgBeanBaseBean.setData(ecgBean);
        ecgBeanBaseBean.setType(DeviceTypeEnum.TYPE_ECG.getType());
        ecgBeanBaseBean.setMessage("当前量测结果");
        System.out.print(Util.toJson(ecgBeanBaseBean));

        USMDisplayBean usmDisplayBean=new USMDisplayBean();
        BaseBean<USMDisplayBean> usmDisplayBeanBaseBean = new BaseBean<>();
        usmDisplayBeanBaseBean.setData(usmDisplayBean);
        usmDisplayBeanBaseBean.setType(DeviceTypeEnum.TYPE_USM.getType());
        usmDisplayBeanBaseBean.setMessage("当前量测结果");
        System.out.print(Util.toJson(usmDisplayBeanBaseBean));

    }

}
