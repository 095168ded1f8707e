/*
 * Defines a scheduled background task that asks the manager to refresh the venue map. The task
 * then waits for the manager to report back through the hook methods before it finishes.
 */
package com.dortelor.sdk.venuemapper;

import android.content.Context;

import com.dortelor.sdk.task.TaskConfig;
import com.dortelor.sdk.task.Task;
import com.dortelor.sdk.task.TaskManager;

import java.util.concurrent.TimeUnit;

public class VenueMapUpdateTask extends Task implements VenueMapManager.UpdateTaskHook {
    private final VenueMapManager updater;

    public VenueMapUpdateTask(VenueMapManager updaterAndProcessorLookup) {
        updater = updaterAndProcessorLookup;
    }

    @Override
    public TaskConfig getConfig() {
        // The task repeats every 12 hours, which is 43,200,000 ms. It requires a network
        // connection of type 1.
        return new TaskConfig.TaskConfigBuilder()
            .setTag("VenueMapUpdateTask")
            .setInterval(TimeUnit.HOURS.toMillis(12))
            .setRequiresNetwork(true)
            .setNetworkType(1)
            .build();
    }

    @Override
    public boolean onStop(Context ctx) {
        return false;
    }

    @Override
    public boolean onStart(Context ctx, TaskManager manager) {
        // The task passes itself as the hook, so the manager's success or failure callback is what
        // later finishes it.
        updater.updateVenueMap(this, false);
        return false;
    }

    @Override
    public void onUpdateSucceeded() {
        // Success and failure both end the task the same way, with `finish(false)`.
        finish(false);
    }

    @Override
    public void onUpdateFailed() {
        finish(false);
    }

    @Override
    public boolean isCancellable() {
        return false;
    }
}
