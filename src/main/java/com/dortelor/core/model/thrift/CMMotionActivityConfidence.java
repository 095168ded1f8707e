package com.dortelor.core.model.thrift;

import androidx.annotation.Nullable;

/**
 * Confidence of an iOS motion activity; sent as its i32 value.
 */
public enum CMMotionActivityConfidence {
    LOW(0),
    MEDIUM(1),
    HIGH(2);

    public final int value;

    CMMotionActivityConfidence(int value) {
        this.value = value;
    }

    /**
     * Find the enum constant by its integer value.
     * @return null if the value is not found.
     */
    @Nullable
    public static CMMotionActivityConfidence findByValue(int value) {
        switch (value) {
            case 0:
                return LOW;
            case 1:
                return MEDIUM;
            case 2:
                return HIGH;
            default:
                return null;
        }
    }
}
