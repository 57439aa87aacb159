/*
 * Wraps the device of one scan hit; instances come only from code in this package.
 */
package com.lannotia.healthdevicelibs.blutoothscanner;

import android.bluetooth.BluetoothDevice;

/**
 * 扫描到的设备
 */
public class ScanResult {

    private final BluetoothDevice device;

    ScanResult(BluetoothDevice device) {
        this.device = device;
    }

    public BluetoothDevice getDevice() {
        return device;
    }
}
