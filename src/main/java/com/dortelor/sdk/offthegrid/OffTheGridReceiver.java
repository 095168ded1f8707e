/*
 * Broadcast receiver that refreshes the off-the-grid manager on any intent without reading the
 * intent, and reports the manager's task executor as its own.
 */
package com.dortelor.sdk.offthegrid;

import android.content.Context;
import android.content.Intent;

import com.dortelor.sdk.ReceiverBase;
import com.dortelor.sdk.threading.executors.TaskExecutor;

final class OffTheGridReceiver extends ReceiverBase {

    final OffTheGridManager manager;

    public OffTheGridReceiver(OffTheGridManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The refresh runs between the manager's session start and stop; if refresh throws, stop
        // is never reached.
        OffTheGridManager.getSession(manager).start();
        OffTheGridManager.refresh(manager);
        OffTheGridManager.getSession(manager).stop();
    }

    @Override
    public final TaskExecutor getTaskExecutor() {
        return OffTheGridManager.getTaskExecutor(manager);
    }

    @Override
    public final String getName() {
        return "OTGReceiver";
    }
}
