package com.dortelor.sdk.ondevice.timeline;

/**
 * The vehicle kinds a transport can be resolved to from the timeline.
 */
public enum TimelineTransportType {
    CAR,
    BIKE,
    MOTORCYCLE
}
