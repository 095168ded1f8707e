/*
 * Listens for control messages on behalf of AppForegroundSessionManager and forwards only
 * CONFIGURATION_UPDATED to handleConfigUpdate, using the supplied executor.
 */
package com.dortelor.sdk.appsession;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortelor.sdk.events.ControlHandler;
import com.dortelor.sdk.events.ControlMessage;
import com.dortelor.sdk.threading.executors.TaskExecutor2;

final class ConfigUpdateListener extends ControlHandler {
    final AppForegroundSessionManager manager;

    public ConfigUpdateListener(AppForegroundSessionManager manager, TaskExecutor2 executor) {
        super(executor, "AppForegroundSessionManager");
        this.manager = manager;
    }

    @Override
    public final void handle(@NonNull ControlMessage message, @Nullable Object data) {
        // Other control messages and any attached data are ignored without effect.
        if (message == ControlMessage.CONFIGURATION_UPDATED) {
            AppForegroundSessionManager.handleConfigUpdate(manager);
        }
    }
}
