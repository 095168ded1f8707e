/*
 * Delays tasks on a single worker thread and keeps each pending future by its Runnable, so a task
 * can be cancelled by passing the same object. Tasks therefore run one at a time, and a slow task
 * holds back the rest.
 */
package com.jallatec.techwincam.cameraapi.ipc;

import com.jallatec.techwincam.cameraapi.RunnableScheduler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs submitted tasks after their delay on one background thread.
 */
public class ScheduledThreadPoolExecutorRunnableScheduler implements RunnableScheduler {

    private final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
    /**
     * Submitting the same Runnable again replaces its entry, so cancelTask then reaches only the
     * latest schedule.
     */
    private final Map<Runnable, ScheduledFuture<?>> tasks = new ConcurrentHashMap<>();

    public ScheduledThreadPoolExecutorRunnableScheduler() {
        // With this set, cancelled tasks leave the queue at once instead of waiting out their
        // delay.
        executor.setRemoveOnCancelPolicy(true);
    }

    @Override
    public void destroy(int interruptTimeoutSeconds) {
        // Interrupts a running task and discards queued ones. After this, further submissions are
        // rejected by the executor.
        executor.shutdownNow();
        tasks.clear();
        try {
            executor.awaitTermination(interruptTimeoutSeconds, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void submitTask(Runnable runnable, long delayMs) {
        tasks.put(runnable, executor.schedule(() -> {
            // The entry is removed before the run, so a cancelTask issued while the task runs
            // finds nothing and cannot stop it.
            tasks.remove(runnable);
            runnable.run();
        }, delayMs, TimeUnit.MILLISECONDS));
    }

    @Override
    public void cancelTask(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        ScheduledFuture<?> future = tasks.remove(runnable);
        if (future != null) {
            // The false flag means a task already running is not interrupted.
            future.cancel(false);
        }
    }
}
