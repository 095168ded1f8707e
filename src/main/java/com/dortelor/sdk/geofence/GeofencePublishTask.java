/*
 * Runnable that hands its event builder to the manager's event publisher, logs the publish, then
 * stops the manager's timer.
 */
package com.dortelor.sdk.geofence;

import com.dortelor.core.model.events.Event;

final class GeofencePublishTask implements Runnable {
    final GeofenceManager2 manager;
    final Event.EventBuilder callback;

    public GeofencePublishTask(GeofenceManager2 manager, Event.EventBuilder callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void run() {
        GeofenceManager2 manager = this.manager;

        GeofenceManager2.getEventPublisher(manager).publish(callback);
        GeofenceManager2.getLogger(manager).log("Geofence event published");
        // The timer is stopped only after publish and log return, so an exception from either
        // leaves it running.
        GeofenceManager2.getTimer(manager).stop();
    }
}
