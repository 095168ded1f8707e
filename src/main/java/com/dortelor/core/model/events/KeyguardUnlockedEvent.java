/*
 * Defines a Thrifty struct with no fields, so its instances carry no data and are interchangeable.
 * Serialization goes through the shared ADAPTER. The Builder holds nothing, and build() always
 * returns a fresh empty instance.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class KeyguardUnlockedEvent implements Struct {
    public static final Adapter<KeyguardUnlockedEvent, Builder> ADAPTER = new KeyguardUnlockedEventAdapter();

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
        if (!(o instanceof KeyguardUnlockedEvent)) {
            return false;
        }
        // Any other instance counts as equal because there are no fields to compare.
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is constant to match equals: all instances are equal, so all must hash alike.
        return 0x1000193;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("KeyguardUnlockedEvent{");
        b.append("}");
        return b.toString();
    }

    public static final class Builder implements StructBuilder<KeyguardUnlockedEvent> {
        public Builder() {
        }

        /**
         * Sets all the fields inherited from {@code struct}.
         */
        public Builder(@NonNull KeyguardUnlockedEvent struct) {
        }

        @Override
        public KeyguardUnlockedEvent build() {
            // Uses the implicit no-argument constructor because there is nothing to copy from the
            // builder.
            return new KeyguardUnlockedEvent();
        }

        @Override
        public void reset() {
        }
    }
}
