/*
 * Listens for control messages on the given executor under the name "VenueMapUpdater". When an
 * update request arrives, it starts a venue map update that has no task hook to report back to.
 */
package com.dortelor.sdk.venuemapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortelor.sdk.events.ControlHandler;
import com.dortelor.sdk.events.ControlMessage;
import com.dortelor.sdk.threading.executors.TaskExecutor2;

final class VenueMapUpdateListener extends ControlHandler {

    final VenueMapManager updater;

    public VenueMapUpdateListener(VenueMapManager updater, TaskExecutor2 taskExecutor) {
        super(taskExecutor, "VenueMapUpdater");
        this.updater = updater;
    }

    @Override
    public final void handle(@NonNull ControlMessage controlMsg, @Nullable Object sender) {
        // Every other message is ignored.
        if (controlMsg == ControlMessage.VENUEMAP_UPDATE_REQUEST) {
            // It passes null because no task is waiting for the outcome. It passes true, whereas
            // the scheduled task passes false.
            updater.updateVenueMap(null, true);
        }
    }
}
