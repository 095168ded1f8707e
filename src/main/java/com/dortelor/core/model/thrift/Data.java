/*
 * Pairs two required values, a Pedigree and a DataUnit, in an immutable struct that write
 * serialises through the shared ADAPTER. The nested Builder rejects null in its setters, and build
 * refuses to construct until both values are set. equals, hashCode and toString then rely on both
 * being non-null.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class Data implements Struct {
    /** required */
    @NonNull
    public final Pedigree pedigree;

    /** required */
    @NonNull
    public final DataUnit dataunit;

    public static final Adapter<Data, Builder> ADAPTER = new DataAdapter();

    /**
     * Takes the builder's references as they are; build is what guarantees neither one is null.
     */
    public Data(Builder builder) {
        this.pedigree = builder.pedigree;
        this.dataunit = builder.dataunit;
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    public static final class Builder implements StructBuilder<Data> {
        public Pedigree pedigree;

        public DataUnit dataunit;

        public Builder() {
        }

        /**
         * Shallow copy: the new builder refers to the same Pedigree and DataUnit objects as the
         * struct.
         */
        public Builder(@NonNull Data struct) {
            this.pedigree = struct.pedigree;
            this.dataunit = struct.dataunit;
        }

        /** required */
        public Builder setPedigree(@NonNull Pedigree pedigree) {
            if (pedigree == null) {
                throw new NullPointerException("Required field 'pedigree' cannot be null");
            }
            this.pedigree = pedigree;
            return this;
        }

        /** required */
        public Builder setDataunit(@NonNull DataUnit dataunit) {
            if (dataunit == null) {
                throw new NullPointerException("Required field 'dataunit' cannot be null");
            }
            this.dataunit = dataunit;
            return this;
        }

        @Override
        public Data build() {
            // pedigree is checked first, so a builder with neither value set reports pedigree as
            // missing.
            if (this.pedigree == null) {
                throw new IllegalStateException("Required field 'pedigree' is missing");
            }
            if (this.dataunit == null) {
                throw new IllegalStateException("Required field 'dataunit' is missing");
            }
            return new Data(this);
        }

        @Override
        public void reset() {
            // After reset both fields must be set again before build succeeds.
            this.pedigree = null;
            this.dataunit = null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (!(other instanceof Data)) return false;
        Data o = (Data) other;
        // Calls equals on this side's fields without null checks, which holds because build
        // ensures both are present.
        return (this.pedigree == o.pedigree || this.pedigree.equals(o.pedigree))
            && (this.dataunit == o.dataunit || this.dataunit.equals(o.dataunit));
    }

    @Override
    public int hashCode() {
        // Seed XOR pedigree's hash, multiply, XOR dataunit's hash, multiply, with int overflow
        // wrapping; the multiply between steps makes the two fields' positions matter.
        int hashCode = 16777619;
        hashCode ^= this.pedigree.hashCode();
        hashCode *= -2128831035;
        hashCode ^= this.dataunit.hashCode();
        hashCode *= -2128831035;
        return hashCode;
    }

    @Override
    public String toString() {
        return "Data{"
            + "pedigree=" + pedigree + ", "
            + "dataunit=" + dataunit
            + "}";
    }
}
