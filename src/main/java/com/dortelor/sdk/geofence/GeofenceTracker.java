/*
 * Declares a component that holds the current geofence state, starts and stops monitoring, and
 * tests locations against its regions. Getters expose the clock, executor, logger, device state,
 * configuration and event collaborators that implementations work with.
 */
package com.dortelor.sdk.geofence;

import android.location.Location;

import androidx.annotation.Nullable;

import com.dortelor.sdk.configuration.ConfigurationManager;
import com.dortelor.sdk.devicestate.DeviceStateProvider;
import com.dortelor.sdk.events.EventBus;
import com.dortelor.sdk.events.EventEmitter;
import com.dortelor.sdk.events.EventProcessor;
import com.dortelor.sdk.events.EventStore;
import com.dortelor.sdk.geofence.states.GeofenceState;
import com.dortelor.sdk.logging.Logger2;
import com.dortelor.sdk.threading.executors.TaskExecutor;
import com.dortelor.sdk.util.Clock;
import com.dortelor.sdk.util.Optional;

public interface GeofenceTracker {

    void setState(GeofenceState state);

    /**
     * Marked nullable, so callers must handle a missing state.
     */
    @Nullable
    GeofenceState getCurrentState();

    void clearState();

    void startMonitoring();

    void stopMonitoring();

    boolean isActive();

    /**
     * Callers must null-check the Integer before unboxing it to int, which would otherwise throw
     * NullPointerException.
     */
    @Nullable
    Integer matchRegionId(Location location, boolean shrinkRegion);

    Optional<PlatformGeofence> getNearestRegion();

    boolean isInside(Location newLocation);

    /**
     * The location argument is nullable, so implementations have to accept null here.
     */
    boolean isNearby(@Nullable Location location);

    void onLocationUpdate(Location location);

    Clock getClock();

    TaskExecutor getExecutor();

    Logger2 getLogger();

    DeviceStateProvider getDeviceStateTracker();

    ConfigurationManager getConfiguration();

    EventStore getEventStore();

    EventProcessor getEventFactory();

    EventBus getEventQueue();

    EventEmitter getEventPublisher();
}
