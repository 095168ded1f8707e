/*
 * The way of travel each TransportEvent carries, from walking to motor vehicles, plus UNKNOWN.
 */
package com.dortelor.sdk.ondevice.api.event;

public enum TransportMode {
    UNKNOWN,
    WALKING,
    RUNNING,
    BICYCLE,
    TRAM,
    TRAIN,
    CAR,
    BUS,
    MOTORCYCLE
}
