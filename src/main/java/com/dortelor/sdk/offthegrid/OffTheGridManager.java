package com.dortelor.sdk.offthegrid;

import android.content.Context;
import android.os.PowerManager;

import androidx.annotation.Nullable;

import com.dortelor.core.model.events.Event;
import com.dortelor.core.model.events.EventProperty;
import com.dortelor.core.model.events.OffTheGridEvent;
import com.dortelor.sdk.events.EventBus;
import com.dortelor.sdk.logging.Logger2;
import com.dortelor.sdk.threading.executors.TaskExecutor;
import com.dortelor.sdk.util.Clock;
import com.dortelor.sdk.util.KeyValueStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Keeps the reasons for which the device is off the grid (no usable location). Each reason
 * switching on or off is recorded with its time, kept across restarts in the state store, and
 * published as an OffTheGridEvent. The device is off the grid while any reason is on.
 */
public class OffTheGridManager {

    static final String STATE_STORE_NAME = "dortelor_otg_state";
    /**
     * Reasons this manager finds itself on refresh, from the location setting. The listeners set
     * the others (3, 9 and 12) from events and control messages.
     */
    static final byte REASON_LOCATION_OFF = 0;
    static final byte REASON_LOCATION_BATTERY_SAVING = 1;
    static final byte REASON_LOCATION_DEVICE_ONLY = 2;

    private final EventBus eventBus;
    private final TaskExecutor taskExecutor;
    private final Clock clock;
    private final Logger2 logger;
    @Nullable
    private final OffTheGridLocationSettingStateProvider locationSettingState;
    private final KeyValueStore stateStore;
    private final Session session;
    private final List<OffTheGridEntry> history = new ArrayList<>();

    public OffTheGridManager(Context context, EventBus eventBus, TaskExecutor taskExecutor, Clock clock,
                             Logger2 logger, @Nullable OffTheGridLocationSettingStateProvider locationSettingState) {
        this.eventBus = eventBus;
        this.taskExecutor = taskExecutor;
        this.clock = clock;
        this.logger = logger;
        this.locationSettingState = locationSettingState;
        this.stateStore = new KeyValueStore(context, STATE_STORE_NAME);
        this.session = new Session(context);
    }

    /**
     * Holds a partial wake lock while a refresh runs outside of the SDK's own threads.
     */
    static final class Session {
        @Nullable
        private final PowerManager.WakeLock wakeLock;

        Session(Context context) {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            wakeLock = powerManager == null ? null
                    : powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "dortelor:otg");
        }

        void start() {
            if (wakeLock != null) {
                wakeLock.acquire(TimeUnit.MINUTES.toMillis(1));
            }
        }

        void stop() {
            if (wakeLock != null && wakeLock.isHeld()) {
                wakeLock.release();
            }
        }
    }

    public synchronized boolean isOffTheGrid() {
        return !stateStore.keys().isEmpty();
    }

    /**
     * Sets or clears the location-setting reasons from the current location setting.
     */
    static void refresh(OffTheGridManager manager) {
        if (manager.locationSettingState == null) {
            return;
        }
        OffTheGridLocationSettingStateProvider.State state = manager.locationSettingState.getState();
        setReasonState(manager, REASON_LOCATION_OFF, state == OffTheGridLocationSettingStateProvider.State.OFF);
        setReasonState(manager, REASON_LOCATION_BATTERY_SAVING,
                state == OffTheGridLocationSettingStateProvider.State.BATTERY_SAVING);
        setReasonState(manager, REASON_LOCATION_DEVICE_ONLY,
                state == OffTheGridLocationSettingStateProvider.State.DEVICE_ONLY);
    }

    static void setReasonState(OffTheGridManager manager, Byte reason, boolean enabled) {
        setReasonStateAt(manager, reason, enabled, manager.clock.now());
    }

    /**
     * Records and publishes the reason's change; a reason already in the asked state is left as
     * it is.
     */
    static void setReasonStateAt(OffTheGridManager manager, byte reason, boolean enabled, long time) {
        synchronized (manager) {
            String key = String.valueOf(reason);
            if (manager.stateStore.contains(key) == enabled) {
                return;
            }
            if (enabled) {
                manager.stateStore.put(key, time);
            } else {
                manager.stateStore.remove(key);
            }
            manager.history.add(new OffTheGridEntry(reason, time, enabled));
        }
        manager.logger.debug("Off-the-grid reason %d %s", reason, enabled ? "on" : "off");
        OffTheGridEvent event = new OffTheGridEvent.OffTheGridEventBuilder()
                .setReason(reason).setEnabled(enabled).build();
        manager.eventBus.publish(new Event.EventBuilder()
                .setEventTime(time)
                .setEventProperty(new EventProperty.Builder().set(event).build()));
    }

    /**
     * Forgets the changes recorded so far; the reasons in the state store stay.
     */
    static void resetState(OffTheGridManager manager) {
        synchronized (manager) {
            manager.history.clear();
        }
    }

    /**
     * The reasons that were on at the given time, from the changes recorded since the last
     * reset; null when none was recorded by then.
     */
    @Nullable
    static Set<Byte> computeForTime(OffTheGridManager manager, long time) {
        List<OffTheGridEntry> entries;
        synchronized (manager) {
            entries = new ArrayList<>(manager.history);
        }
        Collections.sort(entries, new OffTheGridEntryComparator());
        Set<Byte> reasons = null;
        for (OffTheGridEntry entry : entries) {
            if (entry.getEventTime() > time) {
                break;
            }
            if (reasons == null) {
                reasons = new HashSet<>();
            }
            if (entry.isEnabled()) {
                reasons.add(entry.getReason());
            } else {
                reasons.remove(entry.getReason());
            }
        }
        return reasons;
    }

    static KeyValueStore getStateStore(OffTheGridManager manager) {
        return manager.stateStore;
    }

    static Session getSession(OffTheGridManager manager) {
        return manager.session;
    }

    static Clock getClock(OffTheGridManager manager) {
        return manager.clock;
    }

    static TaskExecutor getTaskExecutor(OffTheGridManager manager) {
        return manager.taskExecutor;
    }
}
