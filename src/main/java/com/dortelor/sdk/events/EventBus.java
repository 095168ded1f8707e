/*
 * Keeps two maps from a key to a handler list, one keyed by payload class and one by control
 * message, plus a bounded deque of the latest published events. Publishing stamps an ingestion
 * time, builds the event, records it, finds its payload by reflection, and hands an EventContext
 * to each handler of the payload's exact class. Handler lists are copied inside the lock, and
 * handlers are called after it is released. A handler that subscribes while being called therefore
 * leaves the current delivery unchanged.
 */
package com.dortelor.sdk.events;

import androidx.annotation.Nullable;

import com.dortelor.core.model.events.Event;
import com.dortelor.core.model.events.EventProperty;
import com.dortelor.sdk.util.Clock;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Carries the SDK's events to the handlers of their payload type, and control messages to their
 * handlers. The latest events are kept, so a subscriber can have those since a time replayed.
 */
public class EventBus {

    /**
     * Only the 512 newest events are kept: the 513th publish drops the oldest, so a replay cannot
     * reach further back.
     */
    private static final int HISTORY_SIZE = 512;

    private final Clock clock;
    /**
     * Keyed by exact payload class. A handler subscribed to a superclass or interface gets
     * nothing, since lookups use payload.getClass().
     */
    private final Map<Class<?>, List<EventHandler<?>>> handlers = new HashMap<>();
    private final Map<ControlMessage, List<ControlHandler>> controlHandlers = new HashMap<>();
    /**
     * Guarded by the bus's lock, like both maps, because ArrayDeque itself is not thread-safe.
     */
    private final ArrayDeque<Event> history = new ArrayDeque<>();

    public EventBus(Clock clock) {
        this.clock = clock;
    }

    public synchronized <T> void subscribe(Class<T> type, EventHandler<T> handler) {
        List<EventHandler<?>> list = handlers.get(type);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            handlers.put(type, list);
        }
        // Duplicates are not checked, so a handler added twice is called twice per event.
        list.add(handler);
    }

    public <T> void register(Class<T> type, EventHandler<T> handler) {
        subscribe(type, handler);
    }

    public synchronized void register(ControlMessage message, ControlHandler handler) {
        List<ControlHandler> list = controlHandlers.get(message);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            controlHandlers.put(message, list);
        }
        list.add(handler);
    }

    /**
     * Subscribes each handler to its type and replays the kept events of those types that
     * happened at or after the given time.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void subscribe(Map<Class<?>, ? extends EventHandler<?>> typeHandlers, long since) {
        List<Event> replay;
        synchronized (this) {
            for (Map.Entry<Class<?>, ? extends EventHandler<?>> entry : typeHandlers.entrySet()) {
                subscribe((Class) entry.getKey(), (EventHandler) entry.getValue());
            }
            // Subscribing and copying happen under one lock, and publish records an event and
            // picks its targets under the same lock. Each event is therefore either in this copy
            // or delivered to the new handlers by publish, never both.
            replay = new ArrayList<>(history);
        }
        for (Event event : replay) {
            Object payload = payloadOf(event);
            EventHandler handler = payload == null ? null : typeHandlers.get(payload.getClass());
            // Compares event time, not ingestion time: with since 1000, an event at 1000 is
            // replayed and one at 999 is not. Replay goes oldest first.
            if (handler != null && event.eventTime >= since) {
                handler.dispatch(new EventContext<>(payload, event.eventTime, event.ingestionTime));
            }
        }
    }

    public synchronized boolean hasSubscribers(Class<?> type) {
        List<EventHandler<?>> list = handlers.get(type);
        return list != null && !list.isEmpty();
    }

    /**
     * Records the event (now, unless it has an ingestion time) and hands it to the handlers of
     * its payload type.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Event publish(Event.EventBuilder builder) {
        // An ingestion time set by the caller is kept; only a missing one is stamped from the
        // clock.
        if (builder.ingestionTime == null) {
            builder.setIngestionTime(clock.now());
        }
        Event event = builder.build();
        List<EventHandler<?>> targets;
        Object payload = payloadOf(event);
        synchronized (this) {
            history.addLast(event);
            if (history.size() > HISTORY_SIZE) {
                history.removeFirst();
            }
            // An event without a payload is still recorded but reaches no handler.
            List<EventHandler<?>> list = payload == null ? null : handlers.get(payload.getClass());
            // This snapshot lets handlers run outside the lock, so a subscribe during delivery
            // affects only later events.
            targets = list == null ? new ArrayList<EventHandler<?>>() : new ArrayList<>(list);
        }
        for (EventHandler handler : targets) {
            handler.dispatch(new EventContext<>(payload, event.eventTime, event.ingestionTime));
        }
        return event;
    }

    public Event post(Event.EventBuilder builder) {
        return publish(builder);
    }

    public void send(ControlMessage message, @Nullable Object extra) {
        List<ControlHandler> targets;
        synchronized (this) {
            List<ControlHandler> list = controlHandlers.get(message);
            targets = list == null ? new ArrayList<ControlHandler>() : new ArrayList<>(list);
        }
        for (ControlHandler handler : targets) {
            // A message with no registered handlers is dropped without notice.
            handler.dispatch(message, extra);
        }
    }

    /**
     * The one record the event's property union holds.
     */
    @Nullable
    static Object payloadOf(Event event) {
        EventProperty property = event.eventProperty;
        if (property == null) {
            return null;
        }
        // Only public fields are scanned, and static ones are skipped because they hold no record;
        // the first non-null instance field is the payload.
        for (Field field : EventProperty.class.getFields()) {
            if (java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                Object value = field.get(property);
                if (value != null) {
                    return value;
                }
            } catch (IllegalAccessException e) {
                // Rethrown unchecked, so a reflection failure surfaces at the publish or replay
                // call rather than dropping the event.
                throw new IllegalStateException(e);
            }
        }
        // An empty union gives null, which publish treats as an event with no handlers.
        return null;
    }
}
