/*
 * Pairs a string-to-string label map with a DataAction as an immutable Thrift struct, with both
 * fields required. The nested Builder collects the values, build() refuses to continue if either
 * is missing, and the constructor stores the map as a read-only view. Writing goes through the
 * shared ADAPTER, and equals, hashCode and toString cover exactly these two fields.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class MetaData implements Struct {

    /**
     * serializes and deserializes MetaData objects.
     */
    public static final Adapter<MetaData, MetaData.Builder> ADAPTER = new MetaDataAdapter();

    public MetaData(Builder builder) {
        // Collections.unmodifiableMap throws NullPointerException on a null map, so a direct call
        // with an empty builder fails here instead of storing null. The map is wrapped, not
        // copied.
        this.labels = Collections.unmodifiableMap(builder.labels);
        this.action = builder.action;
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    public final @NonNull Map<String, String> labels;

    public final @NonNull DataAction action;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!(o instanceof MetaData)) {
            return false;
        }
        MetaData that = (MetaData) o;
        // Map.equals compares entries regardless of iteration order. action is compared by
        // identity first, then with equals.
        return (this.labels == that.labels || this.labels.equals(that.labels))
                && (this.action == that.action || this.action.equals(that.action));
    }

    @Override
    public int hashCode() {
        // Uses the same XOR-then-multiply mixing as AppForegroundSession, over labels and then
        // action. Map.hashCode sums its entry hashes, so maps holding the same entries hash alike
        // whatever their order.
        int hash = 16777619;
        hash ^= this.labels.hashCode();
        hash *= 0x811c9dc5;
        hash ^= this.action.hashCode();
        hash *= 0x811c9dc5;
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MetaData{");
        sb.append("labels=").append(this.labels);
        sb.append(", action=").append(this.action);
        sb.append("}");
        return sb.toString();
    }


    /**
     * Builds instances of type {@link MetaData MetaData}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     */
    public static final class Builder implements StructBuilder<MetaData> {
        /**
         * Raw Map type: setLabels accepts only Map<String, String>, but direct assignment takes
         * any map, and the constructor passes it on without checking element types.
         */
        public Map labels;
        public DataAction action;

        public Builder() {
        }

        /**
         * Create a Builder with the same initial field values as {@code source}.
         *
         * @param source an instance to use as a basis for this Builder
         */
        public Builder(@NonNull MetaData source) {
            // Copies references, so labels becomes the source's read-only view. It can be replaced
            // through setLabels but not changed in place.
            this.labels = source.labels;
            this.action = source.action;
        }

        /**
         * Required field
         */
        public Builder setLabels(@NonNull Map<String, String> labels) {
            if (labels == null) {
                throw new NullPointerException("Required field 'labels' cannot be null");
            }
            this.labels = labels;
            return this;
        }

        /**
         * Required field
         */
        public Builder setAction(@NonNull DataAction action) {
            if (action == null) {
                throw new NullPointerException("Required field 'action' cannot be null");
            }
            this.action = action;
            return this;
        }

        @Override
        public void reset() {
            this.labels = null;
            this.action = null;
        }

        @Override
        public MetaData build() {
            // labels is checked before action, so when both are missing the message names labels.
            if (labels == null) {
                throw new IllegalStateException("Required field 'labels' is missing");
            }
            if (action == null) {
                throw new IllegalStateException("Required field 'action' is missing");
            }
            return new MetaData(this);
        }
    }

}
