/*
 * Turns each TimelineUpdateEvent into a TimelineUpdateRunnable posted through HandlerUtils, which
 * then notifies the OnDeviceDebug timeline listener.
 */
package com.dortelor.sdk.ondevice.api;

import com.dortelor.core.model.events.TimelineUpdateEvent;
import com.dortelor.sdk.TestAppOnly;
import com.dortelor.sdk.events.EventContext;
import com.dortelor.sdk.events.EventHandler;

@TestAppOnly
final class TimelineUpdateEventHandler extends EventHandler<TimelineUpdateEvent> {
    final OnDeviceDebug debug;

    public TimelineUpdateEventHandler(OnDeviceDebug debug, com.dortelor.sdk.threading.executors.SdkExecutor executor) {
        super(executor, "OnDeviceDebug");
        this.debug = debug;
    }

    @Override
    public final void handle(EventContext<TimelineUpdateEvent> context) {
        // The event's contents are ignored; only the fact that an update happened is passed on.
        com.dortelor.sdk.threading.handlers.HandlerUtils.post(new TimelineUpdateRunnable(this));
    }
}
