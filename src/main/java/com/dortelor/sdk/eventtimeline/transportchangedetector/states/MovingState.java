/*
 * Holds the behaviour shared by all transport modes with motion; subclasses supply only their
 * mode, name and event. A classification that matches the subclass's mode keeps the state. Any
 * other classification goes through nextStateForMode with this state as parent, so IDLE yields an
 * IdleState nested under it. Stationary and off-the-grid states started from here begin at least
 * one unit after this state's start.
 */
package com.dortelor.sdk.eventtimeline.transportchangedetector.states;

import androidx.annotation.Nullable;

import com.dortelor.core.model.events.Location2;
import com.dortelor.core.model.events.WifiInfo;
import com.dortelor.sdk.eventtimeline.transportchangedetector.TransportChangeDetector;
import com.dortelor.sdk.eventtimeline.transportclassification.ClassifiedTransportMode;

public abstract class MovingState extends BaseState {

    private final boolean ignoreUnprocessed;

    public MovingState(TransportChangeDetector detector, long startTime, long endTime,
                       boolean ignoreUnprocessed) {
        super(detector, startTime, endTime);
        this.ignoreUnprocessed = ignoreUnprocessed;
    }

    @Nullable
    @Override
    public State nextState(ClassifiedTransportMode transportMode, long startTime, long endTime,
                           boolean ignoreUnprocessed) {
        if (transportMode == this.getTransportMode()) {
            return null;
        }

        // With ignoreUnprocessed set, resolveTime gives the new state this state's end; otherwise
        // it gets the end that was passed in.
        return nextStateForMode(transportMode, startTime, resolveTime(endTime, ignoreUnprocessed), this, ignoreUnprocessed);
    }

    @Nullable
    @Override
    public State startStationary(Location2 location, @Nullable WifiInfo source, long startTime,
                                 long endTime, @Nullable Long extraOffTheGridTime) {
        // The start is pushed past this state's start. With this state starting at 500, a request
        // at 400 gives 501, while a request at 600 stays 600.
        return new StationaryState(this.getDetector(), source, location, Math.max(startTime, this.getStartTime()+1L), endTime, extraOffTheGridTime);
    }

    @Nullable
    @Override
    public State startOffTheGrid(long startTime, long endTime,
                                 @Nullable Long extraOffTheGridTime) {
        return new OffTheGridState(this.getDetector(), Math.max(startTime, this.getStartTime()+1L), endTime, extraOffTheGridTime);
    }

    @Override
    public UnprocessedEventAction getUnprocessedEventAction() {
        // Whether unprocessed events are ignored is fixed when the state is built and comes from
        // the flag passed to nextStateForMode.
        return ignoreUnprocessed ? UnprocessedEventAction.ACTION_IGNORE : UnprocessedEventAction.ACTION_REPROCESS;
    }

    public abstract ClassifiedTransportMode getTransportMode();
}
