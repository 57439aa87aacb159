package com.lannotia.healthdevicelibs.bluetoothconnect;

/**
 * Platform support for BluetoothLeConnection.
 */
class BLESupport {

    /**
     * Called before the connection first scans, to free scan clients left by earlier instances.
     * BluetoothLeScannerCompat stops every scan it starts, so none are left and nothing is to do.
     */
    static void releaseAllScanClient() {
    }
}
