package com.dortelor.sdk.eventtimeline.transportclassification;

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
    MOTORCYCLE
}
