/*
 * Connection outcomes from BLECameraConnection; both ALREADY_CONNECTED and internal errors arrive
 * as onConnectionFailed.
 */
package com.jallatec.mobile.camlib.wifisetup.bluetooth;

public interface BLEConnectionListener {
    void onConnectionFailed();

    void onConnectionState(BLECameraConnection.ConnectionState state);

    void onConnectionReady();
}
