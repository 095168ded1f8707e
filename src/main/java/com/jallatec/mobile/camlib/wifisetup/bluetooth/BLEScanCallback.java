/*
 * Passes every scan result, whether single or batched, to BLECameraScanner.handleScanResult with
 * this scanner, and passes a failed scan on to the scanner's listener. The failure is posted to
 * the scanner's handler, and the listener is read only when that post runs, so a listener cleared
 * before then is not called.
 */
package com.jallatec.mobile.camlib.wifisetup.bluetooth;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import java.util.List;

/**
 * Hands each scan result to the scanner's filter, and a failed scan to its listener.
 */
public class BLEScanCallback extends ScanCallback {

    public final BLECameraScanner scanner;

    public BLEScanCallback(BLECameraScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        BLECameraScanner.handleScanResult(scanner, result);
    }

    @Override
    public void onBatchScanResults(List<ScanResult> results) {
        for (ScanResult result : results) {
            BLECameraScanner.handleScanResult(scanner, result);
        }
    }

    @Override
    public void onScanFailed(int errorCode) {
        scanner.handler.post(() -> {
            if (scanner.scanListener != null) {
                scanner.scanListener.onScanFailed();
            }
        });
    }
}
