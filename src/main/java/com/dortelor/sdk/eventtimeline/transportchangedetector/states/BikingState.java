/*
 * Represents a stretch of cycling in the transport state machine. It inherits every transition
 * rule from MovingState and supplies BIKING as its mode, so a repeated BIKING classification
 * leaves it unchanged. Its start and end times become a biking event through the detector's event
 * factory.
 */
package com.dortelor.sdk.eventtimeline.transportchangedetector.states;

import com.dortelor.core.model.events.Event;
import com.dortelor.sdk.eventtimeline.transportchangedetector.TransportChangeDetector;
import com.dortelor.sdk.eventtimeline.transportclassification.ClassifiedTransportMode;

public class BikingState extends MovingState {

    public BikingState(TransportChangeDetector detector, long startTime, long endTime,
                       boolean ignoreUnprocessed) {
        super(detector, startTime, endTime, ignoreUnprocessed);
    }

    @Override
    public Event.EventBuilder buildEvent() {
        return getDetector().getEventFactory().biking(getStartTime(), getEndTime());
    }

    @Override
    public String getName() {
        return "BikingState";
    }

    @Override
    public ClassifiedTransportMode getTransportMode() {
        return ClassifiedTransportMode.BIKING;
    }
}
