/*
 * Security names the camera may report; parseCameraSecurityValue folds the variants into OPEN, WEP
 * or WPA.
 */
package com.jallatec.mobile.camlib.wifisetup.bluetooth;

public class BLECameraConstant {
    public static final String SECURITY_NAME_OPEN = "OPEN";
    public static final String SECURITY_NAME_OPEN_VARIANT2 = "NONE";
    public static final String SECURITY_NAME_WEP = "WEP";
    public static final String SECURITY_NAME_WPA = "WPA";
    public static final String SECURITY_NAME_WPA_VARIANT2 = "WPA2";
    public static final String SECURITY_NAME_WPA_VARIANT3 = "WPA/WPA2 PSK";
}
