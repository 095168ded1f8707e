/*
 * Root of the transport state machine. Each state holds the detector that owns it and a fixed
 * start and end time, and reacts to three inputs: a new transport classification through
 * nextState, a stationary location fix through startStationary, and a loss of signal through
 * startOffTheGrid. Each returns the state to switch to, or null to stay. nextStateForMode is the
 * shared factory that maps a classification to a concrete subclass, and resolveTime lets a caller
 * pin a new state's end to this state's end.
 */
package com.dortelor.sdk.eventtimeline.transportchangedetector.states;

import androidx.annotation.Nullable;

import com.dortelor.core.model.events.Event;
import com.dortelor.core.model.events.Location2;
import com.dortelor.core.model.events.WifiInfo;
import com.dortelor.sdk.eventtimeline.transportchangedetector.TransportChangeDetector;
import com.dortelor.sdk.eventtimeline.transportclassification.ClassifiedTransportMode;

public abstract class State {

    /**
     * Gives access to the event factory that buildEvent and StationaryState's distance check use.
     */
    private final TransportChangeDetector detector;

    /**
     * The span cannot change after construction, so every transition creates a new state object
     * instead.
     */
    private final long startTime;
    private final long endTime;

    /**
     * @return null, if this state doesn't change
     */
    @Nullable
    public State nextState(ClassifiedTransportMode transportMode, long startTime, long endTime,
                           boolean ignoreUnprocessed) {
        // By default no classification changes the state; subclasses override this to allow
        // transitions.
        return null;
    }

    /**
     * @return null, if this state doesn't change or if the state becomes stationary at the same
     * location.
     */
    @Nullable
    public State startStationary(Location2 location, @Nullable WifiInfo source, long startTime, long endTime,
                                 @Nullable Long extraTime) {
        // By default this always switches to a new stationary state. StationaryState overrides it
        // so that a fix at the same location keeps the current state.
        return new StationaryState(detector, source, location, startTime, endTime, extraTime);
    }

    /**
     * @return null, if we are already off-the-grid.
     */
    @Nullable
    public State startOffTheGrid(long startTime, long endTime, @Nullable Long extraTime) {
        // By default this always switches to a new off-the-grid state; OffTheGridState overrides
        // it to return null.
        return new OffTheGridState(detector, startTime, endTime, extraTime);
    }

    public State(TransportChangeDetector detector, long startTime, long endTime) {
        this.detector = detector;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public final TransportChangeDetector getDetector() {
        return detector;
    }

    public final long getStartTime() {
        return startTime;
    }

    public final long getEndTime() {
        return endTime;
    }

    public UnprocessedEventAction getUnprocessedEventAction() {
        // This is the default for states that carry no ignoreUnprocessed flag, such as stationary,
        // off-the-grid and unknown states: their unprocessed events are reprocessed.
        return UnprocessedEventAction.ACTION_REPROCESS;
    }

    public enum UnprocessedEventAction {
        ACTION_IGNORE,
        ACTION_REPROCESS
    }

    /**
     * Can return null, if the state (and its time) is in turn covered by a parent state
     */
    @Nullable
    public abstract Event.EventBuilder buildEvent();

    public abstract String getName();

    /**
     * @return null, if there is no state for the given mode
     */
    @Nullable
    public final State nextStateForMode(ClassifiedTransportMode mode,
                                        long startTime,
                                        long endTime,
                                        BaseState parentState,
                                        boolean ignoreUnprocessed) {
            // Modes are checked in turn, and each mode listed maps to exactly one subclass. Every
            // new state gets the same start and end and the same ignoreUnprocessed flag, and only
            // IdleState uses parentState.
            if (mode == ClassifiedTransportMode.BIKING) {
                return new BikingState(detector, startTime, endTime, ignoreUnprocessed);
            }
            if (mode == ClassifiedTransportMode.TRAM) {
                return new TramState(detector, startTime, endTime, ignoreUnprocessed);
            }
            if (mode == ClassifiedTransportMode.CAR) {
                return new CarState(detector, startTime, endTime, ignoreUnprocessed);
            }
            if (mode == ClassifiedTransportMode.TRAIN) {
                return new TrainState(detector, startTime, endTime, ignoreUnprocessed);
            }
            if (mode == ClassifiedTransportMode.WALKING) {
                return new WalkingState(detector, startTime, endTime, ignoreUnprocessed);
            }
            if (mode == ClassifiedTransportMode.IDLE) {
                // The parent is stored so that the idle state can later hand it back when the same
                // mode returns.
                return new IdleState(detector, startTime, parentState, endTime, ignoreUnprocessed);
            }
            if (mode == ClassifiedTransportMode.RUNNING) {
                return new RunningState(detector, startTime, endTime, ignoreUnprocessed);
            }
            if (mode == ClassifiedTransportMode.BUS) {
                return new BusState(detector, startTime, endTime, ignoreUnprocessed);
            }
            if (mode == ClassifiedTransportMode.ON_FOOT) {
                return new OnFootState(detector, startTime, endTime, ignoreUnprocessed);
            }
            if (mode == ClassifiedTransportMode.VEHICLE) {
                return new VehicleState(detector, startTime, endTime, ignoreUnprocessed);
            }
            if (mode == ClassifiedTransportMode.RAIL) {
                return new RailState(detector, startTime, endTime, ignoreUnprocessed);
            }
            if (mode == ClassifiedTransportMode.MOTORCYCLE) {
                return new MotorcycleState(detector, startTime, endTime, ignoreUnprocessed);
            }
            // Any mode not checked above gives null, which each nextState override passes back to
            // its caller as no change.
            return null;
    }

    public final long resolveTime(long time, boolean ignoreUnprocessed) {
        // For example, with this state ending at 900, resolveTime(1200, true) returns 900, while
        // resolveTime(1200, false) returns 1200.
        return ignoreUnprocessed ? endTime : time;
    }
}
