/*
 * Holds an optional, read-only map from string to string as an immutable Thrift struct. The nested
 * Builder gathers the map, build() hands the builder to the constructor, and the constructor keeps
 * a read-only view or null. Writing goes through the static ADAPTER, and equality and hashing look
 * only at the map.
 */
package com.dortelor.core.model.thrift.timelinemarkers.state.moving;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;
import text.ToStringHelper;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class CarProperties implements Struct {
    /**
     * Shared adapter; write() delegates to it for the wire format.
     */
    public static final Adapter<CarProperties, CarProperties.Builder> ADAPTER = new CarPropertiesAdapter();
    /**
     * Null when the field is absent; otherwise the constructor's read-only view.
     */
    @Nullable
    public final Map<String, String> metadata;

    public static final class Builder implements StructBuilder<CarProperties> {
        public Map metadata;

        public Builder() {
        }

        /**
         * Copies only the reference to the source's read-only map, so no entries are duplicated
         * when the builder is used again.
         */
        public Builder(@NonNull CarProperties carProperties) {
            this.metadata = carProperties.metadata;
        }

        @Override
        public final void reset() {
            // Resets the builder so a fresh struct can be built from it; a build() right after
            // this gives null metadata.
            this.metadata = null;
        }

        @Override
        public CarProperties build() {
            return new CarProperties(this);
        }

        public final Builder setMetadata(@Nullable Map<String, String> map) {
            this.metadata = map;
            return this;
        }
    }

    public CarProperties(Builder builder) {
        Map map = builder.metadata;
        // unmodifiableMap makes a view, not a copy, so the struct and the builder share one
        // underlying map.
        this.metadata = map == null ? null : Collections.unmodifiableMap(map);
    }

    @Override
    public void write(Protocol thriftProtocol) throws IOException {
        CarProperties.ADAPTER.write(thriftProtocol, this);
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof CarProperties)) {
            return false;
        }
        CarProperties carProperties = (CarProperties) obj;
        Map map = this.metadata;
        Map map2 = carProperties.metadata;
        // Both-null and same-object cases pass the identity test; if only this map is null, the
        // equals branch is skipped and the result is false.
        if (map == map2 || (map != null && map.equals(map2))) {
            return z;
        }
        z = false;
        return z;
    }

    public final int hashCode() {
        Map map = this.metadata;
        // A null map counts as 0, the same as the hashCode of an empty map, so the two collide
        // while equals still separates them.
        return ((map == null ? 0 : map.hashCode()) ^ 16777619) * -2128831035;
    }

    public final String toString() {
        StringBuilder instanceJson = new StringBuilder();
        instanceJson.append("CarProperties{metadata=");
        // Text, map and closing brace go to the helper, which returns the finished string.
        return ToStringHelper.appendField(instanceJson, this.metadata, "}");
    }
}
