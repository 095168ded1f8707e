package com.jallatec.techwincam.cameraapi.cameramodel.feature;

/**
 *
 * Variant indicating the set of motion detection methods that the camera
 * supports (Motion detection or Human detection)
 *
 */
public enum MotionDetectionVariant {

    /**
     * Declaration order sets ordinal(), so inserting constants shifts the later values.
     */
    MOTION_DETECTION,

    HUMAN_DETECTION;
}
