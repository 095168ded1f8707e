/*
 * Represents a car trip in the transport state machine. It inherits the transition rules of
 * MovingState and reports CAR, so another CAR classification returns no change. buildEvent hands
 * its start and end to the event factory's car builder.
 */
package com.dortelor.sdk.eventtimeline.transportchangedetector.states;

import com.dortelor.core.model.events.Event;
import com.dortelor.sdk.eventtimeline.transportchangedetector.TransportChangeDetector;
import com.dortelor.sdk.eventtimeline.transportclassification.ClassifiedTransportMode;

public class CarState extends MovingState {

    public CarState(TransportChangeDetector detector, long startTime, long endTime, boolean ignoreUnprocessed) {
        super(detector, startTime, endTime, ignoreUnprocessed);
    }

    @Override
    public Event.EventBuilder buildEvent() {
        return getDetector().getEventFactory().car(getStartTime(), getEndTime());
    }

    @Override
    public String getName() {
        return "CarState";
    }

    @Override
    public ClassifiedTransportMode getTransportMode() {
        return ClassifiedTransportMode.CAR;
    }
}
