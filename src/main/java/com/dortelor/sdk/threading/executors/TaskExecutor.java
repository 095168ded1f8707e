package com.dortelor.sdk.threading.executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Executor;

/**
 * Runs the SDK's work off the calling thread, one task at a time, in submission order.
 */
public class TaskExecutor implements Executor {

    private final ExecutorService service;

    public TaskExecutor() {
        this(Executors.newSingleThreadExecutor());
    }

    public TaskExecutor(ExecutorService service) {
        this.service = service;
    }

    @Override
    public void execute(Runnable task) {
        service.execute(task);
    }

    public void shutdown() {
        service.shutdown();
    }
}
