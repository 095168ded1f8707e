package com.jallatec.techwincam.cameraapi.cameramodel.feature;

/**
 *
 * Used for changing motion sensor settings
 *
 */
public enum IpcMotionDetectionVariant {

    /**
     * Adding a constant may require updating any switch statements over this enum.
     */
    VA_CONFIGURATION_VARIANT_1,

    VA_CONFIGURATION_VARIANT_2,

    VA_CONFIGURATION_VARIANT_3;

}
