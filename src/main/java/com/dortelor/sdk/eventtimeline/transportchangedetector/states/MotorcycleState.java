package com.dortelor.sdk.eventtimeline.transportchangedetector.states;

import com.dortelor.core.model.events.Event;
import com.dortelor.sdk.eventtimeline.transportchangedetector.TransportChangeDetector;
import com.dortelor.sdk.eventtimeline.transportclassification.ClassifiedTransportMode;

/**
 * Moving state for MOTORCYCLE. It emits a motorcycle event over its own start and end, and a
 * repeated MOTORCYCLE classification keeps it unchanged.
 */
public class MotorcycleState extends MovingState {

    public MotorcycleState(TransportChangeDetector detector, long startTime, long endTime,
                           boolean ignoreUnprocessed) {
        super(detector, startTime, endTime, ignoreUnprocessed);
    }

    @Override
    public Event.EventBuilder buildEvent() {
        return getDetector().getEventFactory().motorcycle(getStartTime(), getEndTime());
    }

    @Override
    public String getName() {
        return "MotorcycleState";
    }

    @Override
    public ClassifiedTransportMode getTransportMode() {
        return ClassifiedTransportMode.MOTORCYCLE;
    }
}
