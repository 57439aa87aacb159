// Stand-in for the QN scale SDK's QNBleApi (outside SDK, not rebuilt): stores its listeners and the user it builds;
// the scale protocol is not implemented, so discovery finds no scale and no data is reported.
package com.yolanda.health.qnblesdk.out;

import android.content.Context;

import com.yolanda.health.qnblesdk.listener.QNBleConnectionChangeListener;
import com.yolanda.health.qnblesdk.listener.QNBleDeviceDiscoveryListener;
import com.yolanda.health.qnblesdk.listener.QNDataListener;
import com.yolanda.health.qnblesdk.listener.QNResultCallback;

import java.util.Date;

public class QNBleApi {

    private static QNBleApi sInstance;

    private QNBleDeviceDiscoveryListener mDiscoveryListener;
    private QNDataListener mDataListener;
    private QNBleConnectionChangeListener mConnectionChangeListener;
    private boolean mScanning;

    public static synchronized QNBleApi getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new QNBleApi();
        }
        return sInstance;
    }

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
        if (!mScanning) {
            mScanning = true;
            if (mDiscoveryListener != null) {
                mDiscoveryListener.onStartScan();
            }
        }
    }

    public void stopBleDeviceDiscovery(QNResultCallback callback) {
        if (mScanning) {
            mScanning = false;
            if (mDiscoveryListener != null) {
                mDiscoveryListener.onStopScan();
            }
        }
    }

    public void connectDevice(QNBleDevice device, QNUser user, QNResultCallback callback) {
    }

    public void disconnectDevice(String mac, QNResultCallback callback) {
    }

    public void disconnectDevice(QNBleDevice device, QNResultCallback callback) {
    }

    public QNUser buildUser(String userId, int height, String gender, Date birthday, QNResultCallback callback) {
        return new QNUser(userId, height, gender, birthday);
    }
}
