package com.jallatec.mobile.camlib.wifisetup.bluetooth.xo;

import com.jallatec.mobile.camlib.wifisetup.bluetooth.BLECameraUtil;
import com.jallatec.mobile.camlib.wifisetup.generic.LocalCameraNetworkSecurityType;

/**
 * One network of the camera's Wi-Fi scan, read as JSON.
 */
public class BLENetworkItem {
    private String ssid;
    private String security;
    private int rssi;

    public String getSsid() {
        return ssid;
    }

    public int getRssi() {
        return rssi;
    }

    /**
     * The camera's security name, normalized: "WPA2" gives WPA, unknown names OPEN.
     */
    public LocalCameraNetworkSecurityType getSecurityType() {
        return BLECameraUtil.getSecurityType(security);
    }
}
