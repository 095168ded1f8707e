/*
 * Holds a Thrift struct with no fields, so every instance carries the same value. Serialization
 * goes through the shared ADAPTER, and the nested builder has nothing to collect.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class BackgroundEvent implements Struct {
    public static final Adapter<BackgroundEvent, BackgroundEventBuilder> ADAPTER = new BackgroundEventAdapter();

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
        // Any two BackgroundEvent instances are equal because there is no state to compare.
        return obj instanceof BackgroundEvent;
    }

    @Override
    public int hashCode() {
        // A constant hash keeps hashCode consistent with equals, which treats all instances as
        // equal.
        return 16777619;
    }

    @Override
    public String toString() {
        return "BackgroundEvent{}";
    }

    public static final class BackgroundEventBuilder implements StructBuilder<BackgroundEvent> {
        public BackgroundEventBuilder() {
        }

        /**
         * There is nothing to copy, so the source event is ignored.
         */
        public BackgroundEventBuilder(@NonNull BackgroundEvent backgroundEvent) {
        }

        @Override
        public BackgroundEvent build() {
            return new BackgroundEvent();
        }

        @Override
        public void reset() {
        }
    }
}
