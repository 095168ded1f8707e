/*
 * Wraps a single Location2 as an immutable Thrifty struct. Builder requires the location both in
 * its setter and in build(), so every built event holds one. The equals, hashCode and toString
 * methods all defer to the wrapped Location2. Serialization is delegated to the shared ADAPTER.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class LocationEvent implements Struct {
    public static final Adapter<LocationEvent, Builder> ADAPTER = new LocationEventAdapter();

    public final @NonNull Location2 location;

    public LocationEvent(Builder builder) {
        this.location = builder.location;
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
        if (!(o instanceof LocationEvent)) {
            return false;
        }
        LocationEvent that = (LocationEvent) o;
        // Two events are equal when they hold the same Location2 object, or two that
        // Location2.equals reports as equal.
        return (this.location == that.location || (this.location.equals(that.location)));
    }

    @Override
    public int hashCode() {
        // Mixes a single field: the wrapped location's hash is XORed into the seed and multiplied,
        // so equal locations give equal event hashes.
        int r = 0x1000193;
        r = r ^ this.location.hashCode();
        r *= 0x811c9dc5;
        return r;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("LocationEvent{");
        b.append("location=");
        b.append(this.location);
        b.append("}");
        return b.toString();
    }

    public static final class Builder implements StructBuilder<LocationEvent> {
        public Location2 location;

        public Builder() {
        }

        public Builder setLocation(@NonNull Location2 location) {
            if (location == null) {
                throw new NullPointerException("Required field 'location' cannot be null");
            }
            this.location = location;
            return this;
        }

        /**
         * Sets all the fields inherited from {@code struct}.
         */
        public Builder(@NonNull LocationEvent struct) {
            // Shares the location reference with the source struct; Location2 fields are final, so
            // the sharing is read-only.
            this.location = struct.location;
        }

        @Override
        public LocationEvent build() {
            // Fails when the location was never set or was assigned null directly into the public
            // field.
            if (location == null) {
                throw new IllegalStateException("Required field 'location' is missing");
            }
            return new LocationEvent(this);
        }

        @Override
        public void reset() {
            this.location = null;
        }
    }
}
