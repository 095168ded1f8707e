/*
 * Captures a timestamp and a MetadataEvent with a PayloadCreator2 and exposes them through static
 * accessors. iterator returns a new CallEvent with selector 2 on every call.
 */
package com.dortelor.sdk.payload.creation.builder;

import android.util.Pair;

import com.dortelor.core.model.events.MetadataEvent;
import com.dortelor.core.model.thrift.Payload;
import com.dortelor.sdk.payload.creation.PayloadCreator2;

import java.util.Iterator;

/**
 * Builds a payload from a timestamped event.
 */
public class TimedEventPayloadBuilder extends PayloadBuilder {

    private final long timestamp;

    /**
     * Stored as given, without a null check.
     */
    private final MetadataEvent metadata;

    private final PayloadCreator2 payloadCreator;

    public TimedEventPayloadBuilder(PayloadCreator2 payloadCreator, long timestamp, MetadataEvent event) {
        this.timestamp = timestamp;
        this.metadata = event;
        this.payloadCreator = payloadCreator;
    }

    public static MetadataEvent getMetadata(TimedEventPayloadBuilder builder) {
        return builder.metadata;
    }

    public static long getTimestamp(TimedEventPayloadBuilder builder) {
        return builder.timestamp;
    }

    public static PayloadCreator2 getPayloadCreator(TimedEventPayloadBuilder builder) {
        return builder.payloadCreator;
    }

    @Override
    public Iterator<Pair<Payload, AppTerminationReason>> iterator() {
        return new CallEvent(this, 2);
    }
}
