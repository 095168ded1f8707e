package com.dortelor.core.model.thrift;

import androidx.annotation.Nullable;

/**
 * The wire value starts at 0, unlike DataAction.
 */
public enum DetectionTrigger {
    SDK(0),
    EXTERNAL(1);

    public final int value;

    DetectionTrigger(int value) {
        this.value = value;
    }

    /**
     * Find the enum constant by its integer value.
     * @return null if the value is not found.
     */
    @Nullable
    public static DetectionTrigger findByValue(int value) {
        // Any value other than 0 or 1 returns null, so callers must handle a null result.
        switch (value) {
            case 0:
                return SDK;
            case 1:
                return EXTERNAL;
            default:
                return null;
        }
    }
}
