package com.dortelor.sdk.task;

import android.content.Context;

/**
 * A task whose work is done when execute returns.
 */
public abstract class BaseTask extends Task {

    /**
     * @return true when the work should be retried
     */
    public abstract boolean execute(Context context, TaskManager taskManager);

    @Override
    public final boolean onStart(Context context, TaskManager taskManager) {
        finish(execute(context, taskManager));
        return false;
    }

    @Override
    public boolean onStop(Context context) {
        return false;
    }
}
