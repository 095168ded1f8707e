/*
 * Models a pause inside a top-level state. It keeps a BaseState parent and builds no event of its
 * own, because its time is covered by that parent. Leaving it goes through nextStateForMode with
 * the parent passed along, and coming back to the parent's exact class hands back the parent
 * instance itself, so the parent's original span resumes. Stationary and off-the-grid starts from
 * here are clamped so that they never begin at or before the parent's start.
 */
package com.dortelor.sdk.eventtimeline.transportchangedetector.states;

import androidx.annotation.Nullable;

import com.dortelor.core.model.events.Event;
import com.dortelor.core.model.events.Location2;
import com.dortelor.core.model.events.WifiInfo;
import com.dortelor.sdk.eventtimeline.transportchangedetector.TransportChangeDetector;
import com.dortelor.sdk.eventtimeline.transportclassification.ClassifiedTransportMode;

final class IdleState extends ParentedState {

    private final boolean ignoreUnprocessed;

    public IdleState(TransportChangeDetector detector, long startTime, BaseState parentState,
                     long endTime, boolean ignoreUnprocessed) {
        super(parentState, detector, startTime, endTime);
        this.ignoreUnprocessed = ignoreUnprocessed;
    }

    @Override
    public final Event.EventBuilder buildEvent() {
        return null;
    }

    @Nullable
    @Override
    public final State nextState(ClassifiedTransportMode mode, long startTime, long endTime,
                                 boolean ignoreUnprocessed) {
        // A further IDLE classification keeps this idle state, and null tells the caller that
        // nothing changes.
        if (mode == ClassifiedTransportMode.IDLE) {
            return null;
        }

        // When ignoreUnprocessed is set, resolveTime swaps the given end for this idle state's own
        // end.
        final State state = nextStateForMode(mode, startTime, resolveTime(endTime, ignoreUnprocessed),
                this.getParentState(), ignoreUnprocessed);
        if (state == null) {
            return null;
        }
        // Going back to the parent's mode resumes the parent state
        if (state.getClass() == this.getParentState().getClass()) {
            // The check compares exact classes. For example, a WalkingState parent followed by a
            // WALKING classification returns the original parent object with its earlier start
            // time, not a fresh state.
            return getParentState();
        }
        return state;
    }

    @Nullable
    @Override
    public final State startStationary(Location2 location, @Nullable WifiInfo source, long startTime,
                                       long endTime, @Nullable Long extraOffTheGridTime) {
        // Takes the earlier of the idle start and the requested start, but never less than one
        // past the parent's start. With parent 100, idle 150 and request 170 this gives 150; with
        // parent 100, idle 90 and request 95 it gives 101.
        long time = Math.max(Math.min(this.getStartTime(), startTime), this.getParentState().getStartTime()+1L);
        return new StationaryState(this.getDetector(), source, location, time, endTime, extraOffTheGridTime);
    }

    @Nullable
    @Override
    public final State startOffTheGrid(long startTime, long endTime,
                                       @Nullable Long extraOffTheGridTime) {
        // Uses the same clamping as startStationary, so the new top-level state never starts at or
        // before the parent's start.
        long time = Math.max(Math.min(this.getStartTime(), startTime), this.getParentState().getStartTime()+1L);
        return new OffTheGridState(this.getDetector(), time, endTime, extraOffTheGridTime);
    }

    @Override
    public final String getName() {
        return "IdleState";
    }

    @Override
    public final UnprocessedEventAction getUnprocessedEventAction() {
        // The flag comes from the constructor and is fixed for the lifetime of this idle state.
        return ignoreUnprocessed ? UnprocessedEventAction.ACTION_IGNORE : UnprocessedEventAction.ACTION_REPROCESS;
    }
}
