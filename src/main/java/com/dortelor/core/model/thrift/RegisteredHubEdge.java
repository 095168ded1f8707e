/*
 * Links a LocationId to a HubId as an immutable pair with both ends required. Values pass from the
 * nested Builder into the constructor; the Builder's setters reject null and its build checks that
 * both ends are set. write serialises the pair through the shared ADAPTER. equals and hashCode
 * depend on both ends, so two edges match only when location and hub are both equal.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class RegisteredHubEdge implements Struct {
    /** required */
    @NonNull
    public final LocationId location;

    /** required */
    @NonNull
    public final HubId hub;

    public static final Adapter<RegisteredHubEdge, Builder> ADAPTER = new RegisteredHubEdgeAdapter();

    /**
     * Assigns the builder's references unchecked; callers are expected to go through build, which
     * rejects a missing end.
     */
    public RegisteredHubEdge(Builder builder) {
        this.location = builder.location;
        this.hub = builder.hub;
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    public static final class Builder implements StructBuilder<RegisteredHubEdge> {
        public LocationId location;

        public HubId hub;

        public Builder() {
        }

        /**
         * Shallow copy of both ends, useful for deriving an edge that keeps the location but
         * points to another hub via setHub.
         */
        public Builder(@NonNull RegisteredHubEdge struct) {
            this.location = struct.location;
            this.hub = struct.hub;
        }

        /** required */
        public Builder setLocation(@NonNull LocationId location) {
            if (location == null) {
                throw new NullPointerException("Required field 'location' cannot be null");
            }
            this.location = location;
            return this;
        }

        /** required */
        public Builder setHub(@NonNull HubId hub) {
            if (hub == null) {
                throw new NullPointerException("Required field 'hub' cannot be null");
            }
            this.hub = hub;
            return this;
        }

        @Override
        public RegisteredHubEdge build() {
            // location is checked before hub, so a builder with neither set reports location as
            // missing.
            if (this.location == null) {
                throw new IllegalStateException("Required field 'location' is missing");
            }
            if (this.hub == null) {
                throw new IllegalStateException("Required field 'hub' is missing");
            }
            return new RegisteredHubEdge(this);
        }

        @Override
        public void reset() {
            // Both ends return to null, so the builder can't produce an edge again until both
            // setters have been called.
            this.location = null;
            this.hub = null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (!(other instanceof RegisteredHubEdge)) return false;
        RegisteredHubEdge o = (RegisteredHubEdge) other;
        // Dereferences this edge's fields directly, valid only because build rejects null ends.
        return (this.location == o.location || this.location.equals(o.location))
            && (this.hub == o.hub || this.hub.equals(o.hub));
    }

    @Override
    public int hashCode() {
        // Seed, then XOR location's hash and multiply, then XOR hub's hash and multiply, letting
        // int overflow wrap.
        int hashCode = 16777619;
        hashCode ^= this.location.hashCode();
        hashCode *= -2128831035;
        hashCode ^= this.hub.hashCode();
        hashCode *= -2128831035;
        return hashCode;
    }

    @Override
    public String toString() {
        return "RegisteredHubEdge{"
            + "location=" + location + ", "
            + "hub=" + hub
            + "}";
    }
}
