/*
 * Read-only description of one tracked location: id, name, optional GPS coordinates and whether it
 * is the installation address. toString produces a multi-line text dump of every field.
 */
package com.jallatec.mymobile.android.utils.apiclient.response.usertracking;

public class UserTrackingLocation {
    private String locationId;
    private String locationName;
    /**
     * Latitude and longitude are boxed Doubles, so they can be null when no coordinates are
     * present.
     */
    private Double gpsLatitude;
    private Double gpsLongitude;
    private boolean isInstallationAddress;

    public Double getGpsLatitude() {
        return gpsLatitude;
    }

    public Double getGpsLongitude() {
        return gpsLongitude;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public boolean isInstallationAddress() {
        return isInstallationAddress;
    }

    @Override
    public String toString() {
        // Writes a header line, then one "name: value" line per field, each ending in a newline.
        // For example, locationId "L1" with no latitude yields "locationId: L1" and "gpsLatitude:
        // null", because StringBuilder appends null as the text "null".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("UserTrackingLocation with properties: \n");
        stringBuilder.append("locationId").append(": ").append(locationId).append("\n");
        stringBuilder.append("locationName").append(": ").append(locationName).append("\n");
        stringBuilder.append("gpsLatitude").append(": ").append(gpsLatitude).append("\n");
        stringBuilder.append("gpsLongitude").append(": ").append(gpsLongitude).append("\n");
        stringBuilder.append("isInstallationAddress").append(": ").append(isInstallationAddress).append("\n");

        return stringBuilder.toString();
    }
}
