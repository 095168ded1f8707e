/*
 * Ties the off-the-grid manager to SDK lifecycle events: each SDK start makes the manager refresh,
 * and a stop is ignored.
 */
package com.dortelor.sdk.offthegrid;

import com.dortelor.core.model.events.SdkStartedEvent;
import com.dortelor.sdk.events.EventContext;
import com.dortelor.sdk.events.EventEmitter;
import com.dortelor.sdk.events.SdkStartedEventHandler;
import com.dortelor.sdk.threading.executors.ThreadExecutor;

final class OffTheGridManagerListener extends SdkStartedEventHandler {

    final OffTheGridManager offTheGridManager;

    public OffTheGridManagerListener(OffTheGridManager offTheGridManager, ThreadExecutor threadExecutor, EventEmitter eventEmitter) {
        // The fixed tag names this handler to its base class, and the emitter is only handed on to
        // the base class.
        super(threadExecutor, "OffTheGridManager", eventEmitter);
        this.offTheGridManager = offTheGridManager;
    }

    @Override
    public final void handleSdkStarted(EventContext<SdkStartedEvent> eventContext) {
        OffTheGridManager.refresh(offTheGridManager);
    }

    @Override
    public final void handleSdkStopped(EventContext<SdkStartedEvent> eventContext) {
    }
}
