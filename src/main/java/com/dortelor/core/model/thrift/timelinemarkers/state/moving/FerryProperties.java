/*
 * Holds an optional, read-only map from string to string as an immutable Thrift struct. The nested
 * Builder collects the map, and build() passes the builder to the constructor, which stores a
 * read-only view or null. Serialization is delegated to the static ADAPTER. equals and hashCode
 * use only the map.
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

public final class FerryProperties implements Struct {
    /**
     * One shared adapter for all instances; write() calls it.
     */
    public static final Adapter<FerryProperties, FerryProperties.Builder> ADAPTER = new FerryPropertiesAdapter();
    /**
     * Null when the field is absent; otherwise the read-only view made by the constructor.
     */
    @Nullable
    public final Map<String, String> metadata;

    public static final class Builder implements StructBuilder<FerryProperties> {
        public Map metadata;

        public Builder() {
        }

        /**
         * Takes over the source's read-only map by reference; rebuilding wraps it again and copies
         * nothing.
         */
        public Builder(@NonNull FerryProperties ferryProperties) {
            this.metadata = ferryProperties.metadata;
        }

        @Override
        public final void reset() {
            // Clears the builder so it can be reused; a build() right after this yields a struct
            // with null metadata.
            this.metadata = null;
        }

        @Override
        public FerryProperties build() {
            return new FerryProperties(this);
        }

        public final Builder setMetadata(@Nullable Map<String, String> map) {
            this.metadata = map;
            return this;
        }
    }

    public FerryProperties(Builder builder) {
        Map map = builder.metadata;
        // The struct holds a view of the builder's map, not a copy, so later changes to that map
        // object show through.
        this.metadata = map == null ? null : Collections.unmodifiableMap(map);
    }

    @Override
    public void write(Protocol thriftProtocol) throws IOException {
        FerryProperties.ADAPTER.write(thriftProtocol, this);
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
        if (!(obj instanceof FerryProperties)) {
            return false;
        }
        FerryProperties ferryProperties = (FerryProperties) obj;
        Map map = this.metadata;
        Map map2 = ferryProperties.metadata;
        // The reference check covers both being null or the same map; a null on this side alone
        // gives false.
        if (map == map2 || (map != null && map.equals(map2))) {
            return z;
        }
        z = false;
        return z;
    }

    public final int hashCode() {
        Map map = this.metadata;
        // Null and empty maps both contribute 0 here, so they share a hash but are still unequal
        // under equals.
        return ((map == null ? 0 : map.hashCode()) ^ 16777619) * -2128831035;
    }

    public final String toString() {
        StringBuilder instanceJson = new StringBuilder();
        instanceJson.append("FerryProperties{metadata=");
        // The helper completes the text from the prefix, the map and the closing brace.
        return ToStringHelper.appendField(instanceJson, this.metadata, "}");
    }
}
