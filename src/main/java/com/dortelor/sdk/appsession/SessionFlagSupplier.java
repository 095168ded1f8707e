/*
 * Lazily works out whether the app was in a foreground session at a given time. It finds the
 * latest AppForegroundSessionEvent for that timestamp in the event store and resolves it through
 * the sender.
 */
package com.dortelor.sdk.appsession;

import com.dortelor.core.model.events.AppForegroundSessionEvent;
import com.dortelor.core.model.events.Event;
import com.dortelor.sdk.events.EventEmitter;
import com.dortelor.sdk.events.EventSender;
import com.dortelor.sdk.util.LazyValue;

final class SessionFlagSupplier extends LazyValue {
    private final EventEmitter eventStore;
    private final long timestamp;
    private final EventSender context;

    public SessionFlagSupplier(EventEmitter eventStore, EventSender context, long timestamp) {
        this.eventStore = eventStore;
        this.timestamp = timestamp;
        this.context = context;
    }

    @Override
    public final Object compute() {
        Long time = timestamp;
        AppForegroundSessionEvent event;
        EventEmitter.Query query = (EventEmitter.Query) eventStore.getLatest(AppForegroundSessionEvent.class,
                time).orNull();
        if (query != null) {
            Event event2 = query.resolve(context);
            if (event2 != null && (event = event2.payload.appForegroundSession) != null) {
                // Only a state byte of 1 counts as an active session; every other value yields
                // false.
                return event.state.byteValue() == 1;
            }
        }
        // False is also returned when no event is stored, resolution fails, or the payload lacks
        // the session part.
        return Boolean.FALSE;
    }
}
