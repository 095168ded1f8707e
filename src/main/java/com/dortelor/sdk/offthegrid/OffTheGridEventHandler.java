/*
 * Base handler that sends each off-the-grid event to one of two hooks that subclasses supply.
 */
package com.dortelor.sdk.offthegrid;

import androidx.annotation.NonNull;

import com.dortelor.core.model.events.OffTheGridEvent;
import com.dortelor.sdk.events.EventContext;
import com.dortelor.sdk.events.EventHandler;
import com.dortelor.sdk.threading.executors.TaskExecutor;

public abstract class OffTheGridEventHandler extends EventHandler<OffTheGridEvent> {

    private final OffTheGridManager manager;

    public OffTheGridEventHandler(@NonNull TaskExecutor taskExecutor, @NonNull String tag, OffTheGridManager manager) {
        super(taskExecutor, tag);
        this.manager = manager;
    }

    @Override
    public final void handle(EventContext<OffTheGridEvent> context) {
        // The disabled hook runs only when the event reports disabled and the manager is not off
        // the grid. A disabled event that arrives while the manager is still off the grid goes to
        // handleEnabled, as every enabled event does.
        if (!context.getEvent().enabled && !manager.isOffTheGrid()) {
            handleDisabled(context);
        } else {
            handleEnabled(context);
        }
    }

    public abstract void handleEnabled(EventContext<OffTheGridEvent> context);

    public abstract void handleDisabled(EventContext<OffTheGridEvent> context);
}
