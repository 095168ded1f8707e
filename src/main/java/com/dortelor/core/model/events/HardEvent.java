/*
 * Immutable Thrift struct for a single hard event: a required Long timestamp, a required Integer
 * magnitude and an optional trip id. The nested Builder collects the values, build() insists on
 * timestamp and magnitude, and the shared ADAPTER encodes the result. equals, hashCode and
 * toString use the order timestamp, magnitude, tripId.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class HardEvent
    implements Struct {
    public static final Adapter<HardEvent, Builder> ADAPTER = new HardEventAdapter();

    @NonNull
    public final Integer magnitude;

    @NonNull
    public final Long timestamp;

    @Nullable
    public final String tripId;

    /**
     * Takes the builder's values as they are; only build() checks the two required fields.
     */
    public HardEvent(Builder builder) {
        this.timestamp = builder.timestamp;
        this.magnitude = builder.magnitude;
        this.tripId = builder.tripId;
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (!(obj instanceof HardEvent)) return false;
        HardEvent that = (HardEvent) obj;
        // == on Long and Integer compares boxes: two autoboxed timestamps of 1000L may be distinct
        // objects, so equals() decides. Only tripId is null-guarded.
        return (this.timestamp == that.timestamp || this.timestamp.equals(that.timestamp))
            && (this.magnitude == that.magnitude || this.magnitude.equals(that.magnitude))
            && ((this.tripId == that.tripId) || (this.tripId != null && this.tripId.equals(that.tripId)));
    }

    @Override
    public int hashCode() {
        // Same XOR-then-multiply chain with int overflow wrapping; a null tripId is folded in as
        // 0.
        int hash = 16777619;
        hash ^= this.timestamp.hashCode();
        hash *= 0x811c9dc5;
        hash ^= this.magnitude.hashCode();
        hash *= 0x811c9dc5;
        hash ^= (this.tripId == null) ? 0 : this.tripId.hashCode();
        hash *= 0x811c9dc5;
        return hash;
    }

    @Override
    public String toString() {
        return "HardEvent{"
            + "timestamp=" + this.timestamp
            + ", magnitude=" + this.magnitude
            + ", trip_id=" + this.tripId
            + "}";
    }

    public static final class Builder implements StructBuilder<HardEvent> {
        public Long timestamp;

        public Integer magnitude;

        public String tripId;

        public Builder() {
        }

        /**
         * Copies an existing event's values, letting a caller change one and build again.
         */
        public Builder(@NonNull HardEvent struct) {
            this.timestamp = struct.timestamp;
            this.magnitude = struct.magnitude;
            this.tripId = struct.tripId;
        }

        /**
         * (required)
         * @param timestamp
         */
        public Builder setTimestamp(@NonNull Long timestamp) {
            // Null is rejected, which together with build() keeps timestamp non-null in every
            // event built through the builder.
            if (timestamp == null) {
                throw new NullPointerException("Required field 'timestamp' cannot be null");
            }

            this.timestamp = timestamp;
            return this;
        }

        /**
         * (required)
         * @param magnitude
         */
        public Builder setMagnitude(@NonNull Integer magnitude) {
            if (magnitude == null) {
                throw new NullPointerException("Required field 'magnitude' cannot be null");
            }

            this.magnitude = magnitude;
            return this;
        }

        /**
         * Optional: null clears a previously set trip id.
         */
        public Builder setTripId(@Nullable String tripId) {
            this.tripId = tripId;
            return this;
        }

        @Override
        public HardEvent build() {
            // timestamp is checked before magnitude, so a builder missing both reports timestamp.
            if (this.timestamp == null) {
                throw new IllegalStateException("Required field 'timestamp' is missing");
            }
            if (this.magnitude == null) {
                throw new IllegalStateException("Required field 'magnitude' is missing");
            }
            return new HardEvent(this);
        }

        @Override
        public void reset() {
            this.timestamp = null;
            this.magnitude = null;
            this.tripId = null;
        }
    }
}
