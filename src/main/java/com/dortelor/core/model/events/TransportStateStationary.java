/*
 * Describes a stationary transport state as an immutable Thrifty struct: a required Location2, an
 * optional WifiInfo and an optional Long preceding moving start time. Builder rejects a null
 * location in its setter and build() re-checks it, while the two optional setters accept null. The
 * equals, hashCode and toString methods delegate to the nested structs' own methods. Serialization
 * is delegated to the shared ADAPTER.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class TransportStateStationary implements Struct {
    public static final Adapter<TransportStateStationary, Builder> ADAPTER = new TransportStateStationaryAdapter();

    public final @NonNull Location2 location;

    /**
     * WifiInfo comparison and hashing come from that class; nothing here inspects its contents.
     */
    public final @Nullable WifiInfo wifiInfo;

    public final @Nullable Long precedingMovingStartTime;

    /**
     * Copies the three builder references without checks. Only build() guarantees the location is
     * set, which equals and hashCode assume.
     */
    public TransportStateStationary(Builder builder) {
        this.location = builder.location;
        this.wifiInfo = builder.wifiInfo;
        this.precedingMovingStartTime = builder.precedingMovingStartTime;
    }

    @Override
    public void write(Protocol p) throws IOException {
        ADAPTER.write(p, this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!(o instanceof TransportStateStationary)) {
            return false;
        }
        TransportStateStationary that = (TransportStateStationary) o;
        // location is compared without a guard. The two optional fields use the null-safe form,
        // and wifiInfo defers to WifiInfo.equals.
        return (this.location == that.location || (this.location.equals(that.location)))
            && (this.wifiInfo == that.wifiInfo || (this.wifiInfo != null && this.wifiInfo.equals(that.wifiInfo)))
            && (this.precedingMovingStartTime == that.precedingMovingStartTime || (this.precedingMovingStartTime != null && this.precedingMovingStartTime.equals(that.precedingMovingStartTime)));
    }

    @Override
    public int hashCode() {
        int r = 0x1000193;
        // Mixes location, WifiInfo and time in that order. A null optional field adds 0 before the
        // multiply, so a null time hashes like a time of 0.
        r = r ^ this.location.hashCode();
        r *= 0x811c9dc5;
        r = r ^ ((this.wifiInfo == null) ? 0 : this.wifiInfo.hashCode());
        r *= 0x811c9dc5;
        r = r ^ ((this.precedingMovingStartTime == null) ? 0 : this.precedingMovingStartTime.hashCode());
        r *= 0x811c9dc5;
        return r;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("TransportStateStationary{");
        b.append("location=");
        // Nested structs print through their own toString, so the location expands to its
        // Location{...} form; null optional fields print as null.
        b.append(this.location);
        b.append(", wifi_info=");
        b.append(this.wifiInfo);
        b.append(", preceding_moving_start_time=");
        b.append(this.precedingMovingStartTime);
        b.append("}");
        return b.toString();
    }

    public static final class Builder implements StructBuilder<TransportStateStationary> {
        public Location2 location;

        public WifiInfo wifiInfo;

        public Long precedingMovingStartTime;

        public Builder() {
        }

        public Builder setWifiInfo(@Nullable WifiInfo wifiInfo) {
            this.wifiInfo = wifiInfo;
            return this;
        }

        /**
         * Sets all the fields inherited from {@code struct}.
         */
        public Builder(@NonNull TransportStateStationary struct) {
            // Shares references with the source struct, including the Location2 and WifiInfo
            // objects, rather than copying them.
            this.location = struct.location;
            this.wifiInfo = struct.wifiInfo;
            this.precedingMovingStartTime = struct.precedingMovingStartTime;
        }

        public Builder setPrecedingMovingStartTime(@Nullable Long precedingMovingStartTime) {
            this.precedingMovingStartTime = precedingMovingStartTime;
            return this;
        }

        public Builder setLocation(@NonNull Location2 location) {
            // Fails fast with the field name instead of waiting for build().
            if (location == null) {
                throw new NullPointerException("Required field 'location' cannot be null");
            }
            this.location = location;
            return this;
        }

        @Override
        public TransportStateStationary build() {
            // Location is the only required field, so the builder succeeds with both optional
            // fields left null.
            if (location == null) {
                throw new IllegalStateException("Required field 'location' is missing");
            }
            return new TransportStateStationary(this);
        }

        @Override
        public void reset() {
            // Clears all three fields, so the next build() demands a location again.
            this.location = null;
            this.wifiInfo = null;
            this.precedingMovingStartTime = null;
        }
    }
}
