/*
 * Holds one immutable waypoint of a transport track, with speed and speed limit kept in metres per
 * second, and converts whole lists to and from the compact TransportWaypoints model. fromModel
 * expands the model's base timestamp plus per-point offsets, integer micro-degree coordinates and
 * centimetre-per-second values into waypoints. toModel sorts a list in place, takes its first
 * point's time as the base and encodes each point back the same way. A model speed limit of 32767
 * cm/s and Float.MAX_VALUE here both mean no limit, and the conversions map one to the other.
 */
package com.dortelor.sdk.eventtimeline.timelines.stores.entries;

import android.location.Location;

import androidx.annotation.Nullable;

import app.dispatch.SwitchComparator;
import com.dortelor.core.model.internal.TransportWaypoints;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class TransportWaypoint {

    /**
     * Sentinel stored in speedLimit for an unlimited limit; the km/h and cm/s getters return it
     * unscaled instead of multiplying it.
     */
    public static final float UNLIMITED_SPEED = Float.MAX_VALUE;
    /**
     * Model coordinates are integer micro-degrees, so 52.520008 degrees corresponds to 52520008.
     */
    public static final int MICRO_DEGREE_SCALE = 1_000_000;

    private final long time;
    private final double latitude;
    private final double longitude;
    @Nullable
    private final Float accuracy;
    @Nullable
    private final Float speed;
    /**
     * Only the seven-argument constructor can set this; the other constructors and fromModel leave
     * it false, and toModel never writes it to the model.
     */
    private final boolean synthetic;
    @Nullable
    private final Float speedLimit;


    public TransportWaypoint(long time, double latitude, double longitude,
                                       @Nullable Float accuracy, @Nullable Float speed,
                                       @Nullable Float speedLimit, boolean isSynthetic) {
        this.time = time;
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.speed = speed;
        this.synthetic = isSynthetic;
        this.speedLimit = speedLimit;
    }

    @Nullable
    public Float getAccuracy() {
        return accuracy;
    }

    public TransportWaypoint(long time, double latitude, double longitude,
                                       @Nullable Float accuracy, @Nullable Float speed, @Nullable Float speedLimit) {
        this(time, latitude, longitude, accuracy, speed, speedLimit, false);
    }

    /**
     * Each point's time is the base timestamp plus its offset, so base 1000 and offset 250 give
     * 1250. Speeds in cm/s become m/s, so 1250 becomes 12.5.
     */
    public static List<TransportWaypoint> fromModel(TransportWaypoints transportWaypoints) {
        List<TransportWaypoint> points = new ArrayList<>();
        long time = transportWaypoints.baseTimestamp;

        for (com.dortelor.core.model.internal.TransportWaypoint waypoint : transportWaypoints.waypoints) {
            long timestamp = time + waypoint.timestampOffset;
            double lat1 = waypoint.latitude.doubleValue() / MICRO_DEGREE_SCALE;
            double lng = waypoint.longitude.doubleValue() / MICRO_DEGREE_SCALE;

            Float accuracy = null;
            if (waypoint.horizontalAccuracy != null) {
                accuracy = (float) waypoint.horizontalAccuracy;
            }
            Float speed = null;
            if (waypoint.speedCmPerSec != null) {
                speed = waypoint.speedCmPerSec / 100f;
            }
            Float speedLimit = null;
            if (waypoint.speedLimitCmPerSec != null) {
                // 32767 in speed-limit has a special meaning of unlimited speed limit
                if (waypoint.speedLimitCmPerSec == 32767) {
                    speedLimit = Float.MAX_VALUE;
                } else {
                    speedLimit = waypoint.speedLimitCmPerSec / 100f;
                }
            }

            TransportWaypoint transportTrackPointInternal = new TransportWaypoint(
                    timestamp, lat1, lng, accuracy, speed, speedLimit
            );
            points.add(transportTrackPointInternal);
        }
        return points;
    }

    /**
     * Gets the distance in metres from Location.distanceBetween, which writes it into the first
     * slot of the one-element array.
     */
    public float distanceTo(TransportWaypoint trackPoint) {
        float[] result = new float[1];
        Location.distanceBetween(this.latitude, this.longitude, trackPoint.latitude, trackPoint.longitude, result);
        return result[0];
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Get speed in cm/sec.
     */
    @Nullable
    public Float getSpeedCmPerSecond() {
        // Speed is stored in m/s, so 12.5 m/s gives 1250 cm/s. Null means no speed was known.
        return speed == null ? null : speed * 100f;
    }

    /**
     * Get speed in km/h.
     */
    @Nullable
    public Float getSpeedKmh() {
        // Converts m/s to km/h, so 12.5 m/s times 3.6 gives 45 km/h.
        return speed == null ? null : speed * 3.6f;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TransportWaypoint that = (TransportWaypoint) o;
        // Double.compare makes NaN coordinates equal to each other, which keeps equals consistent
        // with the boxed doubles hashed in hashCode.
        return time == that.time &&
                Double.compare(that.latitude, latitude) == 0 &&
                Double.compare(that.longitude, longitude) == 0 &&
                synthetic == that.synthetic &&
                Objects.equals(accuracy, that.accuracy) &&
                Objects.equals(speed, that.speed) &&
                Objects.equals(speedLimit, that.speedLimit);
    }

    @Override
    public int hashCode() {
        return Objects.hash(time, latitude, longitude, synthetic, accuracy, speed, speedLimit);
    }

    @Nullable
    public Float getSpeed() {
        return speed;
    }

    /**
     * Get speed limit in cm/sec.
     */
    @Nullable
    public Float getSpeedLimitCmPerSecond() {
        if (speedLimit == null) {
            return null;
        }

        // The unlimited sentinel is returned as is, since multiplying Float.MAX_VALUE by 100 would
        // give infinity instead of the sentinel.
        return speedLimit == Float.MAX_VALUE ? Float.MAX_VALUE : (speedLimit * 100f);
    }

    /**
     * Get speed limit in km/h.
     */
    @Nullable
    public Float getSpeedLimitKmh() {
        if (speedLimit == null) {
            return null;
        }

        return speedLimit == Float.MAX_VALUE ? Float.MAX_VALUE : (speedLimit * 3.6f);
    }

    @Nullable
    public Float getSpeedLimit() {
        return speedLimit;
    }

    public long getTime() {
        return time;
    }

    public boolean hasAccuracy() {
        return accuracy != null;
    }

    public boolean hasSpeed() {
        return speed != null;
    }

    public boolean hasSpeedLimit() {
        return speedLimit != null;
    }

    public boolean isSpeedLimitUnlimited() {
        // hasSpeedLimit is checked first so that a null limit is never unboxed for the comparison
        // with the sentinel.
        return hasSpeedLimit() && speedLimit == UNLIMITED_SPEED;
    }

    public boolean isSynthetic() {
        return synthetic;
    }

    @Override
    public String toString() {
        return "TransportWaypointInternal{" +
                "time=" + time +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", isSynthetic=" + synthetic +
                ", accuracy=" + accuracy +
                ", speedInMps=" + speed +
                ", speedLimitInMps=" + speedLimit +
                '}';
    }

    /**
     * Returns null for an empty list; otherwise the caller's list is reordered in place before
     * encoding.
     */
    @Nullable
    public static TransportWaypoints toModel(List<TransportWaypoint> transportTrackPoints) {
        if (transportTrackPoints.isEmpty()) {
            return null;
        }

        // The sort runs before the base timestamp is read, so the base is the time of whichever
        // point the comparator puts first. Every other point's offset is relative to that point
        // and is cast to int.
        Collections.sort(transportTrackPoints, new SwitchComparator(17));
        List<com.dortelor.core.model.internal.TransportWaypoint> waypoints = new ArrayList<>();
        long baseTimestamp = transportTrackPoints.get(0).getTime();

        for (TransportWaypoint transportTrackPoint : transportTrackPoints) {
            Short accuracy = null;
            if (transportTrackPoint.hasAccuracy()) {
                // Accuracy is capped at 32767 before the short cast, so 40000.0 becomes 32767.
                accuracy = (short) Math.min(transportTrackPoint.getAccuracy(), Short.MAX_VALUE);
            }
            com.dortelor.core.model.internal.TransportWaypoint.Builder builder = new com.dortelor.core.model.internal.TransportWaypoint.Builder()
                    .setHorizontalAccuracy(accuracy)
                    .setLatitude((int) (transportTrackPoint.getLatitude() * MICRO_DEGREE_SCALE))
                    .setLongitude((int) (transportTrackPoint.getLongitude() * MICRO_DEGREE_SCALE))
                    .setTimestampOffset((int) (transportTrackPoint.getTime() - baseTimestamp));
            if (transportTrackPoint.hasSpeed()) {
                // shortValue narrows the cm/s float and drops any fraction, so 1250.7 becomes
                // 1250.
                builder.setSpeedCmPerSec(transportTrackPoint.getSpeedCmPerSecond().shortValue());
            }

            // Checked before hasSpeedLimit so the sentinel is written as 32767, matching what
            // fromModel reads back as unlimited, instead of being scaled.
            if (transportTrackPoint.isSpeedLimitUnlimited()) {
                // 32767 in speed-limit has a special meaning of unlimited speed limit
                builder.setSpeedLimitCmPerSec(Short.MAX_VALUE);
            } else if (transportTrackPoint.hasSpeedLimit()) {
                builder.setSpeedLimitCmPerSec(transportTrackPoint.getSpeedLimitCmPerSecond().shortValue());
            }

            waypoints.add(builder.build());
        }
        return new TransportWaypoints.Builder().setWaypoints(waypoints).setBaseTimestamp(baseTimestamp).build();
    }

    /**
     * Accuracy and speed are kept only when the Location reports having them, and synthetic is
     * always false for points built this way.
     */
    public TransportWaypoint(Location location, @Nullable Float speedLimit) {
        this(location.getTime(),
                location.getLatitude(),
                location.getLongitude(),
                location.hasAccuracy() ? location.getAccuracy() : null,
                location.hasSpeed() ? location.getSpeed() : null,
                speedLimit
        );
    }
}
