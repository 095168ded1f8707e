/*
 * Represents movement on foot in the transport state machine. All of its transition logic comes
 * from MovingState, and it reports ON_FOOT, so another ON_FOOT classification returns no change.
 * Its time span becomes an on-foot event through the detector's event factory.
 */
package com.dortelor.sdk.eventtimeline.transportchangedetector.states;

import com.dortelor.core.model.events.Event;
import com.dortelor.sdk.eventtimeline.transportchangedetector.TransportChangeDetector;
import com.dortelor.sdk.eventtimeline.transportclassification.ClassifiedTransportMode;

public class OnFootState extends MovingState {

    public OnFootState(TransportChangeDetector detector, long startTime, long endTime,
                       boolean ignoreUnprocessed) {
        super(detector, startTime, endTime, ignoreUnprocessed);
    }

    @Override
    public Event.EventBuilder buildEvent() {
        return getDetector().getEventFactory().onFoot(getStartTime(), getEndTime());
    }

    @Override
    public String getName() {
        return "OnFootState";
    }

    @Override
    public ClassifiedTransportMode getTransportMode() {
        return ClassifiedTransportMode.ON_FOOT;
    }
}
