/*
 * Holds an optional, read-only map from string to string as an immutable Thrift struct, built
 * through the nested Builder and serialized by the static ADAPTER. The constructor takes the
 * builder's map and stores a read-only view of it, or null. equals and hashCode depend only on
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

public final class BusProperties implements Struct {
    /**
     * A single adapter shared by every instance; write() hands the work to it.
     */
    public static final Adapter<BusProperties, BusProperties.Builder> ADAPTER = new BusPropertiesAdapter();
    /**
     * Null when unset; otherwise the read-only view created in the constructor.
     */
    @Nullable
    public final Map<String, String> metadata;

    public static final class Builder implements StructBuilder<BusProperties> {
        public Map metadata;

        public Builder() {
        }

        /**
         * Reuses the source's already read-only map reference, so a rebuild wraps a view in
         * another view and copies no entries.
         */
        public Builder(@NonNull BusProperties busProperties) {
            this.metadata = busProperties.metadata;
        }

        @Override
        public final void reset() {
            // Makes the builder reusable; building right after this yields null metadata.
            this.metadata = null;
        }

        @Override
        public BusProperties build() {
            return new BusProperties(this);
        }

        public final Builder setMetadata(@Nullable Map<String, String> map) {
            this.metadata = map;
            return this;
        }
    }

    public BusProperties(Builder builder) {
        Map map = builder.metadata;
        // The view is not a copy: later changes to the map object the builder held remain visible
        // through this field.
        this.metadata = map == null ? null : Collections.unmodifiableMap(map);
    }

    @Override
    public void write(Protocol thriftProtocol) throws IOException {
        BusProperties.ADAPTER.write(thriftProtocol, this);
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
        if (!(obj instanceof BusProperties)) {
            return false;
        }
        BusProperties busProperties = (BusProperties) obj;
        Map map = this.metadata;
        Map map2 = busProperties.metadata;
        // The reference test is true when both maps are null or are the same object; a null on
        // this side alone fails the second test and gives false.
        if (map == map2 || (map != null && map.equals(map2))) {
            return z;
        }
        z = false;
        return z;
    }

    public final int hashCode() {
        Map map = this.metadata;
        // An empty map hashes to 0 just as null does here, so both give the same hash while equals
        // keeps them distinct.
        return ((map == null ? 0 : map.hashCode()) ^ 16777619) * -2128831035;
    }

    public final String toString() {
        StringBuilder instanceJson = new StringBuilder();
        instanceJson.append("BusProperties{metadata=");
        // The helper is passed the prefix text, the map and the closing brace.
        return ToStringHelper.appendField(instanceJson, this.metadata, "}");
    }
}
