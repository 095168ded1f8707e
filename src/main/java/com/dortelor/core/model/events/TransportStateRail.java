/*
 * Represents the rail transport state as a Thrifty struct with no fields. Any two instances are
 * equal and share one hash code. Its Builder is stateless: the copy constructor reads nothing,
 * reset() clears nothing, and build() always creates a new empty instance. Writing goes through
 * the shared ADAPTER.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class TransportStateRail implements Struct {
    public static final Adapter<TransportStateRail, Builder> ADAPTER = new TransportStateRailAdapter();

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
        if (!(o instanceof TransportStateRail)) {
            return false;
        }
        // Passing the instanceof test is enough, as there is nothing else to compare.
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is constant because equal objects must hash equally, and all instances are
        // equal.
        return 0x1000193;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("TransportStateRail{");
        b.append("}");
        return b.toString();
    }

    public static final class Builder implements StructBuilder<TransportStateRail> {
        public Builder() {
        }

        /**
         * Sets all the fields inherited from {@code struct}.
         */
        public Builder(@NonNull TransportStateRail struct) {
        }

        @Override
        public TransportStateRail build() {
            return new TransportStateRail();
        }

        @Override
        public void reset() {
        }
    }
}
