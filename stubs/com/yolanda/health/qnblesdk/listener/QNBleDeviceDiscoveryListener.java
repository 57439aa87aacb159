// Stand-in for the QN scale SDK's discovery listener (outside SDK, not rebuilt).
package com.yolanda.health.qnblesdk.listener;

import com.yolanda.health.qnblesdk.out.QNBleDevice;

public interface QNBleDeviceDiscoveryListener {

    void onStartScan();

    void onStopScan();

    void onDeviceDiscover(QNBleDevice device);

    void onScanFail(int errorCode);
}
