/*
 * Represents travel in a vehicle of unspecified kind in the transport state machine. It inherits
 * MovingState's transitions and reports VEHICLE, so a repeated VEHICLE classification keeps this
 * state. Its start and end become a vehicle event through the event factory.
 */
package com.dortelor.sdk.eventtimeline.transportchangedetector.states;

import com.dortelor.core.model.events.Event;
import com.dortelor.sdk.eventtimeline.transportchangedetector.TransportChangeDetector;
import com.dortelor.sdk.eventtimeline.transportclassification.ClassifiedTransportMode;

public class VehicleState extends MovingState {

    public VehicleState(TransportChangeDetector detector, long startTime, long endTime,
                        boolean ignoreUnprocessed) {
        super(detector, startTime, endTime, ignoreUnprocessed);
    }

    @Override
    public Event.EventBuilder buildEvent() {
        return getDetector().getEventFactory().vehicle(getStartTime(), getEndTime());
    }

    @Override
    public String getName() {
        return "VehicleState";
    }

    @Override
    public ClassifiedTransportMode getTransportMode() {
        return ClassifiedTransportMode.VEHICLE;
    }
}
