/*
 * Represents a struct with no fields, so every instance equals every other one. hashCode is a
 * single constant, toString prints empty braces, and write delegates to ADAPTER. The builder
 * carries no state, ignores the instance passed to its copy constructor, and returns a new empty
 * instance from each build.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class StoppedStateEvent implements Struct {

    public static final Adapter<StoppedStateEvent, StoppedStateEventBuilder> ADAPTER = new StoppedStateEventAdapter();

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
        // Only the type matters, since there are no fields to compare.
        if (obj instanceof StoppedStateEvent) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // One fixed value, matching the rule that all instances are equal.
        return 16777619;
    }

    @Override
    public String toString() {
        return "StoppedStateEvent{}";
    }

    public static final class StoppedStateEventBuilder implements StructBuilder<StoppedStateEvent> {
        public StoppedStateEventBuilder() {
        }

        public StoppedStateEventBuilder(@NonNull StoppedStateEvent stoppedStateEvent) {
        }

        @Override
        public StoppedStateEvent build() {
            return new StoppedStateEvent();
        }

        @Override
        public void reset() {
        }
    }
}
