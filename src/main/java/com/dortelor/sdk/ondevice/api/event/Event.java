package com.dortelor.sdk.ondevice.api.event;

import androidx.annotation.Nullable;

import com.dortelor.sdk.util.DateTime;

/**
 * One entry of the user's timeline: a stay, a transport or a time off the grid. An event without
 * an end time is still going on.
 */
public class Event {

    private final String id;
    private final EventType eventType;
    private final DateTime startTime;
    @Nullable
    private final DateTime endTime;

    public Event(String id, EventType eventType, DateTime startTime, @Nullable DateTime endTime) {
        this.id = id;
        this.eventType = eventType;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getId() {
        return id;
    }

    public EventType getEventType() {
        return eventType;
    }

    public DateTime getStartTime() {
        return startTime;
    }

    @Nullable
    public DateTime getEndTime() {
        return endTime;
    }

    public boolean hasEnded() {
        return endTime != null;
    }
}
