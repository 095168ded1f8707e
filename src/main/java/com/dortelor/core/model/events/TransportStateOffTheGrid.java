/*
 * Describes an off-the-grid transport state as an immutable Thrifty struct with one optional Long,
 * precedingMovingStartTime. Nothing is required, so build() never fails, and an empty builder
 * yields an instance whose field is null. The equals, hashCode and toString methods all treat null
 * as a legitimate value. Serialization is delegated to the shared ADAPTER.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class TransportStateOffTheGrid implements Struct {
    public static final Adapter<TransportStateOffTheGrid, Builder> ADAPTER = new TransportStateOffTheGridAdapter();

    public final @Nullable Long precedingMovingStartTime;

    public TransportStateOffTheGrid(Builder builder) {
        this.precedingMovingStartTime = builder.precedingMovingStartTime;
    }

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
        if (!(o instanceof TransportStateOffTheGrid)) {
            return false;
        }
        TransportStateOffTheGrid that = (TransportStateOffTheGrid) o;
        // Two nulls match through ==. Null against any value, or two different values, is unequal.
        return (this.precedingMovingStartTime == that.precedingMovingStartTime || (this.precedingMovingStartTime != null && this.precedingMovingStartTime.equals(that.precedingMovingStartTime)));
    }

    @Override
    public int hashCode() {
        int r = 0x1000193;
        // Null maps to 0 before mixing, and Long 0 also hashes to 0. A null time and a time of 0
        // therefore produce the same hash, while equals keeps them apart.
        r = r ^ ((this.precedingMovingStartTime == null) ? 0 : this.precedingMovingStartTime.hashCode());
        r *= 0x811c9dc5;
        return r;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("TransportStateOffTheGrid{");
        b.append("preceding_moving_start_time=");
        // A missing time prints as null.
        b.append(this.precedingMovingStartTime);
        b.append("}");
        return b.toString();
    }

    public static final class Builder implements StructBuilder<TransportStateOffTheGrid> {
        public Long precedingMovingStartTime;

        public Builder() {
        }

        public Builder setPrecedingMovingStartTime(@Nullable Long precedingMovingStartTime) {
            this.precedingMovingStartTime = precedingMovingStartTime;
            return this;
        }

        /**
         * Sets all the fields inherited from {@code struct}.
         */
        public Builder(@NonNull TransportStateOffTheGrid struct) {
            this.precedingMovingStartTime = struct.precedingMovingStartTime;
        }

        @Override
        public TransportStateOffTheGrid build() {
            // No checks are needed because the only field is optional.
            return new TransportStateOffTheGrid(this);
        }

        @Override
        public void reset() {
            // Sets the field back to null, the same state as a new builder.
            this.precedingMovingStartTime = null;
        }
    }
}
