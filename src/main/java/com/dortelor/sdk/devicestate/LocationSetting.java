/*
 * An immutable pair of flags for the GPS and network location providers, fixed when built. A later
 * change on the device needs a new instance to show up.
 */
package com.dortelor.sdk.devicestate;

/**
 * Which location providers the device has switched on.
 */
public final class LocationSetting {

    private final boolean gpsEnabled;
    private final boolean networkEnabled;

    public LocationSetting(boolean gpsEnabled, boolean networkEnabled) {
        this.gpsEnabled = gpsEnabled;
        this.networkEnabled = networkEnabled;
    }

    public boolean isGpsEnabled() {
        return gpsEnabled;
    }

    public boolean isNetworkEnabled() {
        return networkEnabled;
    }
}
