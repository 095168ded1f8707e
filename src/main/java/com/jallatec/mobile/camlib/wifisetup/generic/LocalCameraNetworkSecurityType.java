package com.jallatec.mobile.camlib.wifisetup.generic;

/**
 * Security of a Wi-Fi network a camera joins.
 */
public enum LocalCameraNetworkSecurityType {
    OPEN,
    WEP,
    WPA
}
