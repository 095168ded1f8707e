package com.dortelor.sdk.eventtimeline.transportclassification;

import androidx.annotation.Nullable;

/**
 * The transport modes the on-device classifier reports; IDLE means no movement.
 */
public enum ClassifiedTransportMode {
    IDLE,
    ON_FOOT,
    WALKING,
    RUNNING,
    BIKING,
    CAR,
    BUS,
    TRAIN,
    TRAM,
    RAIL,
    VEHICLE,
    MOTORCYCLE;

    /**
     * The mode of a classification event's constant, numbered as the thrift TransportMode (0 is
     * no movement); null for an unknown constant.
     */
    @Nullable
    public static ClassifiedTransportMode fromEventConstant(@Nullable Byte constant) {
        if (constant == null) {
            return null;
        }
        switch (constant) {
            case 0: return IDLE;
            case 1: return ON_FOOT;
            case 2: return WALKING;
            case 3: return RUNNING;
            case 4: return BIKING;
            case 5: return TRAIN;
            case 6: return TRAM;
            case 7: return BUS;
            case 8: return CAR;
            case 9: return RAIL;
            case 10: return VEHICLE;
            case 11: return MOTORCYCLE;
            default: return null;
        }
    }
}
