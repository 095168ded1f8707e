package com.dortelor.sdk.events;

import androidx.annotation.NonNull;

import com.dortelor.sdk.threading.executors.TaskExecutor;

/**
 * Handles the events of one type on its executor. The guard tag names the component, for logs.
 */
public abstract class EventHandler<T> {

    private final TaskExecutor executor;
    private final String guardTag;

    protected EventHandler(TaskExecutor executor, String guardTag) {
        this.executor = executor;
        this.guardTag = guardTag;
    }

    public abstract void handle(@NonNull EventContext<T> context);

    public final String getGuardTag() {
        return guardTag;
    }

    final void dispatch(EventContext<T> context) {
        executor.execute(() -> handle(context));
    }
}
