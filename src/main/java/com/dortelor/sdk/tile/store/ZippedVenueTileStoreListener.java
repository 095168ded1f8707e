/*
 * Reacts to `SdkInitializedEvent` by running three steps on the `VenueTileStore` it was given. It
 * is registered with a task executor and the label "ZippedVenueTileStore".
 */
package com.dortelor.sdk.tile.store;

import com.dortelor.core.model.events.SdkInitializedEvent;
import com.dortelor.sdk.events.EventContext;
import com.dortelor.sdk.events.EventHandler;
import com.dortelor.sdk.threading.executors.TaskExecutor2;

final class ZippedVenueTileStoreListener extends EventHandler<SdkInitializedEvent> {
    final VenueTileStore store;

    public ZippedVenueTileStoreListener(VenueTileStore venueTileStore, TaskExecutor2 taskExecutor2) {
        super(taskExecutor2, "ZippedVenueTileStore");
        this.store = venueTileStore;
    }

    @Override
    public final void handle(EventContext<SdkInitializedEvent> eventContext) {
        VenueTileStore venueTileStore = this.store;
        // The calls run in sequence, prepare, then sync, then schedule, so any step that relies on
        // an earlier one keeps that order.
        VenueTileStore.prepareOnInit(venueTileStore);
        VenueTileStore.syncOnInit(venueTileStore);
        VenueTileStore.scheduleOnInit(venueTileStore);
    }
}
