/*
 * Base for states that live inside a top-level BaseState and keep a fixed reference to it.
 * IdleState uses this parent both to resume it and to bound the start times of the states that
 * follow.
 */
package com.dortelor.sdk.eventtimeline.transportchangedetector.states;

import com.dortelor.sdk.eventtimeline.transportchangedetector.TransportChangeDetector;

public abstract class ParentedState extends State {

    private final BaseState parentState;

    public ParentedState(BaseState parentState, TransportChangeDetector detector, long startTime, long endTime) {
        super(detector, startTime, endTime);
        this.parentState = parentState;
    }

    public BaseState getParentState() {
        return parentState;
    }
}
