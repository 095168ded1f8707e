/*
 * Carries a single required byte as an immutable Thrift struct, with writing routed through the
 * static adapter. A Builder is filled by hand or by the adapter's reader and then validated by
 * build(). Equality and hashing both come from that one byte.
 */
package com.dortelor.core.model.thrift.timelinemarkers.state.offthegrid;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class LocationPermissions implements Struct {
    /**
     * The adapter is stateless, so one shared instance serves every struct of this type.
     */
    public static final Adapter<LocationPermissions, Builder> ADAPTER = new LocationPermissionsAdapter();

    @NonNull
    public final Byte value;

    /**
     * Takes the builder's value unchecked; a null only gets in when the constructor is called
     * directly instead of through build().
     */
    public LocationPermissions(Builder builder) {
        this.value = builder.value;
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (!(other instanceof LocationPermissions)) return false;
        LocationPermissions that = (LocationPermissions) other;
        // Two instances are equal when their bytes match, whether or not the Byte objects are the
        // same.
        return (this.value == that.value || this.value.equals(that.value));
    }

    @Override
    public int hashCode() {
        int h = 0x1000193;
        // The mixed result depends only on the byte, so equal instances always hash alike.
        h ^= value.hashCode();
        h *= 0x811c9dc5;
        return h;
    }

    @Override
    public String toString() {
        return "LocationPermissions{"
            + "value=" + value
            + "}";
    }

    public static final class Builder implements StructBuilder<LocationPermissions> {
        public Byte value;

        public Builder() {
        }

        /**
         * Seeds a builder from an existing instance so a modified copy can be built while the
         * original stays unchanged.
         */
        public Builder(@NonNull LocationPermissions struct) {
            this.value = struct.value;
        }

        public Builder setValue(@NonNull Byte value) {
            // Fails at once on null, so a bad value is reported where it is set rather than later
            // at build().
            if (value == null) {
                throw new NullPointerException("Required field 'value' cannot be null");
            }
            this.value = value;
            return this;
        }

        @Override
        public LocationPermissions build() {
            // Reached when neither setValue nor the copy constructor supplied a value, or after
            // reset().
            if (this.value == null) {
                throw new IllegalStateException("Required field 'value' is missing");
            }
            return new LocationPermissions(this);
        }

        @Override
        public void reset() {
            this.value = null;
        }
    }
}
