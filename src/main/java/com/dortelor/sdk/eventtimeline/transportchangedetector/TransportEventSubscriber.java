/*
 * Handles events without the queueing step of BaseTransportEventHandler. Type 0, used for
 * SdkInitializedEvent, records the event's timestamp as the sticky time. It then replays stored
 * moving-state events and subscribes the per-type handlers, in that order. Every other type sends
 * the event straight to processEvent.
 */
package com.dortelor.sdk.eventtimeline.transportchangedetector;

import com.dortelor.sdk.events.EventContext;
import com.dortelor.sdk.events.EventHandler;

final class TransportEventSubscriber extends EventHandler {

    public final int handlerType;
    final TransportChangeDetector2 detector;

    public TransportEventSubscriber(TransportChangeDetector2 detector, com.dortelor.sdk.threading.executors.TaskExecutor2 executor, int handlerType) {
        super(executor, "TransportChangeDetector");
        this.handlerType = handlerType;
        this.detector = detector;
    }

    @Override
    public final void handle(EventContext eventContext) {
        switch (handlerType) {
            case 0:
                // The sticky time is set first so classifications processed afterwards pass
                // processEvent's null check.
                TransportChangeDetector2.setStickyTimestamp(detector, eventContext.getTimestamp());
                TransportChangeDetector2.replayRecentMovingEvents(detector);
                TransportChangeDetector2.stickySubscribe(detector);
                break;
            default:
                TransportChangeDetector2.dispatchEvent(detector, eventContext);
        }
    }
}
