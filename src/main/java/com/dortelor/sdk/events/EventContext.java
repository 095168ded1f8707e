package com.dortelor.sdk.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortelor.core.model.events.Event;

/**
 * One event as its handlers get it: the payload record and when it happened and was recorded.
 */
public final class EventContext<T> {

    @NonNull
    private final T event;
    private final long eventTime;
    private final long ingestionTime;

    public EventContext(@NonNull T event, long eventTime, long ingestionTime) {
        this.event = event;
        this.eventTime = eventTime;
        this.ingestionTime = ingestionTime;
    }

    @NonNull
    public T getEvent() {
        return event;
    }

    /**
     * The payload record, as getEvent.
     */
    @NonNull
    public T getData() {
        return event;
    }

    /**
     * The payload record, as getEvent.
     */
    @NonNull
    public T getPayload() {
        return event;
    }

    /**
     * When the event happened.
     */
    public long getTimestamp() {
        return eventTime;
    }

    public long getEventTime() {
        return eventTime;
    }

    /**
     * When the SDK recorded the event.
     */
    public long getIngestionTime() {
        return ingestionTime;
    }

    /**
     * The event as its handlers get it, or null when it carries no record.
     */
    @Nullable
    public static EventContext<?> of(Event event) {
        Object payload = EventBus.payloadOf(event);
        return payload == null ? null : new EventContext<>(payload, event.eventTime, event.ingestionTime);
    }
}
