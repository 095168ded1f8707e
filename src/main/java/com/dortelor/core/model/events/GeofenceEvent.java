/*
 * Immutable Thrift struct for a geofence event: a required byte type plus an optional geofence and
 * location. Instances come from the nested Builder, whose build() rejects a missing type, and
 * write() hands the whole struct to the shared ADAPTER. equals, hashCode and toString cover all
 * three fields.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class GeofenceEvent implements Struct {
    public static final Adapter<GeofenceEvent, Builder> ADAPTER = new GeofenceEventAdapter();

    @NonNull
    public final Byte type;

    @Nullable
    public final Geofence geofence;

    @Nullable
    public final Location2 location;

    /**
     * Copies the builder's fields without any checks, so the non-null type rule holds only when
     * the builder went through build().
     */
    public GeofenceEvent(Builder builder) {
        this.type = builder.type;
        this.geofence = builder.geofence;
        this.location = builder.location;
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof GeofenceEvent)) {
            return false;
        }
        GeofenceEvent that = (GeofenceEvent) other;
        // type is compared without a null check because build() guarantees it is set. An optional
        // field matches when both sides are null, or when this side's value is non-null and its
        // equals accepts the other.
        return (this.type == that.type || this.type.equals(that.type)) && (this.geofence == that.geofence || (this.geofence != null && this.geofence.equals(that.geofence))) && (this.location == that.location || (this.location != null && this.location.equals(that.location)));
    }

    @Override
    public int hashCode() {
        // Null optional fields contribute 0. Each xor is followed by a multiply that wraps on int
        // overflow, so the order type, geofence, location changes the result.
        return (((16777619 ^ this.type.hashCode()) * -2128831035 ^ (this.geofence == null ? 0 : this.geofence.hashCode())) * -2128831035 ^ (this.location == null ? 0 : this.location.hashCode())) * -2128831035;
    }

    @Override
    public String toString() {
        return "GeofenceEvent{type=" + this.type + ", geofence=" + this.geofence + ", location=" + this.location + "}";
    }

    public static final class Builder implements StructBuilder<GeofenceEvent> {
        public Byte type;

        public Geofence geofence;

        public Location2 location;

        public Builder() {
        }

        /**
         * Copies references from an existing event so a caller can change one field and build a
         * new event; the geofence and location objects themselves are shared, not duplicated.
         */
        public Builder(@NonNull GeofenceEvent source) {
            this.type = source.type;
            this.geofence = source.geofence;
            this.location = source.location;
        }

        public Builder setType(@NonNull Byte type) {
            if (type == null) {
                throw new NullPointerException("Required field 'type' cannot be null");
            }
            this.type = type;
            return this;
        }

        public Builder setGeofence(@Nullable Geofence geofence) {
            this.geofence = geofence;
            return this;
        }

        public Builder setLocation(@Nullable Location2 location) {
            this.location = location;
            return this;
        }

        @Override
        public GeofenceEvent build() {
            // Only type is required; geofence and location may stay null.
            if (this.type == null) {
                throw new IllegalStateException("Required field 'type' is missing");
            }
            return new GeofenceEvent(this);
        }

        @Override
        public void reset() {
            this.type = null;
            this.geofence = null;
            this.location = null;
        }
    }
}
