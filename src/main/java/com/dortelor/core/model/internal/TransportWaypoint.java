/*
 * Models one waypoint as an immutable value with three required Integer fields and three optional
 * Short fields, assembled through the nested Builder. Callers and the adapter fill a Builder
 * through its setters or public fields, then call build(), which refuses to create the object
 * while any required field is missing. equals and hashCode cover all six fields, treating null
 * optional fields as equal to each other and hashing them as 0. Serialization goes to the shared
 * ADAPTER, so write() and the adapter's read methods define the wire format.
 */
package com.dortelor.core.model.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

/**
 * Immutable holder for one waypoint. The three Integer fields are required and the three Short
 * fields optional; that split is enforced only through Builder.build().
 */
public final class TransportWaypoint implements com.microsoft.thrifty.Struct {
    /**
     * One stateless adapter instance that write() and TransportWaypointsAdapter both go through.
     */
    public static final Adapter<TransportWaypoint, Builder> ADAPTER = new TransportWaypointAdapter();

    @NonNull
    public final Integer timestampOffset;

    @NonNull
    public final Integer latitude;

    @NonNull
    public final Integer longitude;

    /**
     * This and the next two fields are Short, so values are limited to -32768..32767; a narrowing
     * cast from int wraps instead of failing, turning 32768 into -32768.
     */
    @Nullable
    public final Short horizontalAccuracy;

    @Nullable
    public final Short speedCmPerSec;

    @Nullable
    public final Short speedLimitCmPerSec;

    /**
     * Copies builder fields as they are, with no checks. Go through Builder.build() so equals and
     * hashCode never meet a null required field.
     */
    public TransportWaypoint(Builder builder) {
        this.timestampOffset = builder.timestampOffset;
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
        this.horizontalAccuracy = builder.horizontalAccuracy;
        this.speedCmPerSec = builder.speedCmPerSec;
        this.speedLimitCmPerSec = builder.speedLimitCmPerSec;
    }

