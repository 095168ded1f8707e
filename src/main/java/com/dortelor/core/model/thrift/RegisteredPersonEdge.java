/*
 * Links a LocationId to a PersonID as an immutable pair in which both ends are required. The
 * nested Builder gathers them, its setters throwing NullPointerException on null and build
 * throwing IllegalStateException if either is unset. Only after build succeeds does the
 * constructor run. write then serialises the pair through the shared ADAPTER, and equals and
 * hashCode combine both ends.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class RegisteredPersonEdge implements Struct {
    /** required */
    @NonNull
    public final LocationId location;

    /** required */
    @NonNull
    public final PersonID person;

    public static final Adapter<RegisteredPersonEdge, Builder> ADAPTER = new RegisteredPersonEdgeAdapter();

    /**
     * No checks happen here; the non-null guarantee on both ends comes from build.
     */
    public RegisteredPersonEdge(Builder builder) {
        this.location = builder.location;
        this.person = builder.person;
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    public static final class Builder implements StructBuilder<RegisteredPersonEdge> {
        public LocationId location;

        public PersonID person;

        public Builder() {
        }

        /**
         * Shallow copy of both ends, so new Builder(edge).setPerson(other).build() yields an edge
         * at the same location for a different person.
         */
        public Builder(@NonNull RegisteredPersonEdge struct) {
            this.location = struct.location;
            this.person = struct.person;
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
        public Builder setPerson(@NonNull PersonID person) {
            if (person == null) {
                throw new NullPointerException("Required field 'person' cannot be null");
            }
            this.person = person;
            return this;
        }

        @Override
        public RegisteredPersonEdge build() {
            // location is validated first, so with both ends missing the message names location.
            if (this.location == null) {
                throw new IllegalStateException("Required field 'location' is missing");
            }
            if (this.person == null) {
                throw new IllegalStateException("Required field 'person' is missing");
            }
            return new RegisteredPersonEdge(this);
        }

        @Override
        public void reset() {
            // Clears both ends; build will throw until both are supplied again.
            this.location = null;
            this.person = null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (!(other instanceof RegisteredPersonEdge)) return false;
        RegisteredPersonEdge o = (RegisteredPersonEdge) other;
        // Calls equals on this edge's fields without guarding against null, relying on build
        // having rejected null ends.
        return (this.location == o.location || this.location.equals(o.location))
            && (this.person == o.person || this.person.equals(o.person));
    }

    @Override
    public int hashCode() {
        // Starts from the seed, XORs in location's hash and multiplies, then does the same for
        // person, with int overflow wrapping.
        int hashCode = 16777619;
        hashCode ^= this.location.hashCode();
        hashCode *= -2128831035;
        hashCode ^= this.person.hashCode();
        hashCode *= -2128831035;
        return hashCode;
    }

    @Override
    public String toString() {
        return "RegisteredPersonEdge{"
            + "location=" + location + ", "
            + "person=" + person
            + "}";
    }
}
