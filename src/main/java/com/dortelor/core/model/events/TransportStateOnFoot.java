/*
 * Defines a Thrifty struct with no fields, marking an on-foot transport state, so all instances
 * carry no data and compare equal. The Builder holds no state, its copy constructor and reset() do
 * nothing, and build() always returns a new empty instance. Serialization is delegated to the
 * shared ADAPTER.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class TransportStateOnFoot implements Struct {
    public static final Adapter<TransportStateOnFoot, Builder> ADAPTER = new TransportStateOnFootAdapter();

    @Override
    public void write(Protocol p) throws IOException {
        ADAPTER.write(p, this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!(o instanceof TransportStateOnFoot)) {
            return false;
        }
        // With no fields, every instance of this class equals every other.
        return true;
    }

    @Override
    public int hashCode() {
        // The fixed value keeps hashCode in line with equals: all instances are equal, so all hash
        // alike.
        return 0x1000193;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("TransportStateOnFoot{");
        b.append("}");
        return b.toString();
    }

    public static final class Builder implements StructBuilder<TransportStateOnFoot> {
        public Builder() {
        }

        /**
         * Sets all the fields inherited from {@code struct}.
         */
        public Builder(@NonNull TransportStateOnFoot struct) {
        }

        @Override
        public TransportStateOnFoot build() {
            return new TransportStateOnFoot();
        }

        @Override
        public void reset() {
        }
    }
}