    /**
     * Delegates to ADAPTER, so a waypoint created without build() that has a null required field
     * fails here with a NullPointerException when the adapter unboxes it.
     */
    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (!(other instanceof TransportWaypoint)) {
            return false;
        } else {
            TransportWaypoint that = (TransportWaypoint) other;
            // Expects required fields to be non-null, as build() guarantees. Optional fields count as
            // equal when both are null.
            return (this.timestampOffset == that.timestampOffset || this.timestampOffset.equals(that.timestampOffset))
                    && (this.latitude == that.latitude || this.latitude.equals(that.latitude))
                    && (this.longitude == that.longitude || this.longitude.equals(that.longitude))
                    && (this.horizontalAccuracy == that.horizontalAccuracy || this.horizontalAccuracy != null && this.horizontalAccuracy.equals(that.horizontalAccuracy))
                    && (this.speedCmPerSec == that.speedCmPerSec || this.speedCmPerSec != null && this.speedCmPerSec.equals(that.speedCmPerSec))
                    && (this.speedLimitCmPerSec == that.speedLimitCmPerSec || this.speedLimitCmPerSec != null && this.speedLimitCmPerSec.equals(that.speedLimitCmPerSec));
        }
    }

    /**
     * Starts from a fixed seed and, for each field in declaration order, XORs in the field's hash
     * and multiplies by a constant, letting int overflow wrap. Integer and Short hash to their own
     * values and a null optional field adds 0, so with timestampOffset 5 the first step gives
     * 16777619 ^ 5 = 16777622 before the first multiply. Reordering the steps changes every hash,
     * and a null required field throws NullPointerException.
     */
    @Override
    public int hashCode() {
        int h = 16777619;
        h = h ^ this.timestampOffset.hashCode();
        h *= -2128831035;
        h ^= this.latitude.hashCode();
        h *= -2128831035;
        h ^= this.longitude.hashCode();
        h *= -2128831035;
        h ^= this.horizontalAccuracy == null ? 0 : this.horizontalAccuracy.hashCode();
        h *= -2128831035;
        h ^= this.speedCmPerSec == null ? 0 : this.speedCmPerSec.hashCode();
        h *= -2128831035;
        h ^= this.speedLimitCmPerSec == null ? 0 : this.speedLimitCmPerSec.hashCode();
        h *= -2128831035;
        return h;
    }

    @Override
    public String toString() {
        // Labels values with the snake_case names the adapter writes, and prints absent optional
        // fields as null.
        return "TransportWaypoint{timestamp_offset=" + this.timestampOffset + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", horizontal_accuracy=" + this.horizontalAccuracy + ", speed_cm_per_sec=" + this.speedCmPerSec + ", speed_limit_cm_per_sec=" + this.speedLimitCmPerSec + "}";
    }

    /**
     * Mutable companion that collects field values before build(); reset() clears it so one
     * instance can be reused.
     */
    public static final class Builder implements com.microsoft.thrifty.StructBuilder<TransportWaypoint> {
        /**
         * Public fields can be set directly, bypassing the setters' null checks. build() still rejects
         * missing required fields.
         */
        public Integer timestampOffset;
        public Integer latitude;
        public Integer longitude;
        public Short horizontalAccuracy;
        public Short speedCmPerSec;
        public Short speedLimitCmPerSec;

        public Builder() {
        }

        /**
         * Starts from an existing waypoint's values so a few can be changed before build(); the
         * boxed values are shared, which Integer and Short allow because they are immutable.
         */
        public Builder(@NonNull TransportWaypoint source) {
            this.timestampOffset = source.timestampOffset;
            this.latitude = source.latitude;
            this.longitude = source.longitude;
            this.horizontalAccuracy = source.horizontalAccuracy;
            this.speedCmPerSec = source.speedCmPerSec;
            this.speedLimitCmPerSec = source.speedLimitCmPerSec;
        }

        /**
         * Required setters reject null at once with NullPointerException, while build() reports a
         * field that was never set with IllegalStateException.
         */
        public Builder setTimestampOffset(@NonNull Integer timestampOffset) {
            if (timestampOffset == null) {
                throw new NullPointerException("Required field 'timestamp_offset' cannot be null");
            } else {
                this.timestampOffset = timestampOffset;
                return this;
            }
        }

        public Builder setLatitude(@NonNull Integer latitude) {
            if (latitude == null) {
                throw new NullPointerException("Required field 'latitude' cannot be null");
            } else {
                this.latitude = latitude;
                return this;
            }
        }

        public Builder setLongitude(@NonNull Integer longitude) {
            if (longitude == null) {
                throw new NullPointerException("Required field 'longitude' cannot be null");
            } else {
                this.longitude = longitude;
                return this;
            }
        }

        /**
         * Optional setters accept null, which clears the value so the adapter leaves the field out
         * when writing.
         */
        public Builder setHorizontalAccuracy(@Nullable Short horizontalAccuracy) {
            this.horizontalAccuracy = horizontalAccuracy;
            return this;
        }

        public Builder setSpeedCmPerSec(@Nullable Short speedCmPerSec) {
            this.speedCmPerSec = speedCmPerSec;
            return this;
        }

        public Builder setSpeedLimitCmPerSec(@Nullable Short speedLimitCmPerSec) {
            this.speedLimitCmPerSec = speedLimitCmPerSec;
            return this;
        }

        @Override
        public void reset() {
            this.timestampOffset = null;
            this.latitude = null;
            this.longitude = null;
            this.horizontalAccuracy = null;
            this.speedCmPerSec = null;
            this.speedLimitCmPerSec = null;
        }

        /**
         * Checks required fields in the order timestampOffset, latitude, longitude and reports
         * only the first one missing. The builder keeps its values, so build() can be called again
         * to make an equal waypoint.
         */
        @Override
        public TransportWaypoint build() {
            if (this.timestampOffset == null) {
                throw new IllegalStateException("Required field 'timestamp_offset' is missing");
            } else if (this.latitude == null) {
                throw new IllegalStateException("Required field 'latitude' is missing");
            } else if (this.longitude == null) {
                throw new IllegalStateException("Required field 'longitude' is missing");
            } else {
                return new TransportWaypoint(this);
            }
        }
    }
}
