/*
 * Latitude/longitude rectangle, given directly or computed from points by fromPoints, and tested
 * with inclusive bounds by contains.
 */
package com.dortelor.sdk.util;

/**
 * The smallest latitude/longitude rectangle around a set of points given as {latitude, longitude}.
 */
public final class BoundingBox {

    public final double minLatitude;
    public final double minLongitude;
    public final double maxLatitude;
    public final double maxLongitude;

    public BoundingBox(double minLatitude, double minLongitude, double maxLatitude, double maxLongitude) {
        this.minLatitude = minLatitude;
        this.minLongitude = minLongitude;
        this.maxLatitude = maxLatitude;
        this.maxLongitude = maxLongitude;
    }

    /**
     * Each minimum starts at positive infinity and each maximum at negative infinity, so the first
     * point sets all four. With no points the box stays inverted and contains nothing. For
     * example, points {1,5} and {3,2} give latitude 1..3 and longitude 2..5.
     */
    public static BoundingBox fromPoints(double[][] points) {
        double minLat = Double.POSITIVE_INFINITY;
        double minLng = Double.POSITIVE_INFINITY;
        double maxLat = Double.NEGATIVE_INFINITY;
        double maxLng = Double.NEGATIVE_INFINITY;
        for (double[] point : points) {
            minLat = Math.min(minLat, point[0]);
            maxLat = Math.max(maxLat, point[0]);
            minLng = Math.min(minLng, point[1]);
            maxLng = Math.max(maxLng, point[1]);
        }
        return new BoundingBox(minLat, minLng, maxLat, maxLng);
    }

    public boolean contains(double latitude, double longitude) {
        // Inclusive on all four edges, so a point on the border is inside. In the box above,
        // latitude 3 with longitude 4 counts as inside.
        return latitude >= minLatitude && latitude <= maxLatitude
                && longitude >= minLongitude && longitude <= maxLongitude;
    }
}
