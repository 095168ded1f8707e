/*
 * Represents a tram ride in the transport state machine. It reports TRAM to MovingState, which
 * means another TRAM classification keeps this state. buildEvent passes its time span to the event
 * factory's tram builder.
 */
package com.dortelor.sdk.eventtimeline.transportchangedetector.states;

import com.dortelor.core.model.events.Event;
import com.dortelor.sdk.eventtimeline.transportchangedetector.TransportChangeDetector;
import com.dortelor.sdk.eventtimeline.transportclassification.ClassifiedTransportMode;

public class TramState extends MovingState {

    public TramState(TransportChangeDetector detector, long startTime, long endTime,
                     boolean ignoreUnprocessed) {
        super(detector, startTime, endTime, ignoreUnprocessed);
    }

    @Override
    public Event.EventBuilder buildEvent() {
        return getDetector().getEventFactory().tram(getStartTime(), getEndTime());
    }

    @Override
    public String getName() {
        return "TramState";
    }

    @Override
    public ClassifiedTransportMode getTransportMode() {
        return ClassifiedTransportMode.TRAM;
    }
}
