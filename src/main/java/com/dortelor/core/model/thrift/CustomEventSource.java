package com.dortelor.core.model.thrift;

import androidx.annotation.Nullable;

/**
 * Origin of a custom event; sent as its i32 value.
 */
public enum CustomEventSource {
    SDK(0),
    EXTERNAL(1);

    public final int value;

    CustomEventSource(int value) {
        this.value = value;
    }

    /**
     * Find the enum constant by its integer value.
     * @return null if the value is not found.
     */
    @Nullable
    public static CustomEventSource findByValue(int value) {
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
