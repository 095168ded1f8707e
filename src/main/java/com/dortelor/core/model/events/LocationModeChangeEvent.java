/*
 * Records a location mode change as an immutable Thrifty struct holding one required byte. Builder
 * rejects null in its setter and build() re-checks it, so every built event has a mode. The equals
 * and hashCode methods rely on that. toString hands its last value to StringBuilderUtils.
 * Serialization is delegated to the shared ADAPTER.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

import util.StringBuilderUtils;

public final class LocationModeChangeEvent implements Struct {
    public static final Adapter<LocationModeChangeEvent, Builder> ADAPTER = new LocationModeChangeEventAdapter();

    public final @NonNull Byte locationMode;

    public LocationModeChangeEvent(Builder builder) {
        this.locationMode = builder.locationMode;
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
        if (!(o instanceof LocationModeChangeEvent)) {
            return false;
        }
        LocationModeChangeEvent that = (LocationModeChangeEvent) o;
        // The == test is a shortcut for the same object; equals then compares the byte values.
        return (this.locationMode == that.locationMode || (this.locationMode.equals(that.locationMode)));
    }

    @Override
    public int hashCode() {
        int r = 0x1000193;
        // For example, a mode of 0 hashes to 0, so the result is just the seed times the
        // multiplier, wrapped to 32 bits. Any other mode XORs its value into the seed first.
        r = r ^ this.locationMode.hashCode();
        r *= 0x811c9dc5;
        return r;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("LocationModeChangeEvent{");
        b.append("location_mode=");
        // The mode and closing brace go to StringBuilderUtils.appendAndBuild, whose returned
        // string is the result.
        return StringBuilderUtils.appendAndBuild(b, this.locationMode, "}");
    }

    public static final class Builder implements StructBuilder<LocationModeChangeEvent> {
        public Byte locationMode;

        public Builder() {
        }

        public Builder setLocationMode(@NonNull Byte locationMode) {
            if (locationMode == null) {
                throw new NullPointerException("Required field 'location_mode' cannot be null");
            }
            this.locationMode = locationMode;
            return this;
        }

        /**
         * Sets all the fields inherited from {@code struct}.
         */
        public Builder(@NonNull LocationModeChangeEvent struct) {
            this.locationMode = struct.locationMode;
        }

        @Override
        public LocationModeChangeEvent build() {
            // Fails when no mode was set or null was stored directly into the public field.
            if (locationMode == null) {
                throw new IllegalStateException("Required field 'location_mode' is missing");
            }
            return new LocationModeChangeEvent(this);
        }

        @Override
        public void reset() {
            this.locationMode = null;
        }
    }
}
