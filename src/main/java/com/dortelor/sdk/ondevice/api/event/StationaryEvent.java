/*
 * A timeline stay, always typed STATIONARY, carrying the place where it happened; the location may
 * be null when the stay has no known position.
 */
package com.dortelor.sdk.ondevice.api.event;

import androidx.annotation.Nullable;

import com.dortelor.sdk.ondevice.api.GeoLocation;
import com.dortelor.sdk.util.DateTime;

public class StationaryEvent extends Event {

    @Nullable
    private final GeoLocation location;

    public StationaryEvent(String id, DateTime startTime, @Nullable DateTime endTime, @Nullable GeoLocation location) {
        super(id, EventType.STATIONARY, startTime, endTime);
        this.location = location;
    }

    @Nullable
    public GeoLocation getLocation() {
        return location;
    }
}
