/*
 * Holds everything needed for one crash payload around a timestamp and hands it to
 * AccelerometerIterator, which reads it through the public static accessors. Besides plain field
 * reads it supplies two event-store helpers: filterForegroundEvents resolves sensor-data
 * references and keeps only events of type 1, and findForegroundEvent walks back in time to the
 * nearest such event. All fields are final, so every iterator call starts a new
 * AccelerometerIterator over the same values.
 */
package com.dortelor.sdk.payload.creation.builder;

import android.util.Pair;

import androidx.annotation.Nullable;

import com.dortelor.core.model.events.Event;
import com.dortelor.core.model.events.Location2;
import com.dortelor.core.model.events.OnDeviceMLModel;
import com.dortelor.core.model.events.SensorDataEvent;
import com.dortelor.core.model.thrift.Payload;
import com.dortelor.sdk.events.EventEmitter;
import com.dortelor.sdk.events.EventProcessor;
import com.dortelor.sdk.events.EventStore;
import com.dortelor.sdk.payload.creation.PayloadCreator2;
import com.dortelor.sdk.util.Optional;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AccelerometerPayloadBuilder extends PayloadBuilder {
    /**
     * Crash time; the iterator builds its window 5000 ms either side of it.
     */
    private final long timestamp;
    private final EventStore eventStore;
    private final EventEmitter eventEmitter;
    private final EventProcessor eventProcessor;
    private final String sessionTag;
    private final PayloadCreator2 payloadCreator;
    @Nullable
    private final Location2 location;
    @Nullable
    private final String sourceId;


    /**
     * May be null; the iterator then sends an empty model list.
     */
    @Nullable
    private final List<OnDeviceMLModel> samples;
    /**
     * Each of the four Shorts may be null and is passed unchanged to the crash event builder.
     */
    @Nullable
    private final Short shortOne;
    @Nullable
    private final Short shortTwo;
    @Nullable
    private final Short shortThree;
    @Nullable
    private final Short shortFour;


    public AccelerometerPayloadBuilder(PayloadCreator2 payloadCreator, EventEmitter eventEmitter, EventStore eventStore, EventProcessor eventProcessor, long timestamp, String sessionTag, @Nullable Location2 location, @Nullable List<OnDeviceMLModel> samples, @Nullable Short shortOne, @Nullable Short shortTwo, @Nullable Short shortThree, @Nullable Short shortFour, @Nullable String sourceId) {
        this.eventEmitter = eventEmitter;
        this.eventStore = eventStore;
        this.eventProcessor = eventProcessor;
        this.timestamp = timestamp;
        this.payloadCreator = payloadCreator;
        this.sessionTag = sessionTag;
        this.samples = samples;
        this.shortOne = shortOne;
        this.shortTwo = shortTwo;
        this.shortThree = shortThree;
        this.shortFour = shortFour;
        this.location = location;
        this.sourceId = sourceId;
    }

    public static long getTimestamp(AccelerometerPayloadBuilder builder) {
        return builder.timestamp;
    }

    /**
     * Walks back from the given time until a sensor data event of type 1 is found.
     */
    public static Event findForegroundEvent(AccelerometerPayloadBuilder builder, long timestamp) {
        boolean shouldContinue = true;
        while (shouldContinue) {
            // Each step asks for the reference before the current timestamp and then moves the
            // timestamp to that reference's time, so the walk goes back one event at a time until
            // one matches or none is left.
            Optional<EventEmitter.EventReference> optional = builder.eventEmitter.getEventBefore(SensorDataEvent.class, timestamp);
            if (optional.isPresent()) {
                Event event = optional.get().getEvent(builder.eventStore);
                // A reference whose event cannot be loaded, or whose sensor-data event is missing
                // or not type 1, is passed over rather than ending the search.
                if (event != null) {
                    SensorDataEvent sensorDataEvent = event.eventProperty.sensorDataEvent;
                    if (sensorDataEvent != null && sensorDataEvent.type.byteValue() == 1) {
                        return event;
                    }
                }
                timestamp = optional.get().getTime();
            } else {
                shouldContinue = false;
            }
        }
        // null means no matching event lies before the starting time; the caller then adds
        // nothing.
        return null;
    }

    public static EventEmitter getEventEmitter(AccelerometerPayloadBuilder builder) {
        return builder.eventEmitter;
    }

    /**
     * Mutates the given list: rejected references are removed through its iterator, so the list
     * must support removal, and afterwards it matches the returned events index by index.
     */
    public static ArrayList<Event> filterForegroundEvents(AccelerometerPayloadBuilder builder, List<EventEmitter.EventReference> sensorDataEventRefs) {
        final ArrayList<Event> sensorDataEvents = new ArrayList<>();
        final Iterator<EventEmitter.EventReference> iter = sensorDataEventRefs.iterator();
        while (iter.hasNext()) {
            EventEmitter.EventReference sensorDataEvent = iter.next();
            Event event = sensorDataEvent.getEvent(builder.eventStore);
            boolean shouldRemove = true;
            if (event != null) {
                SensorDataEvent sensorEvent = event.eventProperty.sensorDataEvent;
                if (sensorEvent != null && sensorEvent.type.byteValue() == 1) {
                    sensorDataEvents.add(event);
                    shouldRemove = false;
                }
            }

            if (shouldRemove) {
                // references without a sensor data event of type 1 are removed from the list
                iter.remove();
            }
        }
        // Empty input gives an empty list; the result is a new ArrayList the caller may extend, as
        // AccelerometerIterator does.
        return sensorDataEvents;
    }

    public static List<OnDeviceMLModel> getSamples(AccelerometerPayloadBuilder builder) {
        return builder.samples;
    }

    public static Location2 getLocation(AccelerometerPayloadBuilder builder) {
        return builder.location;
    }

    public static EventProcessor getEventProcessor(AccelerometerPayloadBuilder builder) {
        return builder.eventProcessor;
    }

    public static String getSessionTag(AccelerometerPayloadBuilder builder) {
        return builder.sessionTag;
    }

    public static String getSourceId(AccelerometerPayloadBuilder builder) {
        return builder.sourceId;
    }

    public static PayloadCreator2 getPayloadCreator(AccelerometerPayloadBuilder builder) {
        return builder.payloadCreator;
    }

    public static Short getShortThree(AccelerometerPayloadBuilder builder) {
        return builder.shortThree;
    }

    public static Short getShortFour(AccelerometerPayloadBuilder builder) {
        return builder.shortFour;
    }

    public static Short getShortTwo(AccelerometerPayloadBuilder builder) {
        return builder.shortTwo;
    }

    public static Short getShortOne(AccelerometerPayloadBuilder builder) {
        return builder.shortOne;
    }

    /**
     * Each call returns a new iterator over the same fields.
     */
    @Override
    public Iterator<Pair<Payload, AppTerminationReason>> iterator() {
        return new AccelerometerIterator(this);
    }
}
