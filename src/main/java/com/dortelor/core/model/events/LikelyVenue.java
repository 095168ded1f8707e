/*
 * Holds an immutable pair of a venue id and a likelihood as a Thrifty struct. Instances are made
 * through Builder. Its setters reject null, and build() refuses to run until both fields are set,
 * so a built instance never has a null field. The equals, hashCode and toString methods rely on
 * that. Serialization is delegated to the shared ADAPTER.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class LikelyVenue implements Struct {
    public static final Adapter<LikelyVenue, Builder> ADAPTER = new LikelyVenueAdapter();

    public final @NonNull Long venueId;

    public final @NonNull Double likelihood;

    public LikelyVenue(Builder builder) {
        this.venueId = builder.venueId;
        this.likelihood = builder.likelihood;
    }

    @Override
    public void write(Protocol p) throws IOException {
        ADAPTER.write(p, this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!(o instanceof LikelyVenue)) {
            return false;
        }
        LikelyVenue that = (LikelyVenue) o;
        // The == test catches the same boxed object. Otherwise equals compares values, so two
        // separately boxed Long 7 values still match. No null guard is needed because build()
        // ensures both fields are set.
        return (this.venueId == that.venueId || (this.venueId.equals(that.venueId)))
            && (this.likelihood == that.likelihood || (this.likelihood.equals(that.likelihood)));
    }

    @Override
    public int hashCode() {
        // Starts from a fixed seed, then for each field XORs in its hash and multiplies by a fixed
        // odd constant. Int overflow wraps, and field order matters, so swapping the two values
        // changes the result.
        int r = 0x1000193;
        r = r ^ this.venueId.hashCode();
        r *= 0x811c9dc5;
        r = r ^ this.likelihood.hashCode();
        r *= 0x811c9dc5;
        return r;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("LikelyVenue{");
        b.append("venue_id=");
        b.append(this.venueId);
        b.append(", likelihood=");
        b.append(this.likelihood);
        b.append("}");
        return b.toString();
    }

    public static final class Builder implements StructBuilder<LikelyVenue> {
        public Long venueId;

        public Double likelihood;

        public Builder() {
        }

        public Builder setVenueId(@NonNull Long venueId) {
            if (venueId == null) {
                throw new NullPointerException("Required field 'venue_id' cannot be null");
            }
            this.venueId = venueId;
            return this;
        }

        /**
         * Sets all the fields inherited from {@code struct}.
         */
        public Builder(@NonNull LikelyVenue struct) {
            this.venueId = struct.venueId;
            this.likelihood = struct.likelihood;
        }

        public Builder setLikelihood(@NonNull Double likelihood) {
            if (likelihood == null) {
                throw new NullPointerException("Required field 'likelihood' cannot be null");
            }
            this.likelihood = likelihood;
            return this;
        }

        @Override
        public LikelyVenue build() {
            // The fields are public, so they can be assigned directly past the setters. These
            // checks catch a missing value at build time, reporting venue_id first.
            if (venueId == null) {
                throw new IllegalStateException("Required field 'venue_id' is missing");
            }
            if (likelihood == null) {
                throw new IllegalStateException("Required field 'likelihood' is missing");
            }
            return new LikelyVenue(this);
        }

        @Override
        public void reset() {
            // Clears both fields so the builder can be reused; build() then fails until both are
            // set again.
            this.venueId = null;
            this.likelihood = null;
        }
    }
}
