/*
 * Subclasses implement handle. EventBus.send calls dispatch, which hands the handle call, with its
 * message and extra, to the executor given at construction.
 */
package com.dortelor.sdk.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortelor.sdk.threading.executors.TaskExecutor;

/**
 * Handles control messages on its executor. The guard tag names the component, for logs.
 */
public abstract class ControlHandler {

    private final TaskExecutor executor;
    private final String guardTag;

    protected ControlHandler(TaskExecutor executor, String guardTag) {
        this.executor = executor;
        this.guardTag = guardTag;
    }

    public abstract void handle(@NonNull ControlMessage message, @Nullable Object extra);

    public final String getGuardTag() {
        return guardTag;
    }

    /**
     * This is package-private and final, so only the bus can queue work, and a subclass cannot
     * route around the executor.
     */
    final void dispatch(ControlMessage message, @Nullable Object extra) {
        executor.execute(() -> handle(message, extra));
    }
}
