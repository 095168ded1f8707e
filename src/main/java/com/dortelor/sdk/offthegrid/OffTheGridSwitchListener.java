/*
 * Drives an off-the-grid manager or tracker in response to SDK events, with the reaction fixed at
 * construction by an integer kind. Kinds 0, 1, 3 and 4 refresh the manager on every event. Kind 2
 * refreshes only for geofence events of type 6. Kind 5 resets the manager and then clears its
 * state store. Kind 6 switches reason 3 on. Any other kind resets a tracker and marks it inactive.
 */
package com.dortelor.sdk.offthegrid;

import com.dortelor.core.model.events.GeofenceEvent;
import com.dortelor.sdk.events.EventContext;
import com.dortelor.sdk.events.EventHandler;
import com.dortelor.sdk.threading.executors.TaskExecutor;

final class OffTheGridSwitchListener extends EventHandler {

    // Selects the reaction; the target is a manager or, for the default kind, a tracker.
    public final int kind;
    final Object target;

    public OffTheGridSwitchListener(Object obj, TaskExecutor taskExecutor, String str, int i) {
        super(taskExecutor, str);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void handle(EventContext eventContext) {
        switch (this.kind) {
            case 0:
                OffTheGridManager.refresh((OffTheGridManager) this.target);
                return;
            case 1:
                OffTheGridManager.refresh((OffTheGridManager) this.target);
                return;
            case 2:
                // The unchecked cast means kind 2 must only receive GeofenceEvent payloads; events
                // of any other geofence type are ignored.
                if (((GeofenceEvent) eventContext.getEvent()).type.byteValue() == 6) {
                    OffTheGridManager.refresh((OffTheGridManager) this.target);
                    return;
                }
                return;
            case 3:
                OffTheGridManager.refresh((OffTheGridManager) this.target);
                return;
            case 4:
                OffTheGridManager.refresh((OffTheGridManager) this.target);
                return;
            case 5:
                OffTheGridManager offTheGridManager = (OffTheGridManager) this.target;
                OffTheGridManager.resetState(offTheGridManager);
                OffTheGridManager.getStateStore(offTheGridManager).clear();
                return;
            case 6:
                // This listener only ever switches reason 3 on; nothing here switches it off.
                OffTheGridManager.setReasonState((OffTheGridManager) this.target, Byte.valueOf((byte) 3), true);
                return;
            default:
                OffTheGridTracker offTheGridTracker = (OffTheGridTracker) this.target;
                OffTheGridTracker.reset(offTheGridTracker);
                offTheGridTracker.setActive(false);
                return;
        }
    }
}
