package com.dortelor.core.model.thrift;

import androidx.annotation.Nullable;

/**
 * Operating system of the device; sent as its i32 value.
 */
public enum OS {
    ANDROID(0),
    IOS(1);

    public final int value;

    OS(int value) {
        this.value = value;
    }

    /**
     * Find the enum constant by its integer value.
     * @return null if the value is not found.
     */
    @Nullable
    public static OS findByValue(int value) {
        switch (value) {
            case 0:
                return ANDROID;
            case 1:
                return IOS;
            default:
                return null;
        }
    }
}
