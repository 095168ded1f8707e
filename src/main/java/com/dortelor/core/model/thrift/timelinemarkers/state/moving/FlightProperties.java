/*
 * Holds an optional, read-only map from string to string as an immutable Thrift struct. It is
 * built through the nested Builder, whose map the constructor wraps in a read-only view or leaves
 * null. The shared static ADAPTER does the serialization. equals and hashCode both consider only
 * that map.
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

public final class FlightProperties implements Struct {
    /**
     * Single adapter instance that write() delegates to.
     */
    public static final Adapter<FlightProperties, FlightProperties.Builder> ADAPTER = new FlightPropertiesAdapter();
    /**
     * Absent when null; otherwise always the read-only view from the constructor.
     */
    @Nullable
    public final Map<String, String> metadata;

    public static final class Builder implements StructBuilder<FlightProperties> {
        public Map metadata;

        public Builder() {
        }

        /**
         * Carries over the existing read-only map reference; no entries are copied, and a rebuild
         * adds another view layer.
         */
        public Builder(@NonNull FlightProperties flightProperties) {
            this.metadata = flightProperties.metadata;
        }

        @Override
        public final void reset() {
            // Empties the builder for reuse, so building right after this gives null metadata.
            this.metadata = null;
        }

        @Override
        public FlightProperties build() {
            return new FlightProperties(this);
        }

        public final Builder setMetadata(@Nullable Map<String, String> map) {
            this.metadata = map;
            return this;
        }
    }

    public FlightProperties(Builder builder) {
        Map map = builder.metadata;
        // unmodifiableMap returns a view, so changes made later through the builder's map
        // reference are still seen in this field.
        this.metadata = map == null ? null : Collections.unmodifiableMap(map);
    }

    @Override
    public void write(Protocol thriftProtocol) throws IOException {
        FlightProperties.ADAPTER.write(thriftProtocol, this);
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
        if (!(obj instanceof FlightProperties)) {
            return false;
        }
        FlightProperties flightProperties = (FlightProperties) obj;
        Map map = this.metadata;
        Map map2 = flightProperties.metadata;
        // True when both maps are null or are one object, or when they are equal by content; a
        // null here with a non-null map on the other side gives false.
        if (map == map2 || (map != null && map.equals(map2))) {
            return z;
        }
        z = false;
        return z;
    }

    public final int hashCode() {
        Map map = this.metadata;
        // Because an empty map's hashCode is 0, empty and null metadata produce the same hash
        // while equals treats them as different.
        return ((map == null ? 0 : map.hashCode()) ^ 16777619) * -2128831035;
    }

    public final String toString() {
        StringBuilder instanceJson = new StringBuilder();
        instanceJson.append("FlightProperties{metadata=");
        // The helper is handed the prefix, the map and the closing brace, and returns the finished
        // string.
        return ToStringHelper.appendField(instanceJson, this.metadata, "}");
    }
}
