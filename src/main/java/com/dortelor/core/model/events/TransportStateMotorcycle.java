/*
 * Field-less Thrift struct for the motorcycle transport state, written through the shared ADAPTER.
 * Instances hold no data and are interchangeable; only the type carries meaning.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class TransportStateMotorcycle
    implements Struct {
    public static final Adapter<TransportStateMotorcycle, Builder> ADAPTER = new TransportStateMotorcycleAdapter();

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        // Once obj is a non-null instance of this final class, it is equal, as there are no fields
        // to check.
        if (!(obj instanceof TransportStateMotorcycle)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Fixed hash shared by every instance, so equal objects always hash alike.
        return 16777619;
    }

    @Override
    public String toString() {
        return "TransportStateMotorcycle{"
            + "}";
    }

    public static final class Builder implements StructBuilder<TransportStateMotorcycle> {
        public Builder() {
        }

        public Builder(@NonNull TransportStateMotorcycle struct) {
        }

        @Override
        public TransportStateMotorcycle build() {
            // Creates a new empty instance per call; nothing is copied, validated or reset in this
            // builder.
            return new TransportStateMotorcycle();
        }

        @Override
        public void reset() {
        }
    }
}
