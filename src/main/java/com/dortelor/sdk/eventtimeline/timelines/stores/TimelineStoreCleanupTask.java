/*
 * A scheduled task that runs the timeline store's cleanup, registered under its own name to repeat
 * every 24 hours after an initial 30-second delay. execute calls cleanup and returns false, and
 * onStop also returns false; what those return values mean is up to the BaseTask framework.
 */
package com.dortelor.sdk.eventtimeline.timelines.stores;

import android.content.Context;

import com.dortelor.sdk.InjectUsing;
import com.dortelor.sdk.task.BaseTask;
import com.dortelor.sdk.task.TaskConfig;
import com.dortelor.sdk.task.TaskManager;

import java.util.concurrent.TimeUnit;

@InjectUsing(componentName = "TimelineStoreCleanupTask")
public class TimelineStoreCleanupTask extends BaseTask {

    private final TimelineStore store;

    public TimelineStoreCleanupTask(TimelineStore store) {
        this.store = store;
    }

    @Override
    public TaskConfig getConfig() {
        return new TaskConfig.TaskConfigBuilder()
                .setName("TimelineStoreCleanupTask")
                .setInterval(TimeUnit.HOURS.toMillis(24))
                .setDelay(TimeUnit.SECONDS.toMillis(30))
                .setNetworkType(0)
                .build();
    }

    @Override
    public boolean onStop(Context context) {
        return false;
    }

    @Override
    public boolean execute(Context context, TaskManager taskManager) {
        store.cleanup();
        return false;
    }
}
