/*
 * Models a three-way union, where a built instance carries exactly one of a start, an end or a
 * discard value, each kept in a nullable final field. The Builder collects the choice through
 * chained setters, and build() rejects any state with zero fields or more than one field set.
 * write() passes serialization to the shared adapter. equals and hashCode cover all three fields,
 * so two instances match only when the same alternative holds equal values.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class OffTheGridEventProperty implements Struct {

    public static final Adapter<OffTheGridEventProperty, Builder> ADAPTER =
            new OffTheGridEventPropertyAdapter();

    @Nullable
    public final OffTheGridStart offTheGridStart;

    @Nullable
    public final OffTheGridEnd offTheGridEnd;

    @Nullable
    public final Discard offTheGridDiscard;

    /**
     * The one-field rule is not checked here, only in Builder.build(), so an instance made by
     * calling this constructor directly can hold any combination.
     */
    public OffTheGridEventProperty(Builder builder) {
        this.offTheGridStart = builder.offTheGridStart;
        this.offTheGridEnd = builder.offTheGridEnd;
        this.offTheGridDiscard = builder.offTheGridDiscard;
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (!(o instanceof OffTheGridEventProperty)) return false;
        OffTheGridEventProperty that = (OffTheGridEventProperty) o;
        return (this.offTheGridStart == that.offTheGridStart || (this.offTheGridStart != null && this.offTheGridStart.equals(that.offTheGridStart)))
            && (this.offTheGridEnd == that.offTheGridEnd || (this.offTheGridEnd != null && this.offTheGridEnd.equals(that.offTheGridEnd)))
            && (this.offTheGridDiscard == that.offTheGridDiscard || (this.offTheGridDiscard != null && this.offTheGridDiscard.equals(that.offTheGridDiscard)));
    }

    @Override
    public int hashCode() {
        // A null field XORs in 0, so for a built instance two of the three steps only multiply.
        // The result therefore depends on which slot holds the value as well as on the value
        // itself.
        int builder = 0x01000193;
        builder ^= ((this.offTheGridStart == null) ? 0 : this.offTheGridStart.hashCode());
        builder *= 0x811c9dc5;
        builder ^= ((this.offTheGridEnd == null) ? 0 : this.offTheGridEnd.hashCode());
        builder *= 0x811c9dc5;
        builder ^= ((this.offTheGridDiscard == null) ? 0 : this.offTheGridDiscard.hashCode());
        builder *= 0x811c9dc5;
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("OffTheGridEventProperty{");

        builder
            .append("offthegrid_start=")
            .append(offTheGridStart);
        builder
            .append(", offthegrid_end=")
            .append(offTheGridEnd);
        builder
            .append(", offthegrid_discard=")
            .append(offTheGridDiscard);

        return builder.append('}').toString();
    }

    public static final class Builder implements StructBuilder<OffTheGridEventProperty> {
        public OffTheGridStart offTheGridStart;

        public OffTheGridEnd offTheGridEnd;

        public Discard offTheGridDiscard;

        public Builder() {
        }

        public Builder(@NonNull OffTheGridEventProperty source) {
            this.offTheGridStart = source.offTheGridStart;
            this.offTheGridEnd = source.offTheGridEnd;
            this.offTheGridDiscard = source.offTheGridDiscard;
        }

        /**
         * Setting one alternative does not clear the others; to switch from start to end, set
         * start back to null, or build() counts two fields.
         */
        public Builder offTheGridStart(@Nullable OffTheGridStart offTheGridStart) {
            this.offTheGridStart = offTheGridStart;
            return this;
        }

        public Builder offTheGridEnd(@Nullable OffTheGridEnd offTheGridEnd) {
            this.offTheGridEnd = offTheGridEnd;
            return this;
        }

        public Builder offTheGridDiscard(@Nullable Discard offTheGridDiscard) {
            this.offTheGridDiscard = offTheGridDiscard;
            return this;
        }

        @Override
        public OffTheGridEventProperty build() {
            // A union must have exactly one field set.
            int count = 0;

            if (offTheGridStart != null) {
                ++count;
            }
            if (offTheGridEnd != null) {
                ++count;
            }
            if (offTheGridDiscard != null) {
                ++count;
            }

            // Example: start and end both non-null give count 2 and the message "Invalid union; 2
            // field(s) were set". A fresh or reset builder gives count 0 and also throws.
            if (count != 1) {
                throw new IllegalStateException("Invalid union; " + count + " field(s) were set");
            }

            return new OffTheGridEventProperty(this);
        }

        @Override
        public void reset() {
            // After reset() the builder is in the zero-field state, so build() throws until one
            // alternative is set again.
            this.offTheGridStart = null;
            this.offTheGridEnd = null;
            this.offTheGridDiscard = null;
        }
    }
}
