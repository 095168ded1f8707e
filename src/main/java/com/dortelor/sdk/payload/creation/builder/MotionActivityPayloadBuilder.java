/*
 * Captures a timestamp, tag and two bytes for one motion-activity payload. Its iterator method
 * gives a new MotionActivityIterator the builder, which reads every field through the static
 * accessors.
 */
package com.dortelor.sdk.payload.creation.builder;

import android.util.Pair;

import com.dortelor.core.model.thrift.Payload;
import com.dortelor.sdk.payload.creation.PayloadCreator2;

import java.util.Iterator;

public class MotionActivityPayloadBuilder extends PayloadBuilder {
    /**
     * PayloadCreator2.toMotionActivity turns this into the activity; a null result means no
     * payload.
     */
    private final Byte lowerByte;
    /**
     * Sent unchanged as the event's Android confidence.
     */
    private final Byte upperByte;
    private final String tag;
    private final PayloadCreator2 payloadCreator;

    private final long timestamp;

    public MotionActivityPayloadBuilder(PayloadCreator2 payloadCreator, long timestamp, String tag,
                                        Byte lowerByte, Byte upperByte) {
        this.timestamp = timestamp;
        this.payloadCreator = payloadCreator;
        this.tag = tag;
        this.lowerByte = lowerByte;
        this.upperByte = upperByte;
    }

    public static Byte getLowerByte(MotionActivityPayloadBuilder builder) {
        return builder.lowerByte;
    }

    public static PayloadCreator2 getPayloadCreator(MotionActivityPayloadBuilder builder) {
        return builder.payloadCreator;
    }

    public static Byte getUpperByte(MotionActivityPayloadBuilder builder) {
        return builder.upperByte;
    }

    public static long getTimestamp(MotionActivityPayloadBuilder builder) {
        return builder.timestamp;
    }

    public static String getTag(MotionActivityPayloadBuilder builder) {
        return builder.tag;
    }

    @Override
    public Iterator<Pair<Payload, AppTerminationReason>> iterator() {
        return new MotionActivityIterator(this);
    }
}
