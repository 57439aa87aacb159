// Stand-in for the QN scale SDK's device (outside SDK, not rebuilt): a scale QNBleApi found by its scan.
package com.yolanda.health.qnblesdk.out;

public class QNBleDevice {

    private String mac;
    private String bluetoothName;

    QNBleDevice(String mac, String bluetoothName) {
        this.mac = mac;
        this.bluetoothName = bluetoothName;
    }

    public String getMac() {
        return mac;
    }

    public String getBluetoothName() {
        return bluetoothName;
    }
}
