/*
 * Keeps the set of live tasks and drives each through the main-thread handler: schedule posts the
 * first run, run starts it if still live, and the task's finish reports back through onFinished,
 * which posts a retry, posts a delayed rerun or drops the task. stop clears both pending posts and
 * the set.
 */
package com.dortelor.sdk.task;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/**
 * Runs tasks after their configured delay and again after each interval, until stopped.
 */
public class TaskManager {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Set<Task> tasks = new HashSet<>();

    public TaskManager(Context context) {
        this.context = context;
    }

    public synchronized void schedule(Task task) {
        // Adding a task already in the set does nothing, so scheduling it twice never posts a
        // second run.
        if (tasks.add(task)) {
            task.attach(this);
            handler.postDelayed(() -> run(task), task.getConfig().delayMillis);
        }
    }

    private void run(Task task) {
        synchronized (this) {
            if (!tasks.contains(task)) {
                return;
            }
        }
        task.onStart(context, this);
    }

    synchronized void onFinished(Task task, boolean retry) {
        // A report from a task that stop has removed is ignored, so no rerun is posted after stop.
        if (!tasks.contains(task)) {
            return;
        }
        long interval = task.getConfig().intervalMillis;
        if (retry) {
            handler.post(() -> run(task));
        } else if (interval > 0) {
            handler.postDelayed(() -> run(task), interval);
        } else {
            tasks.remove(task);
        }
    }

    /**
     * Stops every task; running ones are told to stop when they can be cancelled.
     */
    public synchronized void stop() {
        handler.removeCallbacksAndMessages(null);
        for (Task task : tasks) {
            if (task.isCancellable()) {
                task.onStop(context);
            }
        }
        tasks.clear();
    }
}
