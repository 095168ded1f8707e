/*
 * Holds an immutable call event made of a required byte type and an optional byte call protocol,
 * serialized through the shared CallEventAdapter. Instances are created through Builder, whose
 * build() rejects a missing type.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

import outlined.Outline;

public final class CallEvent implements Struct {
    public static final Adapter<CallEvent, Builder> ADAPTER = new CallEventAdapter();
    @Nullable
    public final Byte callProtocol;
    @NonNull
    public final Byte type;

    public CallEvent(Builder builder) {
        this.type = builder.type;
        this.callProtocol = builder.callProtocol;
    }

    @Override // com.microsoft.thrifty.Struct
    public void write(Protocol protocol2) throws IOException {
        ADAPTER.write(protocol2, this);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof CallEvent)) {
            return false;
        }
        CallEvent callEvent = (CallEvent) obj;
        Byte b = this.type;
        Byte b2 = callEvent.type;
        // type is compared with equals without a null guard, relying on build() to have required
        // it. callProtocol is compared null-safely, so two events that both lack it are still
        // equal.
        if ((b != b2 && !b.equals(b2)) || (this.callProtocol != callEvent.callProtocol && ((b = this.callProtocol) == null || !b.equals(callEvent.callProtocol)))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field hash is XORed in and then multiplied by -2128831035, with int overflow
        // wrapping. A null callProtocol contributes 0, so the second step then just multiplies the
        // first step's value by -2128831035 again.
        int hashCode = (this.type.hashCode() ^ 0x1000193) * -2128831035;
        return (hashCode ^ (this.callProtocol == null ? 0 : this.callProtocol.hashCode())) * -2128831035;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CallEvent{type=");
        sb.append(this.type);
        sb.append(", call_protocol=");
        return Outline.appendAndToString(sb, this.callProtocol, "}");
    }

    public static final class Builder implements StructBuilder<CallEvent> {
        public Byte callProtocol;
        public Byte type;

        public Builder() {
        }

        /**
         * Copies both references, so the builder can be changed to produce a new event without
         * touching the original one.
         */
        public Builder(@NonNull CallEvent callEvent) {
            this.type = callEvent.type;
            this.callProtocol = callEvent.callProtocol;
        }

        @Override // com.microsoft.thrifty.StructBuilder
        public CallEvent build() {
            Byte b = this.type;
            if (b != null) {
                return new CallEvent(this);
            }
            // Only type is checked; callProtocol may stay null.
            throw new IllegalStateException("Required field 'type' is missing");
        }

        @Override // com.microsoft.thrifty.StructBuilder
        public void reset() {
            this.type = null;
            this.callProtocol = null;
        }

        /**
         * Rejects null eagerly with NullPointerException. setCallProtocol, by contrast, accepts
         * null to clear the optional field.
         */
        public Builder setType(@NonNull Byte b) {
            if (b != null) {
                this.type = b;
                return this;
            }
            throw new NullPointerException("Required field 'type' cannot be null");
        }

        public Builder setCallProtocol(@Nullable Byte b) {
            this.callProtocol = b;
            return this;
        }
    }
}
