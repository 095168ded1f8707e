/*
 * Immutable venue entry: a required 64-bit id, a required string-to-string tag map and an optional
 * one-byte hectoLikelihood. It is built through VenueBuilder, whose build() demands both id and
 * tags. The constructor wraps the tag map read-only, and equals and hashCode take in the map's
 * contents.
 */
package com.dortelor.core.model.thrift.timelinemarkers.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

import protocol.ProtocolUtils;

public final class Venue implements Struct {
    public static final Adapter<Venue, VenueBuilder> ADAPTER = new VenueAdapter();
    @NonNull
    public final Long id;
    @NonNull
    public final Map<String, String> tags;
    @Nullable
    public final Byte hectoLikelihood;

    /**
     * Precondition: builder.tags is non-null, which build() checks; Collections.unmodifiableMap
     * throws NullPointerException on null.
     */
    public Venue(VenueBuilder builder) {
        this.id = builder.id;
        // The wrapper is a read-only view, not a copy, so later changes to the map that was passed
        // to setTags still show through this field.
        this.tags = Collections.unmodifiableMap(builder.tags);
        this.hectoLikelihood = builder.hectoLikelihood;
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof Venue)) {
            return false;
        }
        Venue that = (Venue) other;
        // tags compare by content through Map.equals, so entry order does not matter; id uses
        // Long.equals.
        return (this.id == that.id || this.id.equals(that.id)) && (this.tags == that.tags || this.tags.equals(that.tags)) && (this.hectoLikelihood == that.hectoLikelihood || (this.hectoLikelihood != null && this.hectoLikelihood.equals(that.hectoLikelihood)));
    }

    @Override
    public int hashCode() {
        // The map enters through Map.hashCode, which sums its entry hashes, so equal maps hash
        // alike whatever their order.
        return (((((16777619 ^ this.id.hashCode()) * -2128831035) ^ this.tags.hashCode()) * -2128831035) ^ (this.hectoLikelihood == null ? 0 : this.hectoLikelihood.hashCode())) * -2128831035;
    }

    @Override
    public String toString() {
        StringBuilder r = new StringBuilder("Venue{").append("id=");
        r.append(this.id);
        r.append(", tags=");
        // The tag map prints through its own toString.
        r.append(this.tags);
        r.append(", hecto_likelihood=");
        return ProtocolUtils.finishToString(r, this.hectoLikelihood, "}");
    }

    public static final class VenueBuilder implements StructBuilder<Venue> {
        public Long id;
        public Map<String, String> tags;
        public Byte hectoLikelihood;

        public VenueBuilder() {
        }

        /**
         * Shares the source's read-only tag view; build() wraps it again, and replacing tags on
         * this builder leaves the source unchanged.
         */
        public VenueBuilder(@NonNull Venue source) {
            this.id = source.id;
            this.tags = source.tags;
            this.hectoLikelihood = source.hectoLikelihood;
        }

        public VenueBuilder setId(@NonNull Long id) {
            if (id != null) {
                this.id = id;
                return this;
            }
            throw new NullPointerException("Required field 'id' cannot be null");
        }

        /**
         * Null is rejected; an empty map is accepted and is written as a map with zero entries.
         */
        public VenueBuilder setTags(@NonNull Map<String, String> tags) {
            if (tags != null) {
                this.tags = tags;
                return this;
            }
            throw new NullPointerException("Required field 'tags' cannot be null");
        }

        public VenueBuilder setHectoLikelihood(@Nullable Byte hectoLikelihood) {
            this.hectoLikelihood = hectoLikelihood;
            return this;
        }

        @Override
        public void reset() {
            this.id = null;
            this.tags = null;
            this.hectoLikelihood = null;
        }

        @Override
        public Venue build() {
            if (this.id == null) {
                throw new IllegalStateException("Required field 'id' is missing");
            } else if (this.tags != null) {
                return new Venue(this);
            } else {
                throw new IllegalStateException("Required field 'tags' is missing");
            }
        }
    }
}
