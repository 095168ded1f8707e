/*
 * Represents train travel in the transport state machine. It inherits its transition rules from
 * MovingState and reports TRAIN, so a repeated TRAIN classification leaves it unchanged. Its start
 * and end become a train event through the detector's event factory.
 */
package com.dortelor.sdk.eventtimeline.transportchangedetector.states;

import com.dortelor.core.model.events.Event;
import com.dortelor.sdk.eventtimeline.transportchangedetector.TransportChangeDetector;
import com.dortelor.sdk.eventtimeline.transportclassification.ClassifiedTransportMode;

public class TrainState extends MovingState {

    public TrainState(TransportChangeDetector detector, long startTime, long endTime,
                      boolean ignoreUnprocessed) {
        super(detector, startTime, endTime, ignoreUnprocessed);
    }

    @Override
    public Event.EventBuilder buildEvent() {
        return getDetector().getEventFactory().train(getStartTime(), getEndTime());
    }

    @Override
    public String getName() {
        return "TrainState";
    }

    @Override
    public ClassifiedTransportMode getTransportMode() {
        return ClassifiedTransportMode.TRAIN;
    }
}
