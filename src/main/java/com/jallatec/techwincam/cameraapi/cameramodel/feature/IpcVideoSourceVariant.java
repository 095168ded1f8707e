package com.jallatec.techwincam.cameraapi.cameramodel.feature;

/**
 *
 * Refers to the range values supported for selecting a camera as video source
 * etc.
 *
 */
public enum IpcVideoSourceVariant {

    /**
     * No semicolon is needed here because this enum declares no members.
     */
    VIDEO_SOURCE_VARIANT_1,

    VIDEO_SOURCE_VARIANT_2

}
