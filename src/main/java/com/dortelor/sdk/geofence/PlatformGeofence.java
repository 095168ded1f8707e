/*
 * A geofence region that converts itself into a Play Services Geofence. The shorter constructors
 * default to notifying on enter, dwell and exit with a 180-second loiter delay, and the
 * two-argument-short form also passes a null address.
 */
package com.dortelor.sdk.geofence;

import androidx.annotation.Nullable;

import com.google.android.gms.location.Geofence;

public class PlatformGeofence extends GeofenceRegion {
    public PlatformGeofence() {
        super();
    }

    public PlatformGeofence(int id, String requestId, double lat, double lng, float radius) {
        super(id, requestId, lat, lng, radius, null, true, true, true, 180);
    }

    public PlatformGeofence(int id,
                            String requestId,
                            double lat,
                            double lng,
                            float radius,
                            @Nullable String address) {
        super(id, requestId, lat, lng, radius, address, true, true, true, 180);
    }

    public PlatformGeofence(int id,
                            String requestId,
                            double lat,
                            double lng,
                            float radius,
                            @Nullable String address,
                            boolean notifyOnEnter,
                            boolean notifyOnDwell,
                            boolean notifyOnExit,
                            int loiterDelaySeconds) {
        super(id, requestId, lat, lng, radius, address, notifyOnEnter, notifyOnDwell, notifyOnExit, loiterDelaySeconds);
    }

    public Geofence toGeofence() {
        // Flags map to the Geofence transition constants enter 1, exit 2 and dwell 4; for example
        // enter and exit only give 1 | 2 = 3.
        int notifyBitMask = (notifyOnEnter ? 1 : 0)
                | (notifyOnDwell ? 4 : 0)
                | (notifyOnExit ? 2 : 0);
        return new Geofence.Builder()
                .setRequestId(requestId)
                .setCircularRegion(lat, lng, radius)
                .setExpirationDuration(-1)
                .setLoiteringDelay(loiterDelaySeconds * 1000)
                .setTransitionTypes(notifyBitMask)
                .build();
    }
}
