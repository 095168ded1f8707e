/*
 * Immutable Thrift struct wrapping a required list of HardEvent values, built through the nested
 * Builder and encoded by the shared ADAPTER. build() only requires the list to be non-null, so an
 * empty list is allowed.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class HardEvents
    implements Struct {
    public static final Adapter<HardEvents, Builder> ADAPTER = new HardEventsAdapter();

    @NonNull
    public final List<HardEvent> hardEvents;

    public HardEvents(Builder builder) {
        // unmodifiableList returns a read-only view, not a copy. Mutating hardEvents throws
        // UnsupportedOperationException, yet later changes to the list passed to setHardEvents
        // still show through.
        this.hardEvents = Collections.unmodifiableList(builder.hardEvents);
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (!(obj instanceof HardEvents)) return false;
        HardEvents that = (HardEvents) obj;
        // List.equals compares elements pairwise in order via HardEvent.equals, so the same events
        // in another order are unequal.
        return (this.hardEvents == that.hardEvents || this.hardEvents.equals(that.hardEvents));
    }

    @Override
    public int hashCode() {
        int hash = 16777619;
        // List.hashCode depends on element order; an empty list hashes to 1 before the multiply.
        hash ^= this.hardEvents.hashCode();
        hash *= 0x811c9dc5;
        return hash;
    }

    @Override
    public String toString() {
        return "HardEvents{"
            + "hard_events=" + this.hardEvents
            + "}";
    }

    public static final class Builder implements StructBuilder<HardEvents> {
        public List hardEvents;

        public Builder() {
        }

        public Builder(@NonNull HardEvents struct) {
            // Takes the read-only view, so calling add on builder.hardEvents afterwards throws; a
            // new list has to be passed to setHardEvents instead.
            this.hardEvents = struct.hardEvents;
        }

        /**
         * (required)
         * @param hardEvents
         */
        public Builder setHardEvents(@NonNull List<HardEvent> hardEvents) {
            if (hardEvents == null) {
                throw new NullPointerException("Required field 'hard_events' cannot be null");
            }

            this.hardEvents = hardEvents;
            return this;
        }

        @Override
        public HardEvents build() {
            if (this.hardEvents == null) {
                throw new IllegalStateException("Required field 'hard_events' is missing");
            }
            return new HardEvents(this);
        }

        @Override
        public void reset() {
            this.hardEvents = null;
        }
    }
}
