/*
 * Top-level placeholder that StationaryState creates when the location changes, and it builds an
 * unknown event for its span. IDLE classifications keep it. Other modes leave it through
 * nextStateForMode with this state as parent, while stationary and off-the-grid starts use State's
 * defaults and always switch.
 */
package com.dortelor.sdk.eventtimeline.transportchangedetector.states;

import androidx.annotation.Nullable;

import com.dortelor.core.model.events.Event;
import com.dortelor.sdk.eventtimeline.transportchangedetector.TransportChangeDetector;
import com.dortelor.sdk.eventtimeline.transportclassification.ClassifiedTransportMode;

public class UnknownState extends BaseState {

    public UnknownState(TransportChangeDetector detector, long startTime, long endTime) {
        super(detector, startTime, endTime);
    }

    @Nullable
    @Override
    public State nextState(ClassifiedTransportMode transportMode, long startTime, long endTime,
                           boolean ignoreUnprocessed) {
        if(transportMode == ClassifiedTransportMode.IDLE) {
            return null;
        }
        return nextStateForMode(transportMode, startTime, endTime, this, ignoreUnprocessed);
    }

    @Override
    public Event.EventBuilder buildEvent() {
        return getDetector().getEventFactory().unknown(getStartTime(), getEndTime());
    }

    @Override
    public String getName() {
        return "UnknownState";
    }
}
