/*
 * Declares a single callback that hands back the initialisation result for a device type as an int
 * error code.
 */
package com.lannotia.healthdevicelibs.bluetoothconnect;

import com.lannotia.healthdevicelibs.enums.DeviceTypeEnum;

/**
 * 设置初始化的回调
 */
public interface InitCallback {
    void onInitResult(DeviceTypeEnum deviceTypeEnum, int errorType);
}
