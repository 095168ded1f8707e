/*
 * Holds one moving event as an immutable Thrift struct with a required byte value, an optional
 * MovingProperties union and an optional correlation string. Values are made through Builder,
 * whose build() rejects a missing value, and all encoding goes through the shared ADAPTER. equals,
 * hashCode and toString each cover the same three fields, so a new field must be added to each of
 * them and to the builder.
 */
package com.dortelor.core.model.thrift.timelinemarkers.state.moving;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

/**
 * A Moving event.
 */
public final class Moving implements Struct {
    /**
     * One adapter instance shared by every Moving; write() hands it this object, so the wire
     * format is defined there.
     */
    public static final Adapter<Moving, Moving.Builder> ADAPTER = new MovingAdapter();
    /**
     * The required value of this event.
     */
    @NonNull
    public final Byte value;
    /**
     * Properties which may be relevant for specific move types.
     */
    @Nullable
    public final MovingProperties properties;
    /**
     * An optional field for correlation.
     */
    @Nullable
    public final String correlationId;

    /**
     * Copies the builder's fields without checks; the non-null rule for value is enforced in
     * Builder.build().
     */
    public Moving(Moving.Builder builder) {
        this.value = builder.value;
        this.properties = builder.properties;
        this.correlationId = builder.correlationId;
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
        } else if (!(o instanceof Moving)) {
            return false;
        } else {
            Moving that = (Moving)o;
            // Relies on value being non-null, as build() guarantees; the reference test
            // short-circuits when both sides hold the same boxed Byte.
            if (this.value != that.value && !this.value.equals(that.value)) {
                return false;
            } else if (this.properties != that.properties && (this.properties == null || !this.properties.equals(that.properties))) {
                return false;
            } else {
                return this.correlationId == that.correlationId || this.correlationId != null && this.correlationId.equals(that.correlationId);
            }
        }
    }

    @Override
    public int hashCode() {
        // Starts from a fixed seed, then for each field in declared order XORs in its hash (0 for
        // null) and multiplies, with int overflow wrapping; reordering the steps changes every
        // hash.
        int h = 16777619;
        h = h ^ this.value.hashCode();
        h *= -2128831035;
        h ^= this.properties == null ? 0 : this.properties.hashCode();
        h *= -2128831035;
        h ^= this.correlationId == null ? 0 : this.correlationId.hashCode();
        h *= -2128831035;
        return h;
    }

    @Override
    public String toString() {
        return "Moving{value=" + this.value + ", properties=" + this.properties + ", correlation_id=" + this.correlationId + "}";
    }

    public static final class Builder implements StructBuilder<Moving> {
        public Byte value;
        public MovingProperties properties;
        public String correlationId;

        public Builder() {
        }

        /**
         * Rejects null at the call site so the mistake surfaces here rather than later in build().
         */
        public Moving.Builder setValue(@NonNull Byte value) {
            if (value == null) {
                throw new NullPointerException("Required field 'value' cannot be null");
            } else {
                this.value = value;
                return this;
            }
        }

        public Moving.Builder setProperties(@Nullable MovingProperties properties) {
            this.properties = properties;
            return this;
        }

        public Moving.Builder setCorrelationId(@Nullable String correlationId) {
            this.correlationId = correlationId;
            return this;
        }

        /**
         * Copies references from an existing event so one field can be changed and the event
         * rebuilt; the properties object is shared, not cloned.
         */
        public Builder(@NonNull Moving source) {
            this.value = source.value;
            this.properties = source.properties;
            this.correlationId = source.correlationId;
        }

        @Override
        public Moving build() {
            if (this.value == null) {
                throw new IllegalStateException("Required field 'value' is missing");
            } else {
                return new Moving(this);
            }
        }

        /**
         * After this, setValue() must be called again before build() can succeed.
         */
        @Override
        public void reset() {
            this.value = null;
            this.properties = null;
            this.correlationId = null;
        }
    }
}
