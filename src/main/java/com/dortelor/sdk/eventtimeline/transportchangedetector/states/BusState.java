/*
 * Represents a bus ride in the transport state machine. Transitions come from MovingState, and a
 * repeated BUS classification keeps this state because BUS is the mode it reports. Its time span
 * becomes a bus event built by the detector's event factory.
 */
package com.dortelor.sdk.eventtimeline.transportchangedetector.states;

import com.dortelor.core.model.events.Event;
import com.dortelor.sdk.eventtimeline.transportchangedetector.TransportChangeDetector;
import com.dortelor.sdk.eventtimeline.transportclassification.ClassifiedTransportMode;

public class BusState extends MovingState {

    public BusState(TransportChangeDetector detector, long startTime, long endTime,
                    boolean ignoreUnprocessed) {
        super(detector, startTime, endTime, ignoreUnprocessed);
    }

    @Override
    public Event.EventBuilder buildEvent() {
        return getDetector().getEventFactory().bus(getStartTime(), getEndTime());
    }

    @Override
    public String getName() {
        return "BusState";
    }

    @Override
    public ClassifiedTransportMode getTransportMode() {
        return ClassifiedTransportMode.BUS;
    }
}
