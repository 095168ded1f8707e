/*
 * A lazily computed check that asks the manager's detection tracker whether one detection has
 * triggered within the given delay, with the mode choosing which detection is asked about.
 */
package com.dortelor.sdk.movingstate;

import com.dortelor.sdk.util.LazyValue;

final class MovingStateCheckTask extends LazyValue {

    public final int mode;
    final MovingStateManager manager;
    final long delay;

    public MovingStateCheckTask(MovingStateManager manager, long delay, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.delay = delay;
    }

    @Override
    public final Object execute() {
        // Both branches call checkState, which switches on mode again to pick the detection, so
        // execute returns the same result for any mode.
        switch (mode) {
            case 0:
                return checkState();
            default:
                return checkState();
        }
    }

    // Mode 0 checks detection type 9, any other mode checks detection type 12
    public final Boolean checkState() {
        int mode = this.mode;
        long delay = this.delay;
        MovingStateManager movingStateManager = this.manager;
        // The tracker's Boolean for that detection and delay is returned unchanged, and execute
        // passes it on as the lazy value.
        switch (mode) {
            case 0:
                return MovingStateManager.getDetectionTracker(movingStateManager).isTriggered(Byte.valueOf((byte) 9), delay);
            default:
                return MovingStateManager.getDetectionTracker(movingStateManager).isTriggered(Byte.valueOf((byte) 12), delay);
        }
    }
}
