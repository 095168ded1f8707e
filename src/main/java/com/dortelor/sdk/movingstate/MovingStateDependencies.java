/*
 * Supplies the moving-state code with its settings and collaborators rather than having it build
 * them, so an implementation decides the enabled flag, the interval and timeout values, and which
 * event, configuration, logging and state services are used.
 */
package com.dortelor.sdk.movingstate;

import com.dortelor.sdk.configuration.ConfigurationManager;
import com.dortelor.sdk.devicestate.DeviceStateProvider;
import com.dortelor.sdk.events.EventBus;
import com.dortelor.sdk.events.EventEmitter;
import com.dortelor.sdk.events.EventProcessor;
import com.dortelor.sdk.logging.Logger2;
import com.dortelor.sdk.offthegrid.OffTheGridManager;

import java.util.Set;

public interface MovingStateDependencies {
    boolean isEnabled();
    /**
     * Receives the set of triggered detection identifiers together with a speed threshold.
     */
    void scheduleAlarms(Set<Byte> triggeredDetections, long speedThreshold);
    EventBus getEventBus();
    EventEmitter getEventEmitter();
    EventProcessor getEventProcessor();
    ConfigurationManager getConfigurationManager();
    Logger2 getLogger();
    long getIntervalMillis();
    long getTimeoutMillis();
    OffTheGridManager getOffTheGridManager();
    DeviceStateProvider getDeviceStateManager();
}
