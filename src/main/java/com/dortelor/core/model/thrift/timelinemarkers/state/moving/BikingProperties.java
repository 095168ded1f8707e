/*
 * Holds an optional, read-only map from string to string as an immutable Thrift struct. The nested
 * Builder collects the map, and build() passes the builder to the constructor, which wraps the map
 * in a read-only view. Serialization goes through the shared static ADAPTER. equals and hashCode
 * both depend only on the map.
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

public final class BikingProperties implements Struct {
    /**
     * One adapter instance shared by all objects of this class; write() delegates to it, so the
     * wire format is handled there and not in this class.
     */
    public static final Adapter<BikingProperties, BikingProperties.Builder> ADAPTER = new BikingPropertiesAdapter();
    /**
     * Null means the field is absent; a non-null value is always the read-only view made in the
     * constructor.
     */
    @Nullable
    public final Map<String, String> metadata;

    public static final class Builder implements StructBuilder<BikingProperties> {
        public Map metadata;

        public Builder() {
        }

        /**
         * Takes the reference to the existing read-only map; building again wraps it in a second
         * view, and no entries are copied.
         */
        public Builder(@NonNull BikingProperties bikingProperties) {
            this.metadata = bikingProperties.metadata;
        }

        @Override
        public final void reset() {
            // Clears the builder for reuse; a build() right after this gives a struct whose
            // metadata is null.
            this.metadata = null;
        }

        @Override
        public BikingProperties build() {
            return new BikingProperties(this);
        }

        public final Builder setMetadata(@Nullable Map<String, String> map) {
            this.metadata = map;
            return this;
        }
    }

    public BikingProperties(Builder builder) {
        Map map = builder.metadata;
        // unmodifiableMap returns a view, not a copy, so the struct shares the builder's map
        // object and later changes made to that object still show through metadata.
        this.metadata = map == null ? null : Collections.unmodifiableMap(map);
    }

    @Override
    public void write(Protocol thriftProtocol) throws IOException {
        BikingProperties.ADAPTER.write(thriftProtocol, this);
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
        if (!(obj instanceof BikingProperties)) {
            return false;
        }
        BikingProperties bikingProperties = (BikingProperties) obj;
        Map map = this.metadata;
        Map map2 = bikingProperties.metadata;
        // The identity test covers both sides being null as well as the same map; if only this
        // side is null, the second test fails and the result is false.
        if (map == map2 || (map != null && map.equals(map2))) {
            return z;
        }
        z = false;
        return z;
    }

    public final int hashCode() {
        Map map = this.metadata;
        // Only the map feeds the hash; an empty map's hashCode is 0, so null and empty metadata
        // hash alike while equals still tells them apart.
        return ((map == null ? 0 : map.hashCode()) ^ 16777619) * -2128831035;
    }

    public final String toString() {
        StringBuilder instanceJson = new StringBuilder();
        instanceJson.append("BikingProperties{metadata=");
        // The helper is given the text built so far, the map and the closing brace to finish the
        // string.
        return ToStringHelper.appendField(instanceJson, this.metadata, "}");
    }
}
