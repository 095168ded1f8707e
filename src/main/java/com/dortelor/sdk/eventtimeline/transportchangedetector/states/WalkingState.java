/*
 * Represents walking in the transport state machine. It takes all of its transition logic from
 * MovingState and reports WALKING, so another WALKING classification returns no change. The
 * detector's event factory turns its start and end into a walking event.
 */
package com.dortelor.sdk.eventtimeline.transportchangedetector.states;

import com.dortelor.core.model.events.Event;
import com.dortelor.sdk.eventtimeline.transportchangedetector.TransportChangeDetector;
import com.dortelor.sdk.eventtimeline.transportclassification.ClassifiedTransportMode;

public class WalkingState extends MovingState {

    public WalkingState(TransportChangeDetector detector, long startTime, long endTime,
                        boolean ignoreUnprocessed) {
        super(detector, startTime, endTime, ignoreUnprocessed);
    }

    @Override
    public Event.EventBuilder buildEvent() {
        return getDetector().getEventFactory().walking(getStartTime(), getEndTime());
    }

    @Override
    public String getName() {
        return "WalkingState";
    }

    @Override
    public ClassifiedTransportMode getTransportMode() {
        return ClassifiedTransportMode.WALKING;
    }
}
