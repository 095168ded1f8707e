package com.dortelor.sdk.eventtimeline.timelines.stores.entries;

/**
 * An entry of one of the timelines that are sent as markers: its id and when it happened.
 */
public interface TimelineEntry {

    String id();

    long timestamp();
}
