/*
 * A timeline transport, always typed IN_TRANSPORT, with its mode, the route as a list of waypoints
 * and an optional distance; its duration is worked out from the start and end times rather than
 * stored.
 */
package com.dortelor.sdk.ondevice.api.event;

import androidx.annotation.Nullable;

import com.dortelor.sdk.ondevice.api.GeoLocation;
import com.dortelor.sdk.util.DateTime;

import java.util.List;

public class TransportEvent extends Event {

    private final TransportMode transportMode;
    private final List<GeoLocation> waypoints;
    @Nullable
    private final Integer distanceInMeters;

    public TransportEvent(String id, DateTime startTime, @Nullable DateTime endTime, TransportMode transportMode,
                          List<GeoLocation> waypoints, @Nullable Integer distanceInMeters) {
        super(id, EventType.IN_TRANSPORT, startTime, endTime);
        this.transportMode = transportMode;
        this.waypoints = waypoints;
        this.distanceInMeters = distanceInMeters;
    }

    public TransportMode getTransportMode() {
        return transportMode;
    }

    public List<GeoLocation> getWaypoints() {
        return waypoints;
    }

    @Nullable
    public Integer getDistanceInMeters() {
        return distanceInMeters;
    }

    /**
     * Null while the transport is still going on.
     */
    @Nullable
    public Long getDurationInSeconds() {
        DateTime end = getEndTime();
        // Epoch times are in milliseconds, so dividing by 1000 gives seconds, and long division
        // drops the remainder: a start of 1000 and an end of 62999 give 61999 / 1000 = 61.
        return end == null ? null : (end.getEpochTime() - getStartTime().getEpochTime()) / 1000;
    }
}
