/*
 * Models a one-byte required value as an immutable Thrift struct. Building goes through the nested
 * Builder, which checks presence, and serialization goes through the shared static adapter. The
 * struct's equality, hash and string form are all derived from that byte.
 */
package com.dortelor.core.model.thrift.timelinemarkers.state.phonestatus;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class PowerMode implements Struct {
    public static final Adapter<PowerMode, Builder> ADAPTER = new PowerModeAdapter();

    @NonNull
    public final Byte value;

    public PowerMode(Builder builder) {
        // No validation happens here; Builder.build() is the step that ensures value is non-null.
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
        if (!(other instanceof PowerMode)) return false;
        PowerMode that = (PowerMode) other;
        // Compares values rather than identity, so instances built separately from the same byte
        // are equal.
        return (this.value == that.value || this.value.equals(that.value));
    }

    @Override
    public int hashCode() {
        int h = 0x1000193;
        // XORs the byte's int value into a fixed seed and then multiplies with wrap-around; a
        // value of 0 leaves the seed unchanged before the multiply.
        h ^= value.hashCode();
        h *= 0x811c9dc5;
        return h;
    }

    @Override
    public String toString() {
        return "PowerMode{"
            + "value=" + value
            + "}";
    }

    public static final class Builder implements StructBuilder<PowerMode> {
        public Byte value;

        public Builder() {
        }

        /**
         * Copies the value so a changed copy can be built from an existing instance.
         */
        public Builder(@NonNull PowerMode struct) {
            this.value = struct.value;
        }

        public Builder setValue(@NonNull Byte value) {
            // Rejects null eagerly despite the annotation, so callers get the error at the point
            // of the mistake.
            if (value == null) {
                throw new NullPointerException("Required field 'value' cannot be null");
            }
            this.value = value;
            return this;
        }

        @Override
        public PowerMode build() {
            if (this.value == null) {
                throw new IllegalStateException("Required field 'value' is missing");
            }
            return new PowerMode(this);
        }

        @Override
        public void reset() {
            // Clears the value so the builder can be reused, after which build() fails until a new
            // value is set.
            this.value = null;
        }
    }
}
