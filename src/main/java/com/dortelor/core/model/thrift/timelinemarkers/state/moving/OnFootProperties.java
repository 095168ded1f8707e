/*
 * Wraps an optional string-to-string metadata map for on-foot moves as a Thrift struct built
 * through Builder. The constructor exposes the builder's map only through a read-only view, and
 * equals, hashCode and toString all rest on that single field, with null treated as its own value.
 * Serialization is delegated to the shared ADAPTER.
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
 * Properties relevant to OnFoot moves.
 * This structure corresponds to OnFootProperties.
 */
public final class OnFootProperties implements Struct {
    public static final Adapter<OnFootProperties, Builder> ADAPTER =
            new OnFootPropertiesAdapter();
    /**
     * Metadata map of this move.
     */
    @Nullable
    public final Map<String, String> metadata;

    public OnFootProperties(OnFootProperties.Builder builder) {
        // Null stays null rather than becoming an empty map, so a struct with no metadata is not
        // equal to one with an empty map.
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
        } else if (!(o instanceof OnFootProperties)) {
            return false;
        } else {
            OnFootProperties that = (OnFootProperties)o;
            return this.metadata == that.metadata || this.metadata != null && this.metadata.equals(that.metadata);
        }
    }

    @Override
    public int hashCode() {
        // One-field form of the seed, XOR, multiply hash: a null map mixes in 0, so every instance
        // without metadata shares one hash.
        int h = 16777619;
        h = h ^ (this.metadata == null ? 0 : this.metadata.hashCode());
        h *= -2128831035;
        return h;
    }

    @Override
    public String toString() {
        return "OnFootProperties{metadata=" + this.metadata + "}";
    }

    public static final class Builder implements StructBuilder<OnFootProperties> {
        public Map metadata;

        public Builder() {
        }

        public OnFootProperties.Builder setMetadata(@Nullable Map<String, String> metadata) {
            this.metadata = metadata;
            return this;
        }

        /**
         * Reuses the source's map reference, which is already the read-only view; build() then
         * wraps it again.
         */
        public Builder(@NonNull OnFootProperties source) {
            this.metadata = source.metadata;
        }

        @Override
        public OnFootProperties build() {
            // No field is required, so this succeeds on a fresh or reset builder.
            return new OnFootProperties(this);
        }

        @Override
        public void reset() {
            this.metadata = null;
        }
    }
}
