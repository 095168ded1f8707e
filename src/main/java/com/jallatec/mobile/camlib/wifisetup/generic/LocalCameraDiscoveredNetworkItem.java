package com.jallatec.mobile.camlib.wifisetup.generic;

/**
 * A Wi-Fi network a camera can join during setup: the one chosen by the user, or one the camera
 * saw in its own scan.
 */
public interface LocalCameraDiscoveredNetworkItem {

    String getSSID();

    void setSSID(String ssid);

    /**
     * Null for an open network.
     */
    String getPassword();

    void setPassword(String password);

    /**
     * Null when not known; readers take that as open.
     */
    LocalCameraNetworkSecurityType getSecurity();

    void setSecurity(LocalCameraNetworkSecurityType security);

    int getRSSI();
}
