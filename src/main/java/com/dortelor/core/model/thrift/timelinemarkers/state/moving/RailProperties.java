/*
 * Carries an optional string-to-string metadata map for rail moves as an immutable Thrift struct.
 * Builder collects the map, the constructor exposes it through a read-only wrapper, and write()
 * hands encoding to the shared ADAPTER. Equality, hashing and the string form each look only at
 * that map.
 */
package com.dortelor.core.model.thrift.timelinemarkers.state.moving;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

/**
 * Properties relevant to Rail type moves.
 * </p>
 * This structure corresponds to RailProperties.
 */
public final class RailProperties implements Struct {
    public static final Adapter<RailProperties, Builder> ADAPTER =
            new RailPropertiesAdapter();

    /**
     * Metadata map of this move.
     */
    @Nullable
    public final Map<String, String> metadata;

    public RailProperties(RailProperties.Builder builder) {
        // The wrapper keeps callers from modifying the map through this field; a null map is kept
        // as null, not replaced by an empty one, so the two compare unequal.
        this.metadata = builder.metadata == null ? null : Collections.unmodifiableMap(builder.metadata);
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else if (!(o instanceof RailProperties)) {
            return false;
        } else {
            RailProperties that = (RailProperties) o;
            // Same reference or both null counts as equal; otherwise the map's own equals decides,
            // which compares entries regardless of the map class.
            return this.metadata == that.metadata || this.metadata != null && this.metadata.equals(that.metadata);
        }
    }

    @Override
    public int hashCode() {
        int h = 16777619;
        h = h ^ (this.metadata == null ? 0 : this.metadata.hashCode());
        h *= -2128831035;
        return h;
    }

    @Override
    public String toString() {
        return "RailProperties{metadata=" + this.metadata + "}";
    }

    public static final class Builder implements StructBuilder<RailProperties> {
        public Map metadata;

        public Builder() {
        }

        public RailProperties.Builder setMetadata(@Nullable Map<String, String> metadata) {
            this.metadata = metadata;
            return this;
        }

        public Builder(@NonNull RailProperties source) {
            this.metadata = source.metadata;
        }

        @Override
        public RailProperties build() {
            // Has no required fields, so build() always returns a struct, even on a fresh or reset
            // builder.
            return new RailProperties(this);
        }

        @Override
        public void reset() {
            this.metadata = null;
        }
    }
}
