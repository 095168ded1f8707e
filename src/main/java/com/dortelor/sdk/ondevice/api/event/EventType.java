/*
 * StationaryEvent and TransportEvent each pass a fixed one of these values to Event.
 */
package com.dortelor.sdk.ondevice.api.event;

public enum EventType {
    STATIONARY,
    IN_TRANSPORT,
    OFF_THE_GRID
}
