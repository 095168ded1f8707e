/*
 * Holds a network's SSID, password, security type and signal strength as plain fields for code
 * that reads LocalCameraDiscoveredNetworkItem, such as LocalCameraConnection.requestSelectWifi,
 * which reads the SSID, password and security. The signal strength has no setter, so it is always
 * 0.
 */
package com.jallatec.mobile.camlib.wifisetup.generic;

/**
 * A network as plain values.
 */
public class BaseNetworkConfig implements LocalCameraDiscoveredNetworkItem {

    private String ssid;
    private String password;
    private LocalCameraNetworkSecurityType security;
    private int rssi;

    @Override
    public String getSSID() {
        return ssid;
    }

    @Override
    public void setSSID(String ssid) {
        this.ssid = ssid;
    }

    @Override
    public String getPassword() {
        return password;
    }

    @Override
    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public LocalCameraNetworkSecurityType getSecurity() {
        return security;
    }

    @Override
    public void setSecurity(LocalCameraNetworkSecurityType security) {
        this.security = security;
    }

    @Override
    public int getRSSI() {
        return rssi;
    }
}
