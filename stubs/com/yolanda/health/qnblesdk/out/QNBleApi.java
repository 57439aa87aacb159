// Stand-in for the QN scale SDK's QNBleApi (outside SDK, not rebuilt). Discovery scans with the platform's
// BLE scanner for devices named "QN-Scale…"; connectDevice opens GATT to the scale, enables notification
// on characteristic 0000fff1 of service 0000fff0 and decodes this plain frame form of its own:
//   51 state wHi wLo fHi fLo cs    weight in 0.01 kg and body fat rate in 0.1 %; state 0 while the weight
//                                  settles (-> onGetUnsteadyWeight), 1 the final one (-> onGetScaleData
//                                  with items 1 weight, 2 BMI from the user's height, 3 body fat rate)
// cs is the low byte of the sum of the bytes between 51 and cs. The listeners hear every step.
package com.yolanda.health.qnblesdk.out;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;

import com.yolanda.health.qnblesdk.listener.QNBleConnectionChangeListener;
import com.yolanda.health.qnblesdk.listener.QNBleDeviceDiscoveryListener;
import com.yolanda.health.qnblesdk.listener.QNDataListener;
import com.yolanda.health.qnblesdk.listener.QNResultCallback;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class QNBleApi {

    public static final UUID SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    public static final UUID DATA = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    private static final UUID NOTIFY_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final String SCALE_NAME = "QN-Scale";

    private static QNBleApi sInstance;

    private final Context mContext;
    private QNBleDeviceDiscoveryListener mDiscoveryListener;
    private QNDataListener mDataListener;
    private QNBleConnectionChangeListener mConnectionChangeListener;
    private final Set<String> mFound = new HashSet<String>();
    private final ScanCallback mScanCallback = new DiscoveryCallback();
    private boolean mScanning;
    private BluetoothGatt mGatt;
    private QNUser mUser;

    private QNBleApi(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized QNBleApi getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new QNBleApi(context);
        }
        return sInstance;
    }

    /**
     * The app id, the encryption file path and the callback are all ignored here, and nothing is
     * set up. The SDK itself checks the app id against that file and reports the result through
     * the callback. None of the other methods in this stub call their callback either.
     */
    public void initSdk(String appId, String encryptPath, QNResultCallback callback) {
    }

    public void setBleDeviceDiscoveryListener(QNBleDeviceDiscoveryListener listener) {
        mDiscoveryListener = listener;
    }

    public void setDataListener(QNDataListener listener) {
        mDataListener = listener;
    }

    public void setBleConnectionChangeListener(QNBleConnectionChangeListener listener) {
        mConnectionChangeListener = listener;
    }

    public void startBleDeviceDiscovery(QNResultCallback callback) {
        BluetoothLeScanner scanner = scanner();
        if (mScanning || scanner == null) {
            if (scanner == null && mDiscoveryListener != null)
                mDiscoveryListener.onScanFail(ScanCallback.SCAN_FAILED_INTERNAL_ERROR);
            return;
        }
        mScanning = true;
        mFound.clear();
        if (mDiscoveryListener != null)
            mDiscoveryListener.onStartScan();
        scanner.startScan(mScanCallback);
    }

    public void stopBleDeviceDiscovery(QNResultCallback callback) {
        if (mScanning) {
            mScanning = false;
            if (scanner() != null)
                scanner().stopScan(mScanCallback);
            if (mDiscoveryListener != null) {
                mDiscoveryListener.onStopScan();
            }
        }
    }

    public void connectDevice(QNBleDevice device, QNUser user, QNResultCallback callback) {
        mUser = user;
        if (mConnectionChangeListener != null)
            mConnectionChangeListener.onConnecting(device);
        mGatt = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(device.getMac())
                .connectGatt(mContext, false, new ScaleCallback(device));
    }

    public void disconnectDevice(String mac, QNResultCallback callback) {
        if (mGatt != null && mGatt.getDevice().getAddress().equals(mac))
            disconnectDevice(new QNBleDevice(mac, mGatt.getDevice().getName()), callback);
    }

    public void disconnectDevice(QNBleDevice device, QNResultCallback callback) {
        if (mGatt == null)
            return;
        if (mConnectionChangeListener != null)
            mConnectionChangeListener.onDisconnecting(device);
        mGatt.disconnect();
        mGatt.close();
        mGatt = null;
        if (mConnectionChangeListener != null)
            mConnectionChangeListener.onDisconnected(device);
    }

    public QNUser buildUser(String userId, int height, String gender, Date birthday, QNResultCallback callback) {
        return new QNUser(userId, height, gender, birthday);
    }

    private static BluetoothLeScanner scanner() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled() ? adapter.getBluetoothLeScanner() : null;
    }

    private void decode(QNBleDevice device, byte[] f) {
        int sum = 0;
        for (int k = 1; f != null && k < f.length - 1; k++)
            sum += f[k] & 0xff;
        if (f == null || f.length != 7 || (f[0] & 0xff) != 0x51 || (sum & 0xff) != (f[6] & 0xff) || mDataListener == null)
            return;
        double weight = ((f[2] & 0xff) << 8 | (f[3] & 0xff)) / 100.0;
        if (f[1] == 0) {
            mDataListener.onGetUnsteadyWeight(device, weight);
            return;
        }
        QNScaleData data = new QNScaleData();
        data.getAllItem().add(new QNScaleItemData(1, weight));
        if (mUser != null && mUser.height > 0)
            data.getAllItem().add(new QNScaleItemData(2, Math.round(weight / Math.pow(mUser.height / 100.0, 2) * 10) / 10.0));
        int fat = (f[4] & 0xff) << 8 | (f[5] & 0xff);
        if (fat > 0)
            data.getAllItem().add(new QNScaleItemData(3, fat / 10.0));
        mDataListener.onGetScaleData(device, data);
    }

    private class DiscoveryCallback extends ScanCallback {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            String name = result.getDevice().getName();
            if (name != null && name.contains(SCALE_NAME) && mFound.add(result.getDevice().getAddress()) && mDiscoveryListener != null)
                mDiscoveryListener.onDeviceDiscover(new QNBleDevice(result.getDevice().getAddress(), name));
        }

        @Override
        public void onScanFailed(int errorCode) {
            if (mDiscoveryListener != null)
                mDiscoveryListener.onScanFail(errorCode);
        }
    }

    private class ScaleCallback extends BluetoothGattCallback {
        private final QNBleDevice mDevice;

        ScaleCallback(QNBleDevice device) {
            mDevice = device;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (mConnectionChangeListener == null)
                return;
            if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                mConnectionChangeListener.onConnected(mDevice);
                gatt.discoverServices();
            } else if (status != BluetoothGatt.GATT_SUCCESS) {
                mConnectionChangeListener.onConnectError(mDevice, status);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            BluetoothGattCharacteristic data = gatt.getService(SERVICE) == null ? null : gatt.getService(SERVICE).getCharacteristic(DATA);
            if (data == null) {
                if (mConnectionChangeListener != null)
                    mConnectionChangeListener.onConnectError(mDevice, status);
                return;
            }
            if (mConnectionChangeListener != null)
                mConnectionChangeListener.onServiceSearchComplete(mDevice);
            gatt.setCharacteristicNotification(data, true);
            BluetoothGattDescriptor config = data.getDescriptor(NOTIFY_CONFIG);
            config.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            gatt.writeDescriptor(config);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            decode(mDevice, characteristic.getValue());
        }
    }
}
