/*
 * A receiver that re-evaluates the moving state of the manager it was built with for any intent it
 * handles, running that work on the manager's executor; neither the context nor the intent
 * contents are read.
 */
package com.dortelor.sdk.movingstate;

import android.content.Context;
import android.content.Intent;

import com.dortelor.sdk.ReceiverBase;
import com.dortelor.sdk.threading.executors.TaskExecutor;

final class TimeTickReceiver extends ReceiverBase {

    final MovingStateManager manager;

    public TimeTickReceiver(MovingStateManager manager) {
        this.manager = manager;
    }

    @Override
    public final void handleIntent(Context context, Intent intent) {
        MovingStateManager.evaluateState(manager);
    }

    @Override
    public final TaskExecutor getExecutor() {
        return MovingStateManager.getExecutor(manager);
    }

    @Override
    public final String getReceiverName() {
        return "TimeTickReceiver";
    }
}
