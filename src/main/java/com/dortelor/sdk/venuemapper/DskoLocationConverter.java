/*
 * Converts a parsed coordinate into an Android Location that carries only latitude and longitude,
 * under an empty provider name.
 */
package com.dortelor.sdk.venuemapper;

import android.location.Location;

import com.dortelor.dsko.modules.CoordinateParser;

public class DskoLocationConverter {

    public static Location toLocation(CoordinateParser parser) {
        Location location = new Location("");
        location.setLatitude(parser.getLatitude());
        location.setLongitude(parser.getLongitude());
        return location;
    }
}
