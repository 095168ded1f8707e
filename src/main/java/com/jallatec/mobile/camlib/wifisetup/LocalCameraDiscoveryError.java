package com.jallatec.mobile.camlib.wifisetup;

/**
 * Why the search for cameras nearby failed.
 */
public enum LocalCameraDiscoveryError {
    SCAN_FAILED
}
