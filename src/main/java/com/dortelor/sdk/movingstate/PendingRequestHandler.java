/*
 * Reacts to a pending request by replaying the stored event found at the request's timestamp into
 * the manager, then re-registering the manager's handlers from that same timestamp.
 */
package com.dortelor.sdk.movingstate;

import com.dortelor.core.model.events.PendingRequestEvent;
import com.dortelor.sdk.events.EventContext;
import com.dortelor.sdk.events.EventHandler;
import com.dortelor.sdk.events.EventStore.StoredEvent;
import com.dortelor.sdk.threading.executors.TaskExecutor2;

final class PendingRequestHandler extends EventHandler<PendingRequestEvent> {

    private final MovingStateManager monitor;

    public PendingRequestHandler(MovingStateManager manager, TaskExecutor2 executor) {
        super(executor, "LocationAccuracyMonitor");
        monitor = manager;
    }

    @Override
    public final void handle(EventContext<PendingRequestEvent> context) {
        final long timestamp = context.getTimestamp();
        final MovingStateManager manager = this.monitor;
        final StoredEvent storedEvent = MovingStateManager.findStoredEvent(manager, timestamp);
        // With no stored event there is nothing to replay or reevaluate, but handlers are still
        // re-registered.
        if (storedEvent == null) {
            manager.registerHandlers(MovingStateManager.getExecutor(manager), timestamp);
            return;
        }
        final Class eventClass = MovingStateManager.getEventConverter(manager).toEventClass(storedEvent.getType());
        // Types that the converter cannot map yield null and skip the window callback, though
        // reevaluation still happens.
        if (eventClass != null) {
            manager.onEventWindow(eventClass, storedEvent.getId(), storedEvent.getTimestamp());
        }
        MovingStateManager.reevaluate(manager);
        manager.registerHandlers(MovingStateManager.getExecutor(manager), timestamp);
    }
}
