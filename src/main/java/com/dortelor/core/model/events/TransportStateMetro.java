/*
 * Field-less Thrift struct for the metro transport state, written through the shared ADAPTER. It
 * carries no data; the type alone tells which state applies.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class TransportStateMetro
    implements Struct {
    public static final Adapter<TransportStateMetro, Builder> ADAPTER = new TransportStateMetroAdapter();

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        // Any two instances are equal because the final class has no fields to compare.
        if (!(obj instanceof TransportStateMetro)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // One fixed hash for all instances, consistent with equals.
        return 16777619;
    }

    @Override
    public String toString() {
        return "TransportStateMetro{"
            + "}";
    }

    public static final class Builder implements StructBuilder<TransportStateMetro> {
        public Builder() {
        }

        public Builder(@NonNull TransportStateMetro struct) {
        }

        @Override
        public TransportStateMetro build() {
            // Returns a fresh empty instance; the copy constructor ignores its argument and
            // reset() has nothing to clear.
            return new TransportStateMetro();
        }

        @Override
        public void reset() {
        }
    }
}
