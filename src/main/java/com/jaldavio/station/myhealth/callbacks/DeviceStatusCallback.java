/*
 * Listener contract for device connection, scan, init and measurement events; every method
 * receives the device type it concerns.
 */
package com.jaldavio.station.myhealth.callbacks;

import com.lannotia.healthdevicelibs.enums.DeviceTypeEnum;

/**
 * 设备状态回调
 */

public interface DeviceStatusCallback {

    void onConnected(DeviceTypeEnum enumConst);

    void onDisconnected(DeviceTypeEnum enumConst);

    void onScanSuccess(DeviceTypeEnum enumConst);

    void onScanFailed(DeviceTypeEnum enumConst);

    void onInitResult(DeviceTypeEnum enumConst);

    void onMeasuring(DeviceTypeEnum enumConst);

    /**
     * code carries the error value reported for that measurement.
     */
    void onMeasureError(DeviceTypeEnum enumConst, int code);

    /**
     * The measurement arrives as a JSON string, left for the implementer to parse.
     */
    void onMeasureResult(DeviceTypeEnum enumConst, String jsonString);
}
