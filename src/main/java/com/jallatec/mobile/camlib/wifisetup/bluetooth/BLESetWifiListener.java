package com.jallatec.mobile.camlib.wifisetup.bluetooth;

/**
 * When attempt to send WiFi wireless network settings to
 * to the camera over the BLE connection it.
 *
 * You will get feedback through the below callback messages.
 *
 * Callbacks as listed below are receiving after {@link BLECameraConnection#setCameraNetwork(String, String, com.jallatec.mobile.camlib.wifisetup.generic.LocalCameraNetworkSecurityType, BLESetWifiListener)}
 */
public interface BLESetWifiListener {
    void onSuccess();
    /**
     * Posted on the main looper when the config is invalid or the camera lacks the set-wifi
     * characteristic. The listener is cleared before the post.
     */
    void onFailure();
}
