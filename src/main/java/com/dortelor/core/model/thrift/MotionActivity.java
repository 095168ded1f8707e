package com.dortelor.core.model.thrift;

import androidx.annotation.Nullable;

/**
 * Activity reported by the motion co-processor; sent as its i32 value.
 */
public enum MotionActivity {
    UNKNOWN(0),
    STATIONARY(1),
    WALKING(2),
    RUNNING(3),
    AUTOMOTIVE(4),
    CYCLING(5);

    public final int value;

    MotionActivity(int value) {
        this.value = value;
    }

    /**
     * Find the enum constant by its integer value.
     * @return null if the value is not found.
     */
    @Nullable
    public static MotionActivity findByValue(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return STATIONARY;
            case 2:
                return WALKING;
            case 3:
                return RUNNING;
            case 4:
                return AUTOMOTIVE;
            case 5:
                return CYCLING;
            default:
                return null;
        }
    }
}
