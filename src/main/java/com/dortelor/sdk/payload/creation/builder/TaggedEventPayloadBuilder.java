/*
 * Captures a timestamp and tag with a PayloadCreator2 and exposes them through static accessors.
 * iterator wraps the builder in a new CallEvent with selector 3, as the flagged builder does with
 * 4 and an extra flag byte.
 */
package com.dortelor.sdk.payload.creation.builder;

import android.util.Pair;

import com.dortelor.core.model.thrift.Payload;
import com.dortelor.sdk.payload.creation.PayloadCreator2;

import java.util.Iterator;

/**
 * Builds a tagged event payload.
 */
public class TaggedEventPayloadBuilder extends PayloadBuilder {

    private final PayloadCreator2 payloadCreator;
    private final long timestamp;
    private final String tag;

    public TaggedEventPayloadBuilder(PayloadCreator2 payloadCreator, long timestamp, String tag) {
        this.payloadCreator = payloadCreator;
        this.timestamp = timestamp;
        this.tag = tag;
    }

    public static long getTimestamp(TaggedEventPayloadBuilder builder) {
        return builder.timestamp;
    }

    public static String getTag(TaggedEventPayloadBuilder builder) {
        return builder.tag;
    }

    public static PayloadCreator2 getPayloadCreator(TaggedEventPayloadBuilder builder) {
        return builder.payloadCreator;
    }

    @Override
    public Iterator<Pair<Payload, AppTerminationReason>> iterator() {
        return new CallEvent(this, 3);
    }
}
