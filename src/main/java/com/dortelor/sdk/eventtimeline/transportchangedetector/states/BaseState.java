package com.dortelor.sdk.eventtimeline.transportchangedetector.states;

import com.dortelor.sdk.eventtimeline.transportchangedetector.TransportChangeDetector;

/**
 * A top-level state, which can be the parent of an {@link IdleState}.
 */
public abstract class BaseState extends State {

    /**
     * IdleState and nextStateForMode accept only a BaseState as parent, so only these states can
     * have idle children.
     */
    public BaseState(TransportChangeDetector detector, long startTime, long endTime) {
        super(detector, startTime, endTime);
    }
}
