/*
 * Wraps a single required TransportState as an immutable Thrift struct, built through the nested
 * Builder and serialized by the shared ADAPTER. Both the setter and build() reject a missing
 * state, so any event made through the builder carries a non-null transportState. equals and
 * hashCode depend only on that field.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class TransportChangeEvent implements Struct {
    /**
     * Shared adapter instance; write() delegates to it, so the encoding is defined by the adapter
     * and not by this class.
     */
    public static final Adapter<TransportChangeEvent, Builder> ADAPTER = new TransportChangeEventAdapter();

    @NonNull
    public final TransportState transportState;

    /**
     * No check is made here; the non-null rule is enforced by Builder.build().
     */
    public TransportChangeEvent(Builder builder) {
        this.transportState = builder.transportState;
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null || !(obj instanceof TransportChangeEvent)) {
            return false;
        }
        TransportState transportState = this.transportState;
        TransportState transportState2 = ((TransportChangeEvent) obj).transportState;
        // transportState is compared without a null guard because build() guarantees it is
        // present.
        return transportState == transportState2 || transportState.equals(transportState2);
    }

    @Override
    public int hashCode() {
        // The hash is the state's hash XORed with a constant and multiplied by a second constant,
        // so equal states give equal hashes.
        return ((this.transportState.hashCode() ^ 16777619) * (-2128831035)) ^ 0;
    }

    @Override
    public String toString() {
        return "TransportChangeEvent{transport_state=" + this.transportState + "}";
    }

    public static final class Builder implements StructBuilder<TransportChangeEvent> {
        public TransportState transportState;

        /**
         * The setter rejects null immediately, so a missing state fails at the call site rather
         * than at build().
         */
        public Builder setTransportState(@NonNull TransportState transportState) {
            if (transportState != null) {
                this.transportState = transportState;
                return this;
            }
            throw new NullPointerException("Required field 'transport_state' cannot be null");
        }

        public Builder() {
        }

        /**
         * Copy constructor, used to derive a changed event from an existing one.
         */
        public Builder(@NonNull TransportChangeEvent transportChangeEvent) {
            this.transportState = transportChangeEvent.transportState;
        }

        @Override
        public TransportChangeEvent build() {
            // This fails if setTransportState was never called or reset() cleared it.
            if (this.transportState != null) {
                return new TransportChangeEvent(this);
            }
            throw new IllegalStateException("Required field 'transport_state' is missing");
        }

        @Override
        public void reset() {
            // After reset, build() throws until a state is set again.
            this.transportState = null;
        }
    }
}
