/*
 * Recurring task that posts work to the DestinationActivationCallback and completes when that work
 * calls back; stopping the task cancels the work.
 */
package com.dortelor.sdk.logging.ondemand;

import android.content.Context;

import com.dortelor.sdk.task.Task;
import com.dortelor.sdk.task.TaskConfig;
import com.dortelor.sdk.task.TaskManager;

import java.util.concurrent.TimeUnit;

public class OnDemandLogPollingTask extends Task {

    private final DestinationActivationCallback listener;

    public OnDemandLogPollingTask(DestinationActivationCallback listener) {
        this.listener = listener;
    }

    @Override
    public boolean onStart(Context context, TaskManager taskManager) {
        // finish is handed over as the callback, so the task ends only when the posted work runs
        // it, not when onStart returns.
        listener.post(this::finish);
        return true;
    }

    @Override
    public boolean onStop(Context context) {
        listener.cancel();
        return false;
    }

    @Override
    public boolean allowsRetry() {
        return false;
    }

    @Override
    public TaskConfig getConfig() {
        // Six hours is 21,600,000 ms between runs.
        return new TaskConfig.TaskConfigBuilder()
                .name("OnDemandRequestsPollingTask")
                .setPriority(0)
                .setIntervalMillis(TimeUnit.HOURS.toMillis(6))
                .setRequirement(1)
                .build();
    }
}
