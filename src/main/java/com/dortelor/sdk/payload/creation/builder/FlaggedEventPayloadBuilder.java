/*
 * Captures a timestamp, tag and one flag byte together with a PayloadCreator2 and exposes them
 * through static accessors. iterator wraps the builder in a CallEvent with selector 4. The tagged,
 * timed, location and device-info builders use the same iterator class with their own numbers.
 */
package com.dortelor.sdk.payload.creation.builder;

import android.util.Pair;

import com.dortelor.core.model.thrift.Payload;
import com.dortelor.sdk.payload.creation.PayloadCreator2;

import java.util.Iterator;

/**
 * Builds a tagged event payload carrying a flag.
 */
public class FlaggedEventPayloadBuilder extends PayloadBuilder {

    private final PayloadCreator2 payloadCreator;
    private final long timestamp;
    private final String tag;
    private final byte flag;

    public FlaggedEventPayloadBuilder(PayloadCreator2 payloadCreator, long timestamp, String tag, byte flag) {
        this.payloadCreator = payloadCreator;
        this.timestamp = timestamp;
        this.tag = tag;
        this.flag = flag;
    }

    public static long getTimestamp(FlaggedEventPayloadBuilder builder) {
        return builder.timestamp;
    }

    public static String getTag(FlaggedEventPayloadBuilder builder) {
        return builder.tag;
    }

    public static byte getFlag(FlaggedEventPayloadBuilder builder) {
        return builder.flag;
    }

    public static PayloadCreator2 getPayloadCreator(FlaggedEventPayloadBuilder builder) {
        return builder.payloadCreator;
    }

    @Override
    public Iterator<Pair<Payload, AppTerminationReason>> iterator() {
        // A new CallEvent is made on every call.
        return new CallEvent(this, 4);
    }
}
