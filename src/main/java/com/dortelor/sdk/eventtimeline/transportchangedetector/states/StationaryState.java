/*
 * Top-level state for staying in one place. It holds the location, an optional Wi-Fi source and an
 * optional extra time, and all three go into the stationary event. A new fix whose distance from
 * the stored location is greater than zero, measured through the event factory's toLocation
 * conversion, switches to an UnknownState. A fix at zero distance keeps this state. IDLE
 * classifications are ignored, and other modes start a new state through nextStateForMode with
 * this state as parent.
 */
package com.dortelor.sdk.eventtimeline.transportchangedetector.states;

import androidx.annotation.Nullable;

import com.dortelor.core.model.events.Event;
import com.dortelor.core.model.events.Location2;
import com.dortelor.core.model.events.WifiInfo;
import com.dortelor.sdk.eventtimeline.transportchangedetector.TransportChangeDetector;
import com.dortelor.sdk.eventtimeline.transportclassification.ClassifiedTransportMode;

public class StationaryState extends BaseState {

    @Nullable
    private final WifiInfo source;
    private final Location2 location;
    @Nullable
    private final Long extraTime;

    public StationaryState(TransportChangeDetector detector, @Nullable WifiInfo source, Location2 location,
                           long startTime, long endTime, @Nullable Long extraTime) {
        super(detector, startTime, endTime);
        this.source = source;
        this.location = location;
        this.extraTime = extraTime;
    }

    @Nullable
    @Override
    public State startStationary(Location2 location, @Nullable WifiInfo source, long startTime,
                                 long endTime, @Nullable Long extraTime) {
        // Any distance above zero counts as a move, because the comparison has no tolerance.
        if (this.getDetector().getEventFactory().toLocation(location).distanceTo(this.getDetector().getEventFactory().toLocation(this.location))
                > 0.0f) {
            // The unknown span starts one unit before the new fix and ends at this state's end.
            // For example, a fix at 1000 while this state ends at 1500 gives an unknown state from
            // 999 to 1500.
            return new UnknownState(this.getDetector(), startTime-1L, this.getEndTime());
        }
        return null;
    }

    @Nullable
    @Override
    public State nextState(ClassifiedTransportMode transportMode, long startTime, long endTime, boolean ignoreUnprocessed) {
        if(transportMode == ClassifiedTransportMode.IDLE) {
            return null;
        }
        return nextStateForMode(transportMode, startTime, endTime, this, ignoreUnprocessed);
    }

    @Override
    public Event.EventBuilder buildEvent() {
        return getDetector().getEventFactory().stationary(getStartTime(), location, source, getEndTime(), this.extraTime);
    }

    @Override
    public String getName() {
        return "StationaryState";
    }
}
