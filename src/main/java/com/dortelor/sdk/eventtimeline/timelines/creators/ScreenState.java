package com.dortelor.sdk.eventtimeline.timelines.creators;

/**
 * Whether the device's screen was on.
 */
public enum ScreenState {
    UNKNOWN,
    ON,
    OFF
}
