package com.dortelor.core.model.thrift;

import androidx.annotation.Nullable;

/**
 * Transport mode hint of a trip; sent as its i32 value.
 */
public enum TransportMode {
    UNKNOWN(0),
    ON_FOOT(1),
    WALKING(2),
    RUNNING(3),
    BICYCLE(4),
    TRAIN(5),
    TRAM(6),
    BUS(7),
    CAR(8),
    RAIL(9),
    VEHICLE(10),
    MOTORCYCLE(11);

    public final int value;

    TransportMode(int value) {
        this.value = value;
    }

    /**
     * Find the enum constant by its integer value.
     * @return null if the value is not found.
     */
    @Nullable
    public static TransportMode findByValue(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return ON_FOOT;
            case 2:
                return WALKING;
            case 3:
                return RUNNING;
            case 4:
                return BICYCLE;
            case 5:
                return TRAIN;
            case 6:
                return TRAM;
            case 7:
                return BUS;
            case 8:
                return CAR;
            case 9:
                return RAIL;
            case 10:
                return VEHICLE;
            case 11:
                return MOTORCYCLE;
            default:
                return null;
        }
    }
}
