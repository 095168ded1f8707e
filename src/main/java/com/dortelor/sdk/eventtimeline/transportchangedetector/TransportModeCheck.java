/*
 * Lazily decides whether the classifier is enabled. It finds the last non-disruptive state event
 * from the held state's end, resolves it to a moving-state entry and returns true only for a
 * MovingStateEvent or ForcedMovingStateEvent. No entry, or an entry with no class, gives false.
 */
package com.dortelor.sdk.eventtimeline.transportchangedetector;

import com.dortelor.core.model.events.ForcedMovingStateEvent;
import com.dortelor.core.model.events.MovingStateEvent;
import com.dortelor.sdk.events.EventStore;
import com.dortelor.sdk.util.LazyValue;
import com.dortelor.sdk.util.Optional;

final class TransportModeCheck extends LazyValue<Boolean> {

    final TransportChangeDetector2 detector;

    public TransportModeCheck(TransportChangeDetector2 detector2) {
        this.detector = detector2;
    }

    @Override
    public final Boolean compute() {
        TransportChangeDetector2 detector2 = detector;
        Optional<EventStore.StoredEvent> entryOptional = TransportChangeDetector2.findLatestStateEvent(detector2);
        Optional<EventStore.StoredEvent> resolvedTransitionEvent = TransportChangeDetector2.resolveTransition(detector2, entryOptional);
        Class<?> transitionClass = TransportChangeDetector2.getTransitionClass(detector2, resolvedTransitionEvent);
        // Classes are compared by identity, so any other moving-state class, such as
        // UnknownStateEvent, gives false.
        return transitionClass == ForcedMovingStateEvent.class ||
                transitionClass == MovingStateEvent.class;
    }
}
