/*
 * Holds an Android Location, a tag and a PayloadCreator2 for one location payload. Static
 * accessors expose the fields, and iterator returns a new CallEvent with selector 0.
 */
package com.dortelor.sdk.payload.creation.builder;

import android.location.Location;
import android.util.Pair;

import com.dortelor.core.model.thrift.Payload;
import com.dortelor.sdk.payload.creation.PayloadCreator2;

import java.util.Iterator;

public class LocationPayloadBuilder extends PayloadBuilder {

    /**
     * Stored as given, without a null check.
     */
    private final Location location;
    private final String tag;
    private final PayloadCreator2 payloadCreator;

    public LocationPayloadBuilder(PayloadCreator2 payloadCreator, Location location, String tag) {
        this.payloadCreator = payloadCreator;
        this.location = location;
        this.tag = tag;
    }

    public static Location getLocation(LocationPayloadBuilder builder) {
        return builder.location;
    }

    public static String getTag(LocationPayloadBuilder builder) {
        return builder.tag;
    }

    public static PayloadCreator2 getPayloadCreator(LocationPayloadBuilder builder) {
        return builder.payloadCreator;
    }

    @Override
    public Iterator<Pair<Payload, AppTerminationReason>> iterator() {
        return new CallEvent(this, 0);
    }

}
