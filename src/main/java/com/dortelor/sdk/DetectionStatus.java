package com.dortelor.sdk;

/**
 * Whether the SDK's detections are turned on, and whether they run.
 */
public enum DetectionStatus {
    DISABLED,
    ENABLED_BUT_BLOCKED,
    ENABLED_AND_DETECTING
}
