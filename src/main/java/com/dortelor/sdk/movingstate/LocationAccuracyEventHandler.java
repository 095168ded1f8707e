/*
 * Routes one kind of incoming event into the moving-state manager, with the kind fixed at
 * construction. Geofence events are logged and forwarded; off-the-grid events update one of two
 * status trackers and then trigger a reevaluation; location events are converted to an Android
 * Location, logged and passed on. The event data must match the instance's kind, or the cast
 * fails.
 */
package com.dortelor.sdk.movingstate;

import android.location.Location;

import com.dortelor.core.model.events.GeofenceEvent;
import com.dortelor.core.model.events.LocationEvent;
import com.dortelor.core.model.events.OffTheGridEvent;
import com.dortelor.sdk.events.EventContext;
import com.dortelor.sdk.events.EventHandler;
import com.dortelor.sdk.location.LocationUtils;
import com.dortelor.sdk.logging.Logger2;
import com.dortelor.sdk.threading.executors.TaskExecutor2;

final class LocationAccuracyEventHandler extends EventHandler {

    // 0: geofence events, 1: off-the-grid status events, anything else: location events
    private final int kind;
    private final MovingStateManager monitor;

    /**
     * The handler name passed to the superclass is the same one PendingRequestHandler uses.
     */
    public LocationAccuracyEventHandler(MovingStateManager manager, TaskExecutor2 executor, int i) {
        super(executor, "LocationAccuracyMonitor");
        kind = i;
        monitor = manager;
    }

    @Override
    public final void handle(EventContext context) {
        int kind = this.kind;
        com.dortelor.sdk.movingstate.MovingStateManager manager = this.monitor;
        switch (kind) {
            case 0:
                MovingStateManager.getLogger(manager).log("New geofence event");
                MovingStateManager.onGeofenceEvent(manager, (GeofenceEvent) context.getData());
                return;
            case 1:
                OffTheGridEvent offTheGridEvent = (OffTheGridEvent) context.getData();
                // Only reason codes 9 and 12 change a status, each its own tracker, set from the
                // event's enabled flag; any other reason changes nothing.
                if (offTheGridEvent.reason.byteValue() == 9) {
                    MovingStateManager.getType9Status(manager).update(offTheGridEvent.enabled);
                } else if (offTheGridEvent.reason.byteValue() == 12) {
                    MovingStateManager.getType12Status(manager).update(offTheGridEvent.enabled);
                }
                // Runs for every off-the-grid event, including reasons that updated no status.
                MovingStateManager.reevaluate(manager);
                return;
            default:
                Object[] args = new Object[1];
                final LocationEvent locationEvent = (LocationEvent) context.getData();
                final Location location = MovingStateManager.getEventConverter(manager).toLocation(locationEvent.location);
                final Logger2 logger = MovingStateManager.getLogger(manager);
                // The location is converted once, and that same object is described for the log
                // and then handed to onLocation.
                args[0] = LocationUtils.describe(location);
                logger.log("New location: %s", args);
                MovingStateManager.onLocation(manager, location);
        }
    }
}
