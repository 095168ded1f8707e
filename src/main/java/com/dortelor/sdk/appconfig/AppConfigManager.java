/*
 * Tracks the app's configuration (whether notifications are allowed, whether auto-reset of
 * permissions is enabled, and whether exact alarms can be scheduled) and publishes an
 * AppConfigChangeEvent on the event bus when it is first seen or when it changes. subscribe
 * registers a ConfigChangedHandler for SdkInitializedEvent, and that handler calls refreshConfig.
 * refreshConfig loads the latest stored config event, caches it in lastConfig and compares it with
 * a snapshot from createConfig. lastConfig is guarded by the manager's own monitor, which
 * refreshConfig and onKillswitchActivated share. getRequiredEvents reports the stored config event
 * to the bootstrap machinery.
 */
package com.dortelor.sdk.appconfig;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.os.Build;

import androidx.annotation.Nullable;

import com.dortelor.com.microsoft.thrifty.d_2;
import com.dortelor.core.model.events.AppConfigChangeEvent;
import com.dortelor.core.model.events.Event;
import com.dortelor.core.model.events.SdkInitializedEvent;
import com.dortelor.sdk.InjectUsing;
import com.dortelor.sdk.bootstrap.BootstrapComponent;
import com.dortelor.sdk.events.EventBus;
import com.dortelor.sdk.events.EventEmitter;
import com.dortelor.sdk.events.EventHandler;
import com.dortelor.sdk.events.EventProcessor;
import com.dortelor.sdk.events.EventSender;
import com.dortelor.sdk.threading.executors.TaskExecutor2;
import com.dortelor.sdk.util.Clock;
import com.dortelor.sdk.util.DataUnit;
import com.dortelor.sdk.util.Optional;

import java.util.HashMap;
import java.util.Map;

import common.DataClassToStringHelper;

/**
 * Registered under "AppConfigChangeManager", the same name that ConfigChangedHandler passes to its
 * base class.
 */
@InjectUsing(componentName = "AppConfigChangeManager")
public class AppConfigManager implements BootstrapComponent {

    private final Clock clock;
    private final EventSender eventSender;
    private final EventBus eventBus;
    private final EventProcessor eventFactory;
    private final EventEmitter eventStore;
    private final NotificationManager notificationManager;
    private final TaskExecutor2 executor;
    private final DataUnit settings;
    private final AlarmManager alarmManager;

    /**
     * Last config read from the store or published; it is null before the first refresh and after
     * the killswitch clears it.
     */
    @Nullable
    private AppConfigChangeEvent lastConfig;

    public AppConfigManager(EventEmitter eventStore, Clock clock, EventSender eventSender, EventBus eventBus,
            EventProcessor eventFactory, NotificationManager notificationManager, TaskExecutor2 executor,
            DataUnit settings, AlarmManager alarmManager) {
        this.clock = clock;
        this.eventSender = eventSender;
        this.eventBus = eventBus;
        this.eventFactory = eventFactory;
        this.eventStore = eventStore;
        this.notificationManager = notificationManager;
        this.executor = executor;
        this.settings = settings;
        this.alarmManager = alarmManager;
    }

    // Publishes the current app config when none is stored yet or when it differs from the stored one.
    public static void refreshConfig(AppConfigManager manager2) {
        // Locks the same monitor as onKillswitchActivated, so lastConfig cannot be cleared between
        // the read and the comparison below.
        synchronized (manager2) {
            Long now = manager2.clock.now();
            Optional<EventEmitter.Query> optional = manager2.eventStore.getLatest(AppConfigChangeEvent.class, now);
            AppConfigChangeEvent storedConfig;
            Event storedEvent;
            // Three cases count as "nothing stored": no query result, resolve returning null, or
            // an event whose payload has no appConfigChange.
            if (!optional.isPresent() || (storedEvent = optional.get().resolve(manager2.eventSender)) == null
                    || (storedConfig = storedEvent.payload.appConfigChange) == null) {
                storedConfig = null;
            }
            manager2.lastConfig = storedConfig;
            // With no baseline, the fresh snapshot is published unconditionally, so the store
            // gains an entry that later refreshes compare against.
            if (storedConfig == null) {
                AppConfigChangeEvent newConfig = manager2.lastConfig = manager2.createConfig();
                long time = manager2.clock.now();
                Event.EventBuilder eventBuilder = manager2.eventFactory.createEvent(newConfig, time);
                manager2.eventBus.publish(eventBuilder);
            } else {
                synchronized (manager2) {
                    AppConfigChangeEvent newConfig = manager2.createConfig();
                    // A publish happens only on a real difference; for example, a stored event
                    // with notifications disabled and a device that now allows them gives unequal
                    // events, so the new one is cached and published.
                    if (!newConfig.equals(manager2.lastConfig)) {
                        manager2.lastConfig = newConfig;
                        long time = manager2.clock.now();
                        Event.EventBuilder eventBuilder = manager2.eventFactory.createEvent(newConfig, time);
                        manager2.eventBus.publish(eventBuilder);
                    }
                }
            }
        }
    }

    /**
     * Reads live system and settings state on each call and neither caches nor publishes the
     * result; refreshConfig decides what to do with it.
     */
    public AppConfigChangeEvent createConfig() {
        Boolean manageRuntimePermissions = settings.isAutoResetPermissionsEnabled();
        return new AppConfigChangeEvent.Builder()
                .setNotificationsAllowed(notificationManager.areNotificationsEnabled())
                .setAutoResetPermissionsEnabled(manageRuntimePermissions)
                .setSchedulingExactAlarmsAllowed(Build.VERSION.SDK_INT >= 31 ? alarmManager.canScheduleExactAlarms() : true)
                .build();
    }

    @Nullable
    @Override
    public Map<Class<? extends d_2>, Long> getRequiredEvents() {
        // The map stays empty when no AppConfigChangeEvent has been stored; otherwise the helper
        // adds the latest one under its class.
        Map<Class<? extends d_2>, Long> requiredEvents = new HashMap<Class<? extends d_2>, Long>();
        Optional<EventEmitter.Query> optional = eventStore.getLatest(AppConfigChangeEvent.class, (Long)null);
        if (optional.isPresent()) {
            DataClassToStringHelper.addRequiredEvent(optional.get(), requiredEvents, AppConfigChangeEvent.class);
        }
        return requiredEvents;
    }

    @Override
    public synchronized void onKillswitchActivated() {
        // Dropping the cache means the next refresh rebuilds it from the store rather than from
        // memory.
        lastConfig = null;
    }

    @Override
    public void subscribe() {
        // The handler runs on this manager's executor, so the refresh happens after SDK
        // initialisation rather than here.
        EventHandler<SdkInitializedEvent> handler = new ConfigChangedHandler(this, executor);
        eventBus.subscribe(SdkInitializedEvent.class, handler);
    }
}
