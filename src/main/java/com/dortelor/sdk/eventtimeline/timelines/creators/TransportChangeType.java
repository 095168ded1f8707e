package com.dortelor.sdk.eventtimeline.timelines.creators;

/**
 * The states of the transport timeline: stationary, off the grid, or a transport of one mode.
 */
public enum TransportChangeType {
    STATIONARY(0),
    OFF_THE_GRID(1),
    TRANSPORT_UNKNOWN(2),
    TRANSPORT_ON_FOOT(3),
    TRANSPORT_WALKING(4),
    TRANSPORT_RUNNING(5),
    TRANSPORT_BIKING(6),
    TRANSPORT_TRAIN(7),
    TRANSPORT_TRAM(8),
    TRANSPORT_BUS(9),
    TRANSPORT_CAR(10),
    TRANSPORT_RAIL(11),
    TRANSPORT_VEHICLE(12),
    TRANSPORT_MOTORCYCLE(13);

    /**
     * The code stored in the timeline tables' type column.
     */
    public final int value;

    TransportChangeType(int value) {
        this.value = value;
    }

    public static TransportChangeType fromValue(int value) {
        for (TransportChangeType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        throw new IllegalArgumentException("Unknown transport change type " + value);
    }

    public boolean isMotorcycleTransport() {
        return this == TRANSPORT_MOTORCYCLE;
    }
}
