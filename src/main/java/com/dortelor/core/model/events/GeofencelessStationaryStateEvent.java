/*
 * Immutable Thrift struct for a stationary-state event: a required location, an optional Wi-Fi
 * reading and an optional second location. Callers fill the nested Builder and call build() to
 * confirm location is present. They get an instance whose final fields never change, and the
 * shared ADAPTER encodes it. equals, hashCode and toString all walk the fields in the order
 * location, wifiInfo, stationaryCausingLocation.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class GeofencelessStationaryStateEvent
    implements Struct {
    public static final Adapter<GeofencelessStationaryStateEvent, Builder> ADAPTER = new GeofencelessStationaryStateEventAdapter();

    @Nullable
    public final Location2 stationaryCausingLocation;

    @Nullable
    public final WifiInfo wifiInfo;

    @NonNull
    public final Location2 location;

    /**
     * Copies references without checks, so it relies on build() having confirmed location; equals
     * and hashCode call location's methods with no null test.
     */
    public GeofencelessStationaryStateEvent(Builder builder) {
        this.location = builder.location;
        this.wifiInfo = builder.wifiInfo;
        this.stationaryCausingLocation = builder.stationaryCausingLocation;
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (!(obj instanceof GeofencelessStationaryStateEvent)) return false;
        GeofencelessStationaryStateEvent that = (GeofencelessStationaryStateEvent) obj;
        // The optional fields are null-guarded: two nulls match through ==, while a null against a
        // non-null value gives false.
        return (this.location == that.location || this.location.equals(that.location))
            && ((this.wifiInfo == that.wifiInfo) || (this.wifiInfo != null && this.wifiInfo.equals(that.wifiInfo)))
            && ((this.stationaryCausingLocation == that.stationaryCausingLocation) || (this.stationaryCausingLocation != null && this.stationaryCausingLocation.equals(that.stationaryCausingLocation)));
    }

    @Override
    public int hashCode() {
        // Each field is XORed into the running value, which is then multiplied by 0x811c9dc5 with
        // int overflow wrapping. A null optional field adds 0, and reordering the steps changes
        // every hash.
        int hash = 16777619;
        hash ^= this.location.hashCode();
        hash *= 0x811c9dc5;
        hash ^= (this.wifiInfo == null) ? 0 : this.wifiInfo.hashCode();
        hash *= 0x811c9dc5;
        hash ^= (this.stationaryCausingLocation == null) ? 0 : this.stationaryCausingLocation.hashCode();
        hash *= 0x811c9dc5;
        return hash;
    }

    @Override
    public String toString() {
        return "GeofencelessStationaryStateEvent{"
            + "location=" + this.location
            + ", wifi_info=" + this.wifiInfo
            + ", stationary_causing_location=" + this.stationaryCausingLocation
            + "}";
    }

    public static final class Builder implements StructBuilder<GeofencelessStationaryStateEvent> {
        public Location2 stationaryCausingLocation;

        public WifiInfo wifiInfo;

        public Location2 location;

        public Builder() {
        }

        /**
         * Copies an existing event so one field can be changed and a new event built, sharing the
         * other field objects.
         */
        public Builder(@NonNull GeofencelessStationaryStateEvent struct) {
            this.location = struct.location;
            this.wifiInfo = struct.wifiInfo;
            this.stationaryCausingLocation = struct.stationaryCausingLocation;
        }

        /**
         * Optional setter: null is accepted and clears the field.
         */
        public Builder setStationaryCausingLocation(@Nullable Location2 stationaryCausingLocation) {
            this.stationaryCausingLocation = stationaryCausingLocation;
            return this;
        }

        public Builder setWifiInfo(@Nullable WifiInfo wifiInfo) {
            this.wifiInfo = wifiInfo;
            return this;
        }

        /**
         * (required)
         * @param location
         */
        public Builder setLocation(@NonNull Location2 location) {
            // Null is rejected here, so through the setters location can only be cleared by
            // reset().
            if (location == null) {
                throw new NullPointerException("Required field 'location' cannot be null");
            }

            this.location = location;
            return this;
        }

        @Override
        public GeofencelessStationaryStateEvent build() {
            // Catches a builder whose location was never set, e.g. new
            // Builder().setWifiInfo(w).build() throws IllegalStateException.
            if (this.location == null) {
                throw new IllegalStateException("Required field 'location' is missing");
            }
            return new GeofencelessStationaryStateEvent(this);
        }

        @Override
        public void reset() {
            this.location = null;
            this.wifiInfo = null;
            this.stationaryCausingLocation = null;
        }
    }
}
