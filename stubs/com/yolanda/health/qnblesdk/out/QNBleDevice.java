// Stand-in for the QN scale SDK's device (outside SDK, not rebuilt).
package com.yolanda.health.qnblesdk.out;

public class QNBleDevice {

    private String mac;
    private String bluetoothName;

    public String getMac() {
        return mac;
    }

    public String getBluetoothName() {
        return bluetoothName;
    }
}
