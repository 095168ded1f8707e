/*
 * Bridges SdkInitializedEvent to AppConfigManager: each such event makes the handler run
 * refreshConfig on the supplied executor. The event's contents are ignored, because all the work
 * is done from the manager's own state and the store.
 */
package com.dortelor.sdk.appconfig;

import androidx.annotation.NonNull;

import com.dortelor.core.model.events.SdkInitializedEvent;
import com.dortelor.sdk.events.EventContext;
import com.dortelor.sdk.events.EventHandler;
import com.dortelor.sdk.threading.executors.TaskExecutor2;

final class ConfigChangedHandler extends EventHandler<SdkInitializedEvent> {
    final AppConfigManager manager;

    public ConfigChangedHandler(AppConfigManager manager, TaskExecutor2 executor) {
        super(executor, "AppConfigChangeManager");
        this.manager = manager;
    }

    @Override
    public final void handle(@NonNull EventContext<SdkInitializedEvent> event) {
        AppConfigManager.refreshConfig(manager);
    }
}
