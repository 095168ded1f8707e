package com.dortelor.sdk.task;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * A piece of background work the TaskManager runs by its TaskConfig. A task that returns true
 * from onStart keeps running until it calls finish.
 */
public abstract class Task {

    @Nullable
    private TaskManager manager;

    public abstract TaskConfig getConfig();

    /**
     * @return true while work started here is still going on
     */
    public abstract boolean onStart(Context context, TaskManager taskManager);

    /**
     * @return true to have the task run again
     */
    public abstract boolean onStop(Context context);

    public boolean allowsRetry() {
        return true;
    }

    public boolean isCancellable() {
        return true;
    }

    final void attach(TaskManager taskManager) {
        this.manager = taskManager;
    }

    public void finish() {
        finish(false);
    }

    /**
     * Ends the running task; with needsRetry the manager runs it again.
     */
    public void finish(boolean needsRetry) {
        TaskManager current = manager;
        if (current != null) {
            current.onFinished(this, needsRetry && allowsRetry());
        }
    }
}
