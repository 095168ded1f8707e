/*
 * Reacts to two control messages about the on-device transport classifier. A start message marks
 * the detector active. A stop message marks it inactive, then dispatches, in their original order,
 * the events that had piled up on the detector's pending list while it was active. Every other
 * message is ignored.
 */
package com.dortelor.sdk.eventtimeline.transportchangedetector;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortelor.sdk.events.ControlHandler;
import com.dortelor.sdk.events.ControlMessage;
import com.dortelor.sdk.events.EventContext;
import com.dortelor.sdk.threading.executors.TaskExecutor2;

import java.util.ArrayList;
import java.util.List;

/**
 * Follows the on-device transport classifier: while it runs the detector is active and holds
 * stationary-type events back; when it stops, the held events are processed in their order.
 */
final class TransportModeCheck2 extends ControlHandler {

    final TransportChangeDetector2 detector;

    TransportModeCheck2(TransportChangeDetector2 detector, TaskExecutor2 executor) {
        super(executor, "TransportChangeDetector");
        this.detector = detector;
    }

    @Override
    public void handle(@NonNull ControlMessage message, @Nullable Object extra) {
        if (message == ControlMessage.ONDEVICE_TRANSPORT_CLASSIFIER_STARTED) {
            TransportChangeDetector2.setActive(detector, true);
        } else if (message == ControlMessage.ONDEVICE_TRANSPORT_CLASSIFIER_STOPPED) {
            // The detector is marked inactive before the held events are dispatched, so each of
            // them is dispatched while it is already inactive.
            TransportChangeDetector2.setActive(detector, false);
            List<EventContext> pending = TransportChangeDetector2.getPendingEvents(detector);
            // The events are copied and the shared list is cleared before dispatching, so the loop
            // walks a fixed snapshot even if dispatching adds new events to the pending list.
            List<EventContext> held = new ArrayList<>(pending);
            pending.clear();
            for (EventContext<?> event : held) {
                TransportChangeDetector2.dispatchEvent(detector, event);
            }
        }
    }
}
