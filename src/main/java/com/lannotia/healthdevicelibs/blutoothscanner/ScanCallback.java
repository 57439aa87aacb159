package com.lannotia.healthdevicelibs.blutoothscanner;

import java.util.List;

/**
 * 扫描回调。The methods do nothing here, so a subclass overrides only those it needs and may
 * call super.
 */
public abstract class ScanCallback {

    /**
     * @param callbackType the platform's ScanSettings.CALLBACK_TYPE_*
     */
    public void onScanResult(int callbackType, ScanResult result) {
    }

    public void onBatchScanResults(List<ScanResult> results) {
    }

    /**
     * @param errorCode the platform's ScanCallback.SCAN_FAILED_* code
     */
    public void onScanFailed(int errorCode) {
    }
}
