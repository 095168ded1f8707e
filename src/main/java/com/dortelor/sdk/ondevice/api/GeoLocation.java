/*
 * Holds one immutable point with an optional accuracy; StationaryEvent, TransportEvent and Venue
 * use it for a stay's place, a transport's waypoints and a venue's position.
 */
package com.dortelor.sdk.ondevice.api;

import androidx.annotation.Nullable;

/**
 * A location in degrees, with its horizontal accuracy in meters when known.
 */
public final class GeoLocation {

    private final double latitude;
    private final double longitude;
    @Nullable
    private final Integer accuracy;

    public GeoLocation(double latitude, double longitude, @Nullable Integer accuracy) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Nullable
    public Integer getAccuracy() {
        return accuracy;
    }

    @Override
    public String toString() {
        // String concatenation prints an unknown accuracy as the text null instead of failing.
        return "GeoLocation{latitude=" + latitude + ", longitude=" + longitude + ", accuracy=" + accuracy + '}';
    }
}
