package com.jallatec.mobile.camlib.wifisetup.bluetooth.xo;

/**
 * The Wi-Fi settings written to the camera, as JSON. An open network carries no password.
 */
public class BLE6415SetWifiPayload {
    private String ssid;
    private String securityType;
    private String password;

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setSecurityType(String securityType) {
        this.securityType = securityType;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
