package com.dortelor.core.model.thrift;

import androidx.annotation.Nullable;

/**
 * Groups of payload types whose external submission is controlled together.
 */
public enum PayloadTypeBucketForExternalSubmissionControl {
    ALWAYS_SUBMIT(0),
    GENERAL_DETECTIONS(1),
    SDK_INFO(2),
    VEHICLE_CRASH_INFO(3);

    public final int value;

    PayloadTypeBucketForExternalSubmissionControl(int value) {
        this.value = value;
    }

    /**
     * Find the enum constant by its integer value.
     * @return null if the value is not found.
     */
    @Nullable
    public static PayloadTypeBucketForExternalSubmissionControl findByValue(int value) {
        switch (value) {
            case 0:
                return ALWAYS_SUBMIT;
            case 1:
                return GENERAL_DETECTIONS;
            case 2:
                return SDK_INFO;
            case 3:
                return VEHICLE_CRASH_INFO;
            default:
                return null;
        }
    }
}
