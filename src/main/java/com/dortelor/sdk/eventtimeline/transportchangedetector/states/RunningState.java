/*
 * Represents running in the transport state machine. It uses MovingState's transition rules and
 * reports RUNNING as its mode, so another RUNNING classification leaves it unchanged. buildEvent
 * passes its start and end to the event factory's running builder.
 */
package com.dortelor.sdk.eventtimeline.transportchangedetector.states;

import com.dortelor.core.model.events.Event;
import com.dortelor.sdk.eventtimeline.transportchangedetector.TransportChangeDetector;
import com.dortelor.sdk.eventtimeline.transportclassification.ClassifiedTransportMode;

public class RunningState extends MovingState {

    public RunningState(TransportChangeDetector detector, long startTime, long endTime,
                        boolean ignoreUnprocessed) {
        super(detector, startTime, endTime, ignoreUnprocessed);
    }

    @Override
    public Event.EventBuilder buildEvent() {
        return getDetector().getEventFactory().running(getStartTime(), getEndTime());
    }

    @Override
    public String getName() {
        return "RunningState";
    }

    @Override
    public ClassifiedTransportMode getTransportMode() {
        return ClassifiedTransportMode.RUNNING;
    }
}
