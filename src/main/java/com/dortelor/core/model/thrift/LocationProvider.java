package com.dortelor.core.model.thrift;

import androidx.annotation.Nullable;

/**
 * Source of a location fix; sent as its i32 value.
 */
public enum LocationProvider {
    GPS(0),
    NETWORK(1),
    PASSIVE(2),
    FUSED(3);

    public final int value;

    LocationProvider(int value) {
        this.value = value;
    }

    /**
     * Find the enum constant by its integer value.
     * @return null if the value is not found.
     */
    @Nullable
    public static LocationProvider findByValue(int value) {
        switch (value) {
            case 0:
                return GPS;
            case 1:
                return NETWORK;
            case 2:
                return PASSIVE;
            case 3:
                return FUSED;
            default:
                return null;
        }
    }
}
