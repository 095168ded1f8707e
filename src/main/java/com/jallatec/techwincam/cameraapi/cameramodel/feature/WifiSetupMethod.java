package com.jallatec.techwincam.cameraapi.cameramodel.feature;

/**
 *
 * Which method will be used for WiFi setup
 *
 */
public enum WifiSetupMethod {

    /**
     * Declaration order sets ordinal(), so reordering changes any stored or compared ordinals.
     */
    WIFI_HOTSPOT,

    BLUETOOTH_GATT;
}
