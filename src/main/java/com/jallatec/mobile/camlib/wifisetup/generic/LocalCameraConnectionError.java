package com.jallatec.mobile.camlib.wifisetup.generic;

/**
 * Why talking to a camera nearby failed.
 */
public enum LocalCameraConnectionError {
    /** The camera could not be reached or the link to it dropped. */
    DEVICE_UNAVAILABLE,
    /** The camera did not take the network it was given. */
    WIFI_SETUP_FAILED
}
