package com.lannotia.healthdevicelibs.blutoothscanner;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * BLE 扫描：a thin wrapper over android.bluetooth.le.BluetoothLeScanner. The platform scanner is
 * looked up at each start and stop, because the adapter may be switched on after getScanner().
 */
public class BluetoothLeScannerCompat {

    private static BluetoothLeScannerCompat scannerCompat;

    /**
     * One platform callback per ScanCallback, so stopScan stops the scan that startScan began.
     */
    private final Map<ScanCallback, android.bluetooth.le.ScanCallback> wrappers = new ConcurrentHashMap<>();

    public static BluetoothLeScannerCompat getScanner() {
        if (scannerCompat == null) {
            synchronized (BluetoothLeScannerCompat.class) {
                if (scannerCompat == null) {
                    scannerCompat = new BluetoothLeScannerCompat();
                }
            }
        }
        return scannerCompat;
    }

    /**
     * Starts a scan with the platform's default settings. Without an enabled adapter,
     * callback.onScanFailed gets SCAN_FAILED_INTERNAL_ERROR. A callback already
     * scanning is left as it is.
     */
    public void startScan(ScanCallback callback) {
        if (callback == null || wrappers.containsKey(callback)) {
            return;
        }
        BluetoothLeScanner scanner = getLeScanner();
        if (scanner == null) {
            callback.onScanFailed(android.bluetooth.le.ScanCallback.SCAN_FAILED_INTERNAL_ERROR);
            return;
        }
        ScanCallbackWrapper wrapper = new ScanCallbackWrapper(callback);
        wrappers.put(callback, wrapper);
        scanner.startScan(wrapper);
    }

    /**
     * Stops the scan of this callback; does nothing if it is not scanning.
     */
    public void stopScan(ScanCallback callback) {
        if (callback == null) {
            return;
        }
        android.bluetooth.le.ScanCallback wrapper = wrappers.remove(callback);
        if (wrapper == null) {
            return;
        }
        BluetoothLeScanner scanner = getLeScanner();
        if (scanner != null) {
            scanner.stopScan(wrapper);
        }
    }

    private BluetoothLeScanner getLeScanner() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            return null;
        }
        return adapter.getBluetoothLeScanner();
    }

    private static class ScanCallbackWrapper extends android.bluetooth.le.ScanCallback {

        private final ScanCallback callback;

        ScanCallbackWrapper(ScanCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onScanResult(int callbackType, android.bluetooth.le.ScanResult result) {
            callback.onScanResult(callbackType, new ScanResult(result.getDevice()));
        }

        @Override
        public void onBatchScanResults(List<android.bluetooth.le.ScanResult> results) {
            List<ScanResult> list = new ArrayList<>();
            if (results != null) {
                for (android.bluetooth.le.ScanResult result : results) {
                    list.add(new ScanResult(result.getDevice()));
                }
            }
            callback.onBatchScanResults(list);
        }

        @Override
        public void onScanFailed(int errorCode) {
            callback.onScanFailed(errorCode);
        }
    }
}
