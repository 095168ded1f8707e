/*
 * Represents running-move properties as a Thrift struct with a single optional metadata map from
 * string to string. Values are assembled with Builder and cannot be modified through the field
 * afterward, since the constructor stores a read-only view. Encoding goes through the shared
 * ADAPTER, while equals, hashCode and toString derive from the map alone.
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
 * Properties relevant to Running moves.
 * </p>
 * This structure corresponds to RunningProperties.
 */
public final class RunningProperties implements Struct {
    public static final Adapter<RunningProperties, Builder> ADAPTER =
            new RunningPropertiesAdapter();

    /**
     * Metadata map of this move.
     */
    @Nullable
    public final Map<String, String> metadata;

    public RunningProperties(RunningProperties.Builder builder) {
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
        } else if (!(o instanceof RunningProperties)) {
            return false;
        } else {
            RunningProperties that = (RunningProperties) o;
            return this.metadata == that.metadata || this.metadata != null && this.metadata.equals(that.metadata);
        }
    }

    @Override
    public int hashCode() {
        int h = 16777619;
        // XORs the map's hash (0 if null) into the seed and multiplies once; maps with the same
        // entries hash alike because a map's hash sums its entry hashes.
        h = h ^ (this.metadata == null ? 0 : this.metadata.hashCode());
        h *= -2128831035;
        return h;
    }

    @Override
    public String toString() {
        return "RunningProperties{metadata=" + this.metadata + "}";
    }

    public static final class Builder implements StructBuilder<RunningProperties> {
        public Map metadata;

        public Builder() {
        }

        public RunningProperties.Builder setMetadata(@Nullable Map<String, String> metadata) {
            this.metadata = metadata;
            return this;
        }

        /**
         * Copies the map reference from an existing struct so a caller can replace the metadata
         * with setMetadata() and rebuild.
         */
        public Builder(@NonNull RunningProperties source) {
            this.metadata = source.metadata;
        }

        @Override
        public RunningProperties build() {
            return new RunningProperties(this);
        }

        @Override
        public void reset() {
            // Drops the map, so a following build() yields a struct whose metadata is null.
            this.metadata = null;
        }
    }
}
