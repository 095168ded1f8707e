/*
 * Routes one event type to a method of AppForegroundSessionManager. The method is chosen by the
 * integer type given when the handler is created, so one class serves several subscriptions.
 */
package com.dortelor.sdk.appsession;

import androidx.annotation.NonNull;

import com.dortelor.sdk.events.EventContext;
import com.dortelor.sdk.events.EventHandler;
import com.dortelor.sdk.threading.executors.TaskExecutor2;

final class SessionEventHandler extends EventHandler {
    public final int type;
    final AppForegroundSessionManager manager;

    public SessionEventHandler(AppForegroundSessionManager manager, TaskExecutor2 executor, int type) {
        super(executor, "AppForegroundSessionManager");
        this.type = type;
        this.manager = manager;
    }

    @Override
    public final void handle(@NonNull EventContext event) {
        // Mapping: 0 sets background, 1 sets foreground, 2 handles session timeout and 3 handles
        // startup without using the payload. Any other value, such as 4, goes to the generic
        // handleEvent.
        switch (this.type) {
            case 0:
                AppForegroundSessionManager.setForeground(manager, false, event.getPayload());
                return;
            case 1:
                AppForegroundSessionManager.setForeground(manager, true, event.getPayload());
                return;
            case 2:
                AppForegroundSessionManager.handleSessionTimeout(manager, event.getPayload());
                return;
            case 3:
                AppForegroundSessionManager.handleStartup(manager);
                return;
            default:
                AppForegroundSessionManager.handleEvent(manager, event.getPayload());
                return;
        }
    }
}
