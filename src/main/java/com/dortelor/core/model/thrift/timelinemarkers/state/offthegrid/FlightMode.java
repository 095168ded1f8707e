/*
 * Wraps one required byte in an immutable Thrift struct and hands its serialization to the static
 * adapter. Instances come from the nested Builder, whose build() rejects a missing value, so
 * equality, hashing and the text form can rely on the single field being set.
 */
package com.dortelor.core.model.thrift.timelinemarkers.state.offthegrid;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class FlightMode implements Struct {
    public static final Adapter<FlightMode, Builder> ADAPTER = new FlightModeAdapter();

    @NonNull
    public final Byte value;

    /**
     * Copies the builder's value as is; the non-null check is done in Builder.build(), not here.
     */
    public FlightMode(Builder builder) {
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
        if (!(other instanceof FlightMode)) return false;
        FlightMode that = (FlightMode) other;
        // The same boxed object short-circuits; otherwise Byte.equals compares the numeric values,
        // so two instances holding 7 are equal.
        return (this.value == that.value || this.value.equals(that.value));
    }

    @Override
    public int hashCode() {
        int h = 0x1000193;
        // Byte.hashCode is the byte as an int, so a value of 2 is XORed into the seed before the
        // multiply, which wraps on int overflow.
        h ^= value.hashCode();
        h *= 0x811c9dc5;
        return h;
    }

    @Override
    public String toString() {
        return "FlightMode{"
            + "value=" + value
            + "}";
    }

    public static final class Builder implements StructBuilder<FlightMode> {
        public Byte value;

        public Builder() {
        }

        public Builder(@NonNull FlightMode struct) {
            this.value = struct.value;
        }

        public Builder setValue(@NonNull Byte value) {
            if (value == null) {
                throw new NullPointerException("Required field 'value' cannot be null");
            }
            this.value = value;
            return this;
        }

        @Override
        public FlightMode build() {
            if (this.value == null) {
                throw new IllegalStateException("Required field 'value' is missing");
            }
            return new FlightMode(this);
        }

        @Override
        public void reset() {
            // After a reset, build() throws until setValue is called again.
            this.value = null;
        }
    }
}
