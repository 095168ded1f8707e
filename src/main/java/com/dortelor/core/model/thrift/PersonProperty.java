/*
 * Pairs a PersonID with a PersonPropertyValue as an immutable Thrift struct, with both fields
 * required. The nested Builder rejects null in its setters, and its build() refuses to create an
 * instance until both are set. write() delegates to the shared ADAPTER. Equality and hashing cover
 * both fields.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class PersonProperty implements Struct {
    public static final Adapter<PersonProperty, Builder> ADAPTER = new PersonPropertyAdapter();
    @NonNull
    public final PersonID id;
    @NonNull
    public final PersonPropertyValue property;

    @Override // com.microsoft.thrifty.Struct
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    /**
     * Takes the builder's values as they stand; build() is the path that guarantees both are
     * non-null before this runs.
     */
    public PersonProperty(Builder builder) {
        this.id = builder.id;
        this.property = builder.property;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof PersonProperty)) {
            return false;
        }
        PersonProperty personProperty = (PersonProperty) obj;
        PersonID personID = this.id;
        PersonID personID2 = personProperty.id;
        // Identity is tried before equals on each field, so equality depends on how PersonID and
        // PersonPropertyValue define equals.
        if ((personID == personID2 || personID.equals(personID2)) && (this.property == personProperty.property || this.property.equals(personProperty.property))) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // id is mixed in before property using wrapping int arithmetic, which keeps the hash
        // consistent with equals over both fields.
        return ((this.id.hashCode() ^ 16777619) * -2128831035 ^ this.property.hashCode()) * -2128831035;
    }

    public String toString() {
        return "PersonProperty{id=" + this.id + ", property=" + this.property + "}";
    }

    public static final class Builder implements StructBuilder<PersonProperty> {
        public PersonID id;
        public PersonPropertyValue property;

        public Builder() {
        }

        /**
         * Copies an existing instance so it can be altered and rebuilt.
         */
        public Builder(@NonNull PersonProperty personProperty) {
            this.id = personProperty.id;
            this.property = personProperty.property;
        }

        public Builder id(@NonNull PersonID personID) {
            if (personID != null) {
                this.id = personID;
                return this;
            }
            throw new NullPointerException("Required field 'id' cannot be null");
        }

        public Builder property(@NonNull PersonPropertyValue personPropertyValue) {
            if (personPropertyValue != null) {
                this.property = personPropertyValue;
                return this;
            }
            throw new NullPointerException("Required field 'property' cannot be null");
        }

        @Override // com.microsoft.thrifty.StructBuilder
        public void reset() {
            // After reset both fields are null, so build() throws until id and property are set
            // again.
            this.id = null;
            this.property = null;
        }

        @Override // com.microsoft.thrifty.StructBuilder
        public PersonProperty build() {
            // id is checked before property, so the message names id when both are missing.
            if (this.id != null) {
                if (this.property != null) {
                    return new PersonProperty(this);
                }
                throw new IllegalStateException("Required field 'property' is missing");
            }
            throw new IllegalStateException("Required field 'id' is missing");
        }
    }
}
