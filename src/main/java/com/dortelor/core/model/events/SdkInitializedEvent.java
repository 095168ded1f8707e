/*
 * Holds an event whose two fields, a last app termination reason and a delayed-init flag, are both
 * optional and may be null. The Builder accepts null for either field, so build always succeeds
 * and the constructor copies whatever was set. Serialisation goes through the shared ADAPTER, and
 * equals, hashCode and toString each accept null as a normal value.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

import com.dortelor.core.model.events.FieldWriters;

public final class SdkInitializedEvent implements Struct {
    public static final Adapter<SdkInitializedEvent, Builder> ADAPTER = new SdkInitializedEventAdapter();
    @Nullable
    public final AppTerminationReason lastAppTerminationReason;
    @Nullable
    public final Boolean isDelayedInit;

    public static final class Builder implements StructBuilder<SdkInitializedEvent> {
        public AppTerminationReason lastAppTerminationReason;
        public Boolean isDelayedInit;

        public Builder() {
        }

        /**
         * Copies both references, so a builder seeded from an event rebuilds an equal event until
         * a setter changes something.
         */
        public Builder(@NonNull SdkInitializedEvent sdkInitializedEvent) {
            this.lastAppTerminationReason = sdkInitializedEvent.lastAppTerminationReason;
            this.isDelayedInit = sdkInitializedEvent.isDelayedInit;
        }

        public Builder setLastAppTerminationReason(@Nullable AppTerminationReason lastAppTerminationReason) {
            this.lastAppTerminationReason = lastAppTerminationReason;
            return this;
        }


        public Builder setIsDelayedInit(@Nullable Boolean isDelayedInit) {
            this.isDelayedInit = isDelayedInit;
            return this;
        }

        @Override
        public SdkInitializedEvent build() {
            // There are no required-field checks: an untouched builder produces an event with both
            // fields null.
            return new SdkInitializedEvent(this);
        }

        @Override
        public void reset() {
            this.lastAppTerminationReason = null;
            this.isDelayedInit = null;
        }
    }

    public SdkInitializedEvent(Builder builder) {
        this.lastAppTerminationReason = builder.lastAppTerminationReason;
        this.isDelayedInit = builder.isDelayedInit;
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof SdkInitializedEvent)) {
            return false;
        }
        SdkInitializedEvent sdkInitializedEvent = (SdkInitializedEvent) obj;
        // Identical references, including both being null, count as a match; otherwise the field
        // matches only when it is non-null here and equals the other side.
        if (this.lastAppTerminationReason != sdkInitializedEvent.lastAppTerminationReason) {
            if (!(this.lastAppTerminationReason != null && this.lastAppTerminationReason.equals(sdkInitializedEvent.lastAppTerminationReason))) {
                equal = false;
            }
        }
        if (this.isDelayedInit != sdkInitializedEvent.isDelayedInit) {
            if (!(this.isDelayedInit != null && this.isDelayedInit.equals(sdkInitializedEvent.isDelayedInit))) {
                equal = false;
            }
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // A null field adds 0 before the xor-and-multiply mixing, so every event with both fields
        // null has the same hash.
        return ((((this.lastAppTerminationReason == null ? 0 : this.lastAppTerminationReason.hashCode()) ^ 16777619) * -2128831035) ^ (this.isDelayedInit == null ? 0 : this.isDelayedInit.hashCode())) * -2128831035;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("SdkInitializedEvent{last_app_termination_reason=");
        // StringBuilder.append writes a null reason as the text null.
        stringBuilder.append(this.lastAppTerminationReason);
        stringBuilder.append(", is_delayed_init=");
        return FieldWriters.appendBooleanAndString(stringBuilder, this.isDelayedInit, "}");
    }
}
