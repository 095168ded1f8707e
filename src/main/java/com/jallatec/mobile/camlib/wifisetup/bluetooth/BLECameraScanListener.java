/*
 * Callbacks for BLECameraScanner results; onCameraFound is posted on the main thread.
 */
package com.jallatec.mobile.camlib.wifisetup.bluetooth;

public interface BLECameraScanListener {
    void onCameraFound(BLECameraDevice camera);
    void onScanFailed();
}
