/*
 * Pairs an optional name with a location that, unlike the name, is not marked nullable, so callers
 * may read it without a null check.
 */
package com.dortelor.sdk.ondevice.api.venue;

import androidx.annotation.Nullable;

import com.dortelor.sdk.ondevice.api.GeoLocation;

/**
 * A place the user visits, such as home or work.
 */
public final class Venue {

    @Nullable
    private final String name;
    private final GeoLocation location;

    public Venue(@Nullable String name, GeoLocation location) {
        this.name = name;
        this.location = location;
    }

    @Nullable
    public String getName() {
        return name;
    }

    public GeoLocation getLocation() {
        return location;
    }
}
