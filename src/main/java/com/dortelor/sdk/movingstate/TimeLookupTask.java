/*
 * Lazily looks up the latest state event in the event store for the captured timestamp and wraps
 * that event's timestamp and converted class in an OffTheGridEnd.
 */
package com.dortelor.sdk.movingstate;

import com.dortelor.sdk.events.EventStore.StoredEvent;
import com.dortelor.sdk.movingstate.evaluator.EventTypes;
import com.dortelor.sdk.util.LazyValue;
import com.dortelor.sdk.util.Optional;

final class TimeLookupTask extends LazyValue {

    final ActivityBasedLocationManager owner;
    final long timestamp;

    public TimeLookupTask(ActivityBasedLocationManager manager, long timestamp) {
        owner = manager;
        this.timestamp = timestamp;
    }

    @Override
    public final Object compute() {
        final ActivityBasedLocationManager manager = this.owner;
        final Optional<StoredEvent> optional = ActivityBasedLocationManager.getEventStore(manager)
                .findLatest(EventTypes.STATE_EVENTS, Long.valueOf(timestamp), true);
        if (optional.isPresent()) {
            return new OffTheGridEnd(optional.get().getTimestamp(),
                    ActivityBasedLocationManager.getEventConverter(manager).toEventClass(optional.get().getType()));
        } else {
            // A zero timestamp with a null class marks that no state event was found; a found
            // event whose type does not convert can also carry a null class.
            return new OffTheGridEnd(0L, null);
        }
    }
}
