/*
 * Represents a struct with no fields, so all instances are interchangeable. equals accepts any
 * instance of the class, hashCode returns one constant, and serialization goes through ADAPTER.
 * The nested builder holds no state and ignores the instance given to its copy constructor. Its
 * build always returns a new empty instance.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class DisabledMovingStateEvent implements Struct {

    public static final Adapter<DisabledMovingStateEvent, DisabledMovingStateEventBuilder> ADAPTER = new DisabledMovingStateEventAdapter();

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // With no fields to compare, the type alone decides equality.
        if (obj instanceof DisabledMovingStateEvent) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with every instance being equal.
        return 16777619;
    }

    @Override
    public String toString() {
        return "DisabledMovingStateEvent{}";
    }

    public static final class DisabledMovingStateEventBuilder implements StructBuilder<DisabledMovingStateEvent> {
        public DisabledMovingStateEventBuilder() {
        }

        public DisabledMovingStateEventBuilder(@NonNull DisabledMovingStateEvent disabledMovingStateEvent) {
        }

        @Override
        public DisabledMovingStateEvent build() {
            return new DisabledMovingStateEvent();
        }

        @Override
        public void reset() {
        }
    }
}
