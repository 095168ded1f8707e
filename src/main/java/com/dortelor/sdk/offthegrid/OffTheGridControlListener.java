/*
 * Drives an off-the-grid manager or tracker in response to control messages, with the reaction
 * fixed at construction by an integer kind. Kinds 0, 1 and 4 refresh the manager whatever the
 * message is. Kinds 2 and 3 set or clear one reason on the manager, and act only on their matching
 * message pair. Every other kind treats the target as a tracker, resets it and marks it inactive.
 * The target's runtime type must match the kind, or the cast throws ClassCastException.
 */
package com.dortelor.sdk.offthegrid;

import com.dortelor.sdk.events.ControlHandler;
import com.dortelor.sdk.events.ControlMessage;
import com.dortelor.sdk.threading.executors.TaskExecutor;

final class OffTheGridControlListener extends ControlHandler {

    // Selects the reaction; the target is a manager or, for the default kind, a tracker.
    public final int kind;
    final Object target;

    /**
     * The target is kept as a plain Object and cast on every call, so a mismatched kind and target
     * pair only fails when a message arrives.
     */
    public OffTheGridControlListener(Object obj, TaskExecutor taskExecutor, String str, int i) {
        super(taskExecutor, str);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void handle(ControlMessage controlMessage, Object obj) {
        switch (this.kind) {
            case 0:
                OffTheGridManager.refresh((OffTheGridManager) this.target);
                return;
            case 1:
                OffTheGridManager.refresh((OffTheGridManager) this.target);
                return;
            case 2:
                // A Long payload supplies the event time, and any other payload, null included,
                // falls back to the manager's clock; a payload of 5000L records the change at 5000
                // rather than now.
                long longValue = obj instanceof Long ? (Long) obj : OffTheGridManager.getClock((OffTheGridManager) this.target).now();
                if (controlMessage == ControlMessage.GEOFENCE_TIMEOUT_OTG) {
                    OffTheGridManager.setReasonStateAt((OffTheGridManager) this.target, (byte) 12, true, longValue);
                    return;
                } else {
                    if (controlMessage == ControlMessage.GEOFENCE_TIMEOUT_OTG_RESOLVED) {
                        OffTheGridManager.setReasonStateAt((OffTheGridManager) this.target, (byte) 12, false, longValue);
                        return;
                    }
                    return;
                }
            case 3:
                // Unlike kind 2, this path records no timestamp, and every other message is
                // ignored.
                if (controlMessage == ControlMessage.NO_ACCURATE_LOCATIONS_OTG) {
                    OffTheGridManager.setReasonState((OffTheGridManager) this.target, Byte.valueOf((byte) 9), true);
                    return;
                } else {
                    if (controlMessage == ControlMessage.NO_ACCURATE_LOCATIONS_OTG_RESOLVED) {
                        OffTheGridManager.setReasonState((OffTheGridManager) this.target, Byte.valueOf((byte) 9), false);
                        return;
                    }
                    return;
                }
            case 4:
                OffTheGridManager.refresh((OffTheGridManager) this.target);
                return;
            default:
                OffTheGridTracker offTheGridTracker = (OffTheGridTracker) this.target;
                OffTheGridTracker.reset(offTheGridTracker);
                offTheGridTracker.setActive(false);
                return;
        }
    }
}
