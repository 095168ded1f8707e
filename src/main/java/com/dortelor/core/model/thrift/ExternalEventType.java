package com.dortelor.core.model.thrift;

import androidx.annotation.Nullable;

/**
 * Kind of external event; sent as its i32 value.
 */
public enum ExternalEventType {
    START(0),
    STOP(1);

    public final int value;

    ExternalEventType(int value) {
        this.value = value;
    }

    /**
     * Find the enum constant by its integer value.
     * @return null if the value is not found.
     */
    @Nullable
    public static ExternalEventType findByValue(int value) {
        switch (value) {
            case 0:
                return START;
            case 1:
                return STOP;
            default:
                return null;
        }
    }
}
