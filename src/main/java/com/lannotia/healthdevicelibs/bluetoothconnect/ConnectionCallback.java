package com.lannotia.healthdevicelibs.bluetoothconnect;

import android.bluetooth.BluetoothDevice;

import com.lannotia.healthdevicelibs.enums.DeviceTypeEnum;
import com.lannotia.healthdevicelibs.enums.ErrorTypeEnum;

/**
 * 连接设备的回调
 */
public interface ConnectionCallback {

    /**
     * 蓝牙正在连接
     */
    void onConnecting(DeviceTypeEnum deviceTypeEnum, BluetoothDevice device);

    /**
     * 蓝牙连接已建立
     */
    void onConnected(DeviceTypeEnum deviceTypeEnum, BluetoothDevice device);

    /**
     * 蓝牙连接已断开
     */
    void onDisconnected(DeviceTypeEnum deviceTypeEnum, ErrorTypeEnum errorTypeEnum, BluetoothDevice device);

    /**
     * 测量结果
     * 测量数据为了通用化采用json字符串方式
     */
    void onMeasureResult(DeviceTypeEnum deviceTypeEnum, BluetoothDevice device, String result);

    /**
     * 测量错误
     */
    void onMeasureError(DeviceTypeEnum deviceTypeEnum, BluetoothDevice device, int errorType);
}
