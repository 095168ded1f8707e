/*
 * Wraps a single optional byte reason in an immutable Thrift struct, which is built through its
 * Builder and written by the shared ADAPTER.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class Discard implements Struct {

    @Nullable
    public final Byte reason;

    public Discard(Builder builder) {
        this.reason = builder.reason;
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    public static final Adapter<Discard, Builder> ADAPTER = new DiscardAdapter();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof Discard)) {
            return false;
        }
        Discard that = (Discard) other;

        // Equal when both reasons are null or both hold the same byte; a null against any value is
        // unequal.
        return (
                this.reason == that.reason ||
                (this.reason != null &&
                this.reason.equals(that.reason)));
    }

    @Override
    public int hashCode() {
        // With reason null the seed is XORed with 0 and stays 16777619, and the wrapped int
        // product returns 84696351; a reason of 0 hashes the same, because Byte.hashCode returns
        // the byte value.
        int hash = 16777619;
        hash ^= (reason == null ? 0 : reason.hashCode());
        hash *= 0x811C9DC5;
        return hash;
    }

    @Override
    public String toString() {
        // An empty Discard prints as Discard{reason=null}.
        StringBuilder builder = new StringBuilder();
        builder.append("Discard{");
        builder.append("reason=");
        builder.append(reason);
        builder.append("}");
        return builder.toString();
    }

    public static final class Builder implements StructBuilder<Discard> {
        public Byte reason;

        public Builder() {
        }

        public Builder(@NonNull Discard structToCopy) {
            this.reason = structToCopy.reason;
        }

        public Builder setReason(@Nullable Byte reason) {
            this.reason = reason;
            return this;
        }

        @Override
        public void reset() {
            this.reason = null;
        }

        @Override
        public Discard build() {
            // No field is required, so this never throws, even straight after reset().
            return new Discard(this);
        }
    }
}
