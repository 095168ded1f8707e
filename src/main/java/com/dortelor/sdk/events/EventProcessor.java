package com.dortelor.sdk.events;

import androidx.annotation.Nullable;

import com.dortelor.core.model.events.Event2;

/**
 * Gives an event to its handlers' side as they see it: the record it carries, with its times.
 */
public class EventProcessor {

    /**
     * Null when the event carries no record.
     */
    @Nullable
    public EventContext<?> toContext(Event2 event) {
        return EventContext.of(event);
    }
}
