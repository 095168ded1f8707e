/*
 * Holds the data of one circular region in protected fields and has no logic of its own. Values
 * are set only through the full constructor, or left at their defaults by the empty one.
 */
package com.dortelor.sdk.geofence;

import androidx.annotation.Nullable;

/**
 * A circular region to watch: where it is, how large, and which transitions notify.
 */
public class GeofenceRegion {
    protected int id;
    protected String requestId;
    protected double lat;
    protected double lng;
    protected float radius;
    @Nullable
    protected String address;
    protected boolean notifyOnEnter;
    protected boolean notifyOnDwell;
    protected boolean notifyOnExit;
    protected int loiterDelaySeconds;

    /**
     * Leaves every field at its Java default: zero numbers and coordinates, a null request id and
     * address, and all notify flags false.
     */
    public GeofenceRegion() {
    }

    /**
     * Copies each argument into its field unchecked; address may be null.
     */
    public GeofenceRegion(int id, String requestId, double lat, double lng, float radius,
                          @Nullable String address, boolean notifyOnEnter, boolean notifyOnDwell,
                          boolean notifyOnExit, int loiterDelaySeconds) {
        this.id = id;
        this.requestId = requestId;
        this.lat = lat;
        this.lng = lng;
        this.radius = radius;
        this.address = address;
        this.notifyOnEnter = notifyOnEnter;
        this.notifyOnDwell = notifyOnDwell;
        this.notifyOnExit = notifyOnExit;
        this.loiterDelaySeconds = loiterDelaySeconds;
    }
}
