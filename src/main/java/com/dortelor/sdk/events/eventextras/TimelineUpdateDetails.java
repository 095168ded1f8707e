package com.dortelor.sdk.events.eventextras;

/**
 * The details a timeline store action hands on with the timeline update it causes. Actions made
 * without details get a fresh, empty instance.
 */
public class TimelineUpdateDetails {

    @Override
    public String toString() {
        return "TimelineUpdateDetails{}";
    }
}
