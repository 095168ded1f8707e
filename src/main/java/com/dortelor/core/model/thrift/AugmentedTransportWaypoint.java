/*
 * Holds one waypoint as an immutable Thrift struct of eight optional values: six doubles and two
 * strings (provider and timestamp). A Builder gathers them with chainable setters, and build()
 * passes it to the private constructor with no checks. The frozen instance is serialized through
 * the shared ADAPTER. equals, hashCode and toString all cover the eight fields in declaration
 * order, so a new field must be added to each of them and to the Builder's constructors and
 * reset().
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;
import java.io.IOException;

/**
 * One waypoint of an augmented transport.
 */
public final class AugmentedTransportWaypoint implements Struct {
    public static final Adapter<AugmentedTransportWaypoint, Builder> ADAPTER = new AugmentedTransportWaypointAdapter();

    /**
     * Every field may be null, meaning the value was not set; no field is required.
     */
    @Nullable
    public final Double accuracy;

    @Nullable
    public final Double altitude;

    @Nullable
    public final Double distance;

    @Nullable
    public final Double latitude;

    @Nullable
    public final Double longitude;

    @Nullable
    public final String provider;

    @Nullable
    public final Double speed;

    @Nullable
    public final String timestamp;

    /**
     * Copies the builder's eight values as they stand; the builder may be changed or reset
     * afterwards without affecting this instance.
     */
    private AugmentedTransportWaypoint(Builder builder) {
        this.accuracy = builder.accuracy;
        this.altitude = builder.altitude;
        this.distance = builder.distance;
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
        this.provider = builder.provider;
        this.speed = builder.speed;
        this.timestamp = builder.timestamp;
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (!(other instanceof AugmentedTransportWaypoint)) return false;
        AugmentedTransportWaypoint that = (AugmentedTransportWaypoint) other;
        // Both-null or the same reference counts as a match; otherwise equals() decides. Doubles
        // compare by bits under Double.equals, so NaN matches NaN but 0.0 does not match -0.0;
        // timestamp and provider compare as exact strings.
        return (this.accuracy == that.accuracy || (this.accuracy != null && this.accuracy.equals(that.accuracy)))
            && (this.altitude == that.altitude || (this.altitude != null && this.altitude.equals(that.altitude)))
            && (this.distance == that.distance || (this.distance != null && this.distance.equals(that.distance)))
            && (this.latitude == that.latitude || (this.latitude != null && this.latitude.equals(that.latitude)))
            && (this.longitude == that.longitude || (this.longitude != null && this.longitude.equals(that.longitude)))
            && (this.provider == that.provider || (this.provider != null && this.provider.equals(that.provider)))
            && (this.speed == that.speed || (this.speed != null && this.speed.equals(that.speed)))
            && (this.timestamp == that.timestamp || (this.timestamp != null && this.timestamp.equals(that.timestamp)));
    }

    @Override
    public int hashCode() {
        // Seeded with 16777619; for each field, xors in its hash (0 when null) and then multiplies
        // by 0x811c9dc5 with int overflow. Double.hashCode of 0.0 is also 0, so a null and a 0.0
        // in the same field mix identically, a collision that equals() still tells apart.
        int code = 16777619;
        code ^= (this.accuracy == null) ? 0 : this.accuracy.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.altitude == null) ? 0 : this.altitude.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.distance == null) ? 0 : this.distance.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.latitude == null) ? 0 : this.latitude.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.longitude == null) ? 0 : this.longitude.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.provider == null) ? 0 : this.provider.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.speed == null) ? 0 : this.speed.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.timestamp == null) ? 0 : this.timestamp.hashCode();
        code *= 0x811c9dc5;
        return code;
    }

    @Override
    public String toString() {
        // Nulls print as the text null, for example accuracy=null.
        return "AugmentedTransportWaypoint{"
            + "accuracy=" + this.accuracy
            + ", altitude=" + this.altitude
            + ", distance=" + this.distance
            + ", latitude=" + this.latitude
            + ", longitude=" + this.longitude
            + ", provider=" + this.provider
            + ", speed=" + this.speed
            + ", timestamp=" + this.timestamp
            + "}";
    }

    public static final class Builder implements StructBuilder<AugmentedTransportWaypoint> {
        public Double accuracy;
        public Double altitude;
        public Double distance;
        public Double latitude;
        public Double longitude;
        public String provider;
        public Double speed;
        public String timestamp;

        public Builder() {
        }

        /**
         * Starts from source's values, so a copy can be edited and rebuilt into a new waypoint
         * while source stays as it was.
         */
        public Builder(@NonNull AugmentedTransportWaypoint source) {
            this.accuracy = source.accuracy;
            this.altitude = source.altitude;
            this.distance = source.distance;
            this.latitude = source.latitude;
            this.longitude = source.longitude;
            this.provider = source.provider;
            this.speed = source.speed;
            this.timestamp = source.timestamp;
        }

        /**
         * Setters accept null to clear a value and return this for chaining.
         */
        public Builder setAccuracy(@Nullable Double accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        public Builder setAltitude(@Nullable Double altitude) {
            this.altitude = altitude;
            return this;
        }

        public Builder setDistance(@Nullable Double distance) {
            this.distance = distance;
            return this;
        }

        public Builder setLatitude(@Nullable Double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder setLongitude(@Nullable Double longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder setProvider(@Nullable String provider) {
            this.provider = provider;
            return this;
        }

        public Builder setSpeed(@Nullable Double speed) {
            this.speed = speed;
            return this;
        }

        public Builder setTimestamp(@Nullable String timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        @Override
        public AugmentedTransportWaypoint build() {
            // Never fails: with no required fields, even an empty builder yields a waypoint whose
            // fields are all null.
            return new AugmentedTransportWaypoint(this);
        }

        @Override
        public void reset() {
            // Returns the builder to the state of new Builder(), so the next build() gives an
            // all-null waypoint unless setters are called.
            this.accuracy = null;
            this.altitude = null;
            this.distance = null;
            this.latitude = null;
            this.longitude = null;
            this.provider = null;
            this.speed = null;
            this.timestamp = null;
        }
    }
}
