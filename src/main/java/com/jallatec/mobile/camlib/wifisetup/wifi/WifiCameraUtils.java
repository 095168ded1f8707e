package com.jallatec.mobile.camlib.wifisetup.wifi;

import java.util.regex.Pattern;

/**
 * Names cameras advertise during setup.
 */
public class WifiCameraUtils {

    /**
     * An upper-cased Bluetooth name such as "SNH-C6415BN-1A2B": the model, then the last four
     * characters of the camera's serial, which group 1 captures.
     */
    public static final Pattern CAMERA_DISCOVER_NAME_PATTERN_BLE = Pattern.compile("^SNH-[A-Z0-9]+-([A-Z0-9]{4})$");
}
