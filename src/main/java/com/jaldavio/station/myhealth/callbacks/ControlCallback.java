/*
 * Contract for requesting a BLE connection to a device type, and for adding or removing a device
 * status listener.
 */
package com.jaldavio.station.myhealth.callbacks;

import com.lannotia.healthdevicelibs.enums.DeviceTypeEnum;

/**
 * control callback
 */
public interface ControlCallback {

    void performBleConn(DeviceTypeEnum deviceTypeEnum);

    void setDeviceStatusCallback(DeviceStatusCallback deviceStatusCallback);

    void removeDeviceStatusCallback(DeviceStatusCallback deviceStatusCallback);
}
