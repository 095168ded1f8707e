/*
 * Picks the newest cached fix among the enabled location providers and turns it into a
 * GeoLocation, without asking for a new fix. read returns null in four cases: the permission level
 * is NEVER, there is no LocationManager, the platform throws SecurityException, or no provider
 * holds a fix.
 */
package com.dortelor.sdk.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.Nullable;

import com.dortelor.sdk.devicestate.LocationPermissionLevel;
import com.dortelor.sdk.devicestate.PermissionChecker;
import com.dortelor.sdk.ondevice.api.GeoLocation;

/**
 * The newest location any provider of the device still holds, when the app may read it.
 */
public final class LastKnownLocation {

    private LastKnownLocation() {
    }

    @Nullable
    public static GeoLocation read(Context context) {
        if (new PermissionChecker(context).getLocationPermissionLevel() == LocationPermissionLevel.NEVER) {
            return null;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return null;
        }
        Location newest = null;
        try {
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                // The comparison is strict, so on equal timestamps the fix from the provider
                // listed earlier is kept.
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        // Accuracy in metres is truncated to int, so 12.7 becomes 12. It is null when the fix
        // carries no accuracy.
        return newest == null ? null : new GeoLocation(newest.getLatitude(), newest.getLongitude(),
                newest.hasAccuracy() ? (int) newest.getAccuracy() : null);
    }
}
