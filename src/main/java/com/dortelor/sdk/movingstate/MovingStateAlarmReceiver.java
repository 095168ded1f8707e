/*
 * A guarded alarm receiver that re-evaluates the moving state of the manager it was built with
 * whenever its alarm fires, running that work on the manager's own executor.
 */
package com.dortelor.sdk.movingstate;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dortelor.sdk.alarm.GuardedAlarmReceiver;
import com.dortelor.sdk.processguard.Guard;
import com.dortelor.sdk.threading.executors.TaskExecutor;

final class MovingStateAlarmReceiver extends GuardedAlarmReceiver {

    final MovingStateManager manager;

    @Override
    public final void onAlarm(@Nullable Bundle bundle, long scheduledTimestamp) {
        // The bundle and scheduled timestamp are ignored, so every firing leads to the same
        // evaluation.
        MovingStateManager.evaluateState(manager);
    }

    @Override
    @Nullable
    public final TaskExecutor getExecutor() {
        return MovingStateManager.getExecutor(manager);
    }

    public MovingStateAlarmReceiver(MovingStateManager movingStateManager, Guard guard) {
        super(guard);
        this.manager = movingStateManager;
    }
}
