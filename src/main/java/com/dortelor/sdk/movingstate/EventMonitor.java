/*
 * Base for monitors that subscribe one configuration object per movement-state event class to an
 * event bus, and that subclasses complete by handling event windows. registerHandlers builds the
 * map from event class to configuration and hands it to the bus together with a timestamp; every
 * configuration it creates shares this monitor and the tag given to the constructor.
 */
package com.dortelor.sdk.movingstate;

import com.dortelor.com.microsoft.thrifty.d_2;
import com.dortelor.core.model.events.ForcedMovingStateEvent;
import com.dortelor.core.model.events.GeofencelessStationaryStateEvent;
import com.dortelor.core.model.events.MovingStateEvent;
import com.dortelor.core.model.events.StationaryStateEvent;
import com.dortelor.core.model.events.StoppedStateEvent;
import com.dortelor.core.model.events.UnconfirmedMovingStateEvent;
import com.dortelor.core.model.events.UnconfirmedStationaryStateEvent;
import com.dortelor.core.model.events.UnknownStateEvent;
import com.dortelor.sdk.events.EventBus;
import com.dortelor.sdk.threading.executors.TaskExecutor;

import java.util.HashMap;

public abstract class EventMonitor {

    private final String tag;
    private final EventBus eventBus;

    /**
     * Implemented by subclasses; receives an event class together with that event's id and
     * timestamp.
     */
    public abstract void onEventWindow(Class<? extends d_2> eventClass, long eventId, long timestamp);

    /**
     * Eight distinct state classes map to eight configurations that differ only in their integer
     * code, 0 to 7 with no repeats, so no key or code is overwritten.
     */
    public void registerHandlers(TaskExecutor taskExecutor, long timestamp) {
        HashMap hashMap = new HashMap();
        hashMap.put(MovingStateEvent.class, new CrashDetectionConfiguration(this, taskExecutor, this.tag, 2));
        hashMap.put(StoppedStateEvent.class,
                new CrashDetectionConfiguration(this, taskExecutor, this.tag, 4));
        hashMap.put(UnknownStateEvent.class,
                new CrashDetectionConfiguration(this, taskExecutor, this.tag, 7));
        hashMap.put(StationaryStateEvent.class,
                new CrashDetectionConfiguration(this, taskExecutor, this.tag, 3));
        hashMap.put(UnconfirmedMovingStateEvent.class,
                new CrashDetectionConfiguration(this, taskExecutor, this.tag, 5));
        hashMap.put(ForcedMovingStateEvent.class,
                new CrashDetectionConfiguration(this, taskExecutor, this.tag, 0));
        hashMap.put(GeofencelessStationaryStateEvent.class,
                new CrashDetectionConfiguration(this, taskExecutor, this.tag, 1));
        hashMap.put(UnconfirmedStationaryStateEvent.class,
                new CrashDetectionConfiguration(this, taskExecutor, this.tag, 6));
        // The map is subscribed in a single call, only after all eight entries are in place.
        this.eventBus.subscribe(hashMap, timestamp);
    }

    public EventMonitor(String tag, EventBus eventBus) {
        this.tag = tag;
        this.eventBus = eventBus;
    }
}
