package com.dortelor.sdk.eventtimeline.timelines.tempinterface;

/**
 * Hears that the timeline changed.
 */
public interface TimelineUpdateListener {
    void onTimelineUpdated();
}
