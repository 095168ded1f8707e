/*
 * Marks the running transport state as a Thrifty struct with no fields. Because it has no data,
 * every instance equals every other and returns the same constant hash. Builder keeps no state:
 * build() always returns a new empty instance, and its copy constructor and reset() are empty.
 * Serialization runs through the shared ADAPTER.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class TransportStateRunning implements Struct {
    public static final Adapter<TransportStateRunning, Builder> ADAPTER = new TransportStateRunningAdapter();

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
        if (!(o instanceof TransportStateRunning)) {
            return false;
        }
        // There are no fields to check, so any instance of this class is equal.
        return true;
    }

    @Override
    public int hashCode() {
        // The same constant serves all instances, matching equals, so a hash-based set keeps at
        // most one of them.
        return 0x1000193;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("TransportStateRunning{");
        b.append("}");
        return b.toString();
    }

    public static final class Builder implements StructBuilder<TransportStateRunning> {
        public Builder() {
        }

        /**
         * Sets all the fields inherited from {@code struct}.
         */
        public Builder(@NonNull TransportStateRunning struct) {
        }

        @Override
        public TransportStateRunning build() {
            return new TransportStateRunning();
        }

        @Override
        public void reset() {
        }
    }
}
