/*
 * Immutable record of a model identity: required name and version strings and an optional flavor.
 * Values come in through OnDeviceMLModelBuilder, whose setters reject null for the two required
 * fields and whose build() verifies both. write() delegates to the shared adapter, and equals,
 * hashCode and toString cover all three fields.
 */
package com.dortelor.core.model.thrift.timelinemarkers.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

import format.ToStringHelper;

public final class OnDeviceMLModel implements Struct {
    public static final Adapter<OnDeviceMLModel, OnDeviceMLModelBuilder> ADAPTER = new OnDeviceMLModelAdapter();
    @NonNull
    public final String name;
    @NonNull
    public final String version;
    @Nullable
    public final String flavor;

    /**
     * Assumes name and version are non-null, as build() ensures; equals and hashCode use them
     * without null checks.
     */
    public OnDeviceMLModel(OnDeviceMLModelBuilder builder) {
        this.name = builder.name;
        this.version = builder.version;
        this.flavor = builder.flavor;
    }


    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof OnDeviceMLModel)) {
            return false;
        }
        OnDeviceMLModel that = (OnDeviceMLModel) other;
        // Strings compare by content, so models with equal text are equal even when they are
        // distinct String objects; a null flavor equals only another null flavor.
        return (this.name == that.name || this.name.equals(that.name)) && (this.version == that.version || this.version.equals(that.version)) && (this.flavor == that.flavor || (this.flavor != null && this.flavor.equals(that.flavor)));
    }

    @Override
    public int hashCode() {
        // Same XOR-then-multiply chain as the other structs in this package; a null flavor puts 0
        // into the last XOR.
        return (((((16777619 ^ this.name.hashCode()) * -2128831035) ^ this.version.hashCode()) * -2128831035) ^ (this.flavor == null ? 0 : this.flavor.hashCode())) * -2128831035;
    }

    @Override
    public String toString() {
        StringBuilder r = new StringBuilder("OnDeviceMLModel{").append("name=");
        r.append(this.name);
        r.append(", version=");
        r.append(this.version);
        r.append(", flavor=");
        return ToStringHelper.finishToString(r, this.flavor, "}");
    }

    public static final class OnDeviceMLModelBuilder implements StructBuilder<OnDeviceMLModel> {
        public String name;
        public String version;
        public String flavor;

        public OnDeviceMLModelBuilder() {
        }

        /**
         * Copy constructor for building a changed variant; strings are immutable, so later setters
         * do not affect the source.
         */
        public OnDeviceMLModelBuilder(@NonNull OnDeviceMLModel source) {
            this.name = source.name;
            this.version = source.version;
            this.flavor = source.flavor;
        }

        /**
         * Required: null throws NullPointerException immediately.
         */
        public OnDeviceMLModelBuilder setName(@NonNull String name) {
            if (name != null) {
                this.name = name;
                return this;
            }
            throw new NullPointerException("Required field 'name' cannot be null");
        }

        public OnDeviceMLModelBuilder setVersion(@NonNull String version) {
            if (version != null) {
                this.version = version;
                return this;
            }
            throw new NullPointerException("Required field 'version' cannot be null");
        }

        /**
         * Optional: null means no flavor, and the adapter then omits field 3.
         */
        public OnDeviceMLModelBuilder setFlavor(@Nullable String flavor) {
            this.flavor = flavor;
            return this;
        }

        @Override
        public void reset() {
            this.name = null;
            this.version = null;
            this.flavor = null;
        }

        @Override
        public OnDeviceMLModel build() {
            if (this.name == null) {
                throw new IllegalStateException("Required field 'name' is missing");
            } else if (this.version != null) {
                return new OnDeviceMLModel(this);
            } else {
                throw new IllegalStateException("Required field 'version' is missing");
            }
        }
    }
}
