package com.dortelor.sdk.eventtimeline.timelines.creators;

/**
 * The states of the transport timeline: stationary, off the grid, or a transport of one mode.
 */
public enum TransportChangeType {
    STATIONARY,
    OFF_THE_GRID,
    TRANSPORT_UNKNOWN,
    TRANSPORT_ON_FOOT,
    TRANSPORT_WALKING,
    TRANSPORT_RUNNING,
    TRANSPORT_BIKING,
    TRANSPORT_TRAIN,
    TRANSPORT_TRAM,
    TRANSPORT_BUS,
    TRANSPORT_CAR,
    TRANSPORT_RAIL,
    TRANSPORT_VEHICLE,
    TRANSPORT_MOTORCYCLE;

    public boolean isMotorcycleTransport() {
        return this == TRANSPORT_MOTORCYCLE;
    }
}
