/*
 * Top-level state for a period without signal, built into an off-the-grid event that carries an
 * optional extra time. A repeated off-the-grid start returns null, so the current span continues,
 * and an IDLE classification is ignored as well. Any other mode starts a new state through
 * nextStateForMode with this state as parent, and the end time is passed through without
 * resolveTime.
 */
package com.dortelor.sdk.eventtimeline.transportchangedetector.states;

import androidx.annotation.Nullable;

import com.dortelor.core.model.events.Event;
import com.dortelor.sdk.eventtimeline.transportchangedetector.TransportChangeDetector;
import com.dortelor.sdk.eventtimeline.transportclassification.ClassifiedTransportMode;

public class OffTheGridState extends BaseState {

    /**
     * This may be null; it is handed unchanged to the event factory in buildEvent.
     */
    @Nullable
    private final Long extraTime;

    public OffTheGridState(TransportChangeDetector detector, long startTime, long endTime,
                           @Nullable Long extraTime) {
        super(detector, startTime, endTime);
        this.extraTime = extraTime;
    }

    @Nullable
    @Override
    public State startOffTheGrid(long startTime, long endTime, @Nullable Long extraOffTheGridTime) {
        return null;
    }

    @Nullable
    @Override
    public State nextState(ClassifiedTransportMode transportMode, long startTime, long endTime,
                           boolean ignoreUnprocessed) {
        if (transportMode == ClassifiedTransportMode.IDLE) {
            return null;
        }

        return nextStateForMode(transportMode, startTime, endTime, this, ignoreUnprocessed);
    }

    @Override
    public Event.EventBuilder buildEvent() {
        return getDetector().getEventFactory().offTheGrid(getStartTime(), getEndTime(), this.extraTime);
    }

    @Override
    public String getName() {
        return "OffTheGridState";
    }
}
