/*
 * Declares the callbacks a scan reports through: a failure code, each device found, and a device
 * reported as not paired, each tagged with its device type.
 */
package com.lannotia.healthdevicelibs.bluetoothconnect;

import android.bluetooth.BluetoothDevice;

import com.lannotia.healthdevicelibs.enums.DeviceTypeEnum;

/**
 * 扫描设备的回调
 */
public interface ScanDeviceCallback {
    /**
     * 扫描外围设备时的错误
     * {@link android.bluetooth.le.ScanCallback}
     */
    void onScanFailed(DeviceTypeEnum deviceTypeEnum, int errorType);

    void onScan(DeviceTypeEnum deviceTypeEnum, BluetoothDevice device);

    /**
     * 未匹配的设备
     */
    void onBondNone(DeviceTypeEnum deviceTypeEnum, BluetoothDevice device);
}
