/*
 * Immutable Thrift struct that pairs an AppId with a PersonID; values are collected in
 * CreatedEdgeBuilder and serialized by passing the object to the shared ADAPTER. The builder's
 * setters reject null, and build() refuses to construct until both fields are set, so every
 * instance made through build() holds two non-null fields. equals and hashCode depend on that.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class CreatedEdge implements Struct {
    public static final Adapter<CreatedEdge, CreatedEdgeBuilder> ADAPTER = new CreatedEdgeAdapter();

    @NonNull
    public final AppId app;

    @NonNull
    public final PersonID person;


    /**
     * Copies the builder's two references as they are; the required-field checks happen in build()
     * before it calls this constructor.
     */
    public CreatedEdge(CreatedEdgeBuilder createdEdgeBuilder) {
        this.app = createdEdgeBuilder.app;
        this.person = createdEdgeBuilder.person;
    }

    @Override
    public final void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof CreatedEdge)) {
            return false;
        }
        CreatedEdge createdEdge = (CreatedEdge) obj;
        AppId app2 = this.app;
        AppId app3 = createdEdge.app;
        // Each field matches by reference first, then through equals. This object's fields get no
        // null guard here because both are required.
        if ((app2 == app3 || app2.equals(app3)) && ((this.person == createdEdge.person || this.person.equals(createdEdge.person)) ? 1 : 0) != 0) {
            return z;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes app, then person: each field hash is XORed into the running value, and the result
        // is multiplied by the same constant. Equal edges therefore hash the same, and swapping
        // the two values generally changes the result.
        return ((this.app.hashCode() ^ 16777619) * -2128831035 ^ this.person.hashCode()) * -2128831035;
    }

    @Override
    public final String toString() {
        return "CreatedEdge{app=" + this.app + ", person=" + this.person + "}";
    }

    public static final class CreatedEdgeBuilder implements StructBuilder<CreatedEdge> {
        public AppId app;
        public PersonID person;

        public CreatedEdgeBuilder() {
        }

        /**
         * Copies references from an existing edge so that a modified copy can be built; the source
         * edge is left unchanged.
         */
        public CreatedEdgeBuilder(@NonNull CreatedEdge createdEdge) {
            this.app = createdEdge.app;
            this.person = createdEdge.person;
        }

        public final CreatedEdgeBuilder setApp(@NonNull AppId app2) {
            if (app2 == null) {
                throw new NullPointerException("Required field 'app' cannot be null");
            }
            this.app = app2;
            return this;
        }

        public final CreatedEdgeBuilder setPerson(@NonNull PersonID person2) {
            if (person2 == null) {
                throw new NullPointerException("Required field 'person' cannot be null");
            }
            this.person = person2;
            return this;
        }

        @Override
        public final CreatedEdge build() {
            // app is checked before person, so when both are missing the exception names app.
            if (this.app == null) {
                throw new IllegalStateException("Required field 'app' is missing");
            } else if (this.person != null) {
                return new CreatedEdge(this);
            } else {
                throw new IllegalStateException("Required field 'person' is missing");
            }
        }

        @Override
        public final void reset() {
            // After reset, build() throws until both setters have been called again.
            this.app = null;
            this.person = null;
        }
    }
}
