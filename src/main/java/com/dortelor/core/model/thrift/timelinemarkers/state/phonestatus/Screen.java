/*
 * Holds a single required byte as an immutable Thrift struct whose writing is delegated to the
 * static adapter. The nested Builder collects the value and validates it in build(). Equality,
 * hashing and printing all depend only on that byte.
 */
package com.dortelor.core.model.thrift.timelinemarkers.state.phonestatus;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class Screen implements Struct {
    public static final Adapter<Screen, Builder> ADAPTER = new ScreenAdapter();

    @NonNull
    public final Byte value;

    public Screen(Builder builder) {
        // Trusts the builder; the presence check has already run in build().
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
        if (!(other instanceof Screen)) return false;
        Screen that = (Screen) other;
        // Byte.equals decides when the references differ, so equal bytes compare equal.
        return (this.value == that.value || this.value.equals(that.value));
    }

    @Override
    public int hashCode() {
        int h = 0x1000193;
        // For a value of 1 the seed's low bit is flipped before the wrapping multiply, so
        // different bytes give different hashes here.
        h ^= value.hashCode();
        h *= 0x811c9dc5;
        return h;
    }

    @Override
    public String toString() {
        return "Screen{"
            + "value=" + value
            + "}";
    }

    public static final class Builder implements StructBuilder<Screen> {
        public Byte value;

        public Builder() {
        }

        /**
         * Starts from an existing instance's value, which is useful for building a changed copy.
         */
        public Builder(@NonNull Screen struct) {
            this.value = struct.value;
        }

        public Builder setValue(@NonNull Byte value) {
            // Null is refused at once instead of surfacing later at build().
            if (value == null) {
                throw new NullPointerException("Required field 'value' cannot be null");
            }
            this.value = value;
            return this;
        }

        @Override
        public Screen build() {
            // A builder that was never given a value, or was reset, cannot produce a Screen.
            if (this.value == null) {
                throw new IllegalStateException("Required field 'value' is missing");
            }
            return new Screen(this);
        }

        @Override
        public void reset() {
            this.value = null;
        }
    }
}
