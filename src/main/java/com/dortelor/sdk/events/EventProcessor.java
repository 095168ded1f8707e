package com.dortelor.sdk.events;

import androidx.annotation.Nullable;

import com.dortelor.core.model.events.Event;
import com.dortelor.core.model.events.EventProperty;
import com.dortelor.core.model.events.ResampledSensorDataEvent;
import com.dortelor.sdk.util.IntSeries;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Gives an event to its handlers' side as they see it: the record it carries, with its times.
 */
public class EventProcessor {

    /**
     * Null when the event carries no record.
     */
    @Nullable
    public EventContext<?> toContext(Event event) {
        return EventContext.of(event);
    }

    /**
     * The event of resampled sensor data: one channel of measurements per axis, each sample at
     * its offset from the base timestamp.
     */
    public Event.EventBuilder buildResampledSensorDataEvent(long eventTime, byte sensorType, long baseTimestamp,
                                                             List<Integer> baseOffsets, List<IntSeries> channels,
                                                             @Nullable Map<Byte, Long> referencePoints) {
        List<List<Integer>> measurements = new ArrayList<>();
        for (IntSeries channel : channels) {
            List<Integer> values = new ArrayList<>(channel.size());
            for (int i = 0; i < channel.size(); i++) {
                values.add(channel.getInt(i));
            }
            measurements.add(values);
        }
        ResampledSensorDataEvent event = new ResampledSensorDataEvent.Builder()
                .setType(sensorType)
                .setBaseTimestamp(baseTimestamp)
                .setBaseOffsets(baseOffsets)
                .setI32Measurements(measurements)
                .setAndroidSensorTimestampReferencePoints(referencePoints)
                .build();
        return new Event.EventBuilder()
                .setEventTime(eventTime)
                .setEventProperty(new EventProperty.Builder().set(event).build());
    }
}
