/*
 * Represents rail travel in the transport state machine. It inherits MovingState's transitions and
 * reports RAIL, so a repeated RAIL classification keeps this state. Its start and end are turned
 * into a rail event by the detector's event factory.
 */
package com.dortelor.sdk.eventtimeline.transportchangedetector.states;

import com.dortelor.core.model.events.Event;
import com.dortelor.sdk.eventtimeline.transportchangedetector.TransportChangeDetector;
import com.dortelor.sdk.eventtimeline.transportclassification.ClassifiedTransportMode;

public class RailState extends MovingState {

    public RailState(TransportChangeDetector detector, long startTime, long endTime,
                     boolean ignoreUnprocessed) {
        super(detector, startTime, endTime, ignoreUnprocessed);
    }

    @Override
    public Event.EventBuilder buildEvent() {
        return getDetector().getEventFactory().rail(getStartTime(), getEndTime());
    }

    @Override
    public String getName() {
        return "RailState";
    }

    @Override
    public ClassifiedTransportMode getTransportMode() {
        return ClassifiedTransportMode.RAIL;
    }
}
