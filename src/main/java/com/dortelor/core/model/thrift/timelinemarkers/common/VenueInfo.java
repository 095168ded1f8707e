/*
 * Immutable summary of a venue decision: an optional chosen Venue, an optional list of candidate
 * Venues, a required one-byte significance and an optional provider byte. build() enforces only
 * significance. The constructor wraps a non-null candidate list read-only and keeps null as null,
 * so an absent list and an empty list stay distinct. equals and hashCode recurse into Venue's own
 * methods and into List's element-wise versions.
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
import java.util.List;

import protocol.ProtocolUtils;

public final class VenueInfo implements Struct {
    /**
     * Shared adapter used by write(); it is created once when the class loads.
     */
    public static final Adapter<VenueInfo, VenueInfoBuilder> ADAPTER = new VenueInfoAdapter();
    @Nullable
    public final Venue chosen;
    @Nullable
    public final List<Venue> candidates;
    @NonNull
    public final Byte significance;
    @Nullable
    public final Byte provider;

    public VenueInfo(VenueInfoBuilder builder) {
        this.chosen = builder.chosen;
        // Null stays null rather than becoming an empty list. A non-null list is wrapped as a
        // read-only view, not copied, so later changes to the builder's list show through.
        this.candidates = builder.candidates == null ? null : Collections.unmodifiableList(builder.candidates);
        this.significance = builder.significance;
        this.provider = builder.provider;
    }

    @Override // com.microsoft.thrifty.Struct
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof VenueInfo)) {
            return false;
        }
        VenueInfo that = (VenueInfo) other;
        // Candidates compare element by element in order through List.equals, so the same venues
        // in another order are unequal. significance is compared directly because build()
        // guarantees it.
        return (this.chosen == that.chosen || (this.chosen != null && this.chosen.equals(that.chosen))) && (this.candidates == that.candidates || (this.candidates != null && this.candidates.equals(that.candidates))) && ((this.significance == that.significance || this.significance.equals(that.significance)) && (this.provider == that.provider || (this.provider != null && this.provider.equals(that.provider))));
    }

    @Override // java.lang.Object
    public int hashCode() {
        // chosen and candidates hash through Venue.hashCode and List.hashCode, and a null field
        // adds 0.
        return (((((((16777619 ^ (this.chosen == null ? 0 : this.chosen.hashCode())) * -2128831035) ^ (this.candidates == null ? 0 : this.candidates.hashCode())) * -2128831035) ^ this.significance.hashCode()) * -2128831035) ^ (this.provider == null ? 0 : this.provider.hashCode())) * -2128831035;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder r = new StringBuilder("VenueInfo{").append("chosen=");
        r.append(this.chosen);
        r.append(", candidates=");
        // Venue entries print through Venue.toString, so nested ids and tags appear inline.
        r.append(this.candidates);
        r.append(", significance=");
        r.append(this.significance);
        r.append(", provider=");
        return ProtocolUtils.finishToString(r, this.provider, "}");
    }

    public static final class VenueInfoBuilder implements StructBuilder<VenueInfo> {
        public Venue chosen;
        public List<Venue> candidates;
        public Byte significance;
        public Byte provider;

        public VenueInfoBuilder() {
        }

        /**
         * Copies references, including the source's read-only candidate view, which build() wraps
         * again.
         */
        public VenueInfoBuilder(@NonNull VenueInfo source) {
            this.chosen = source.chosen;
            this.candidates = source.candidates;
            this.significance = source.significance;
            this.provider = source.provider;
        }

        public VenueInfoBuilder setChosen(@Nullable Venue chosen) {
            this.chosen = chosen;
            return this;
        }

        /**
         * Optional: null means no candidate list, which stays distinct from an empty one.
         */
        public VenueInfoBuilder setCandidates(@Nullable List<Venue> candidates) {
            this.candidates = candidates;
            return this;
        }

        /**
         * The only required field; null throws NullPointerException here.
         */
        public VenueInfoBuilder setSignificance(@NonNull Byte significance) {
            if (significance != null) {
                this.significance = significance;
                return this;
            }
            throw new NullPointerException("Required field 'significance' cannot be null");
        }

        public VenueInfoBuilder setProvider(@Nullable Byte provider) {
            this.provider = provider;
            return this;
        }

        @Override // com.microsoft.thrifty.StructBuilder
        public void reset() {
            this.chosen = null;
            this.candidates = null;
            this.significance = null;
            this.provider = null;
        }

        @Override // com.microsoft.thrifty.StructBuilder
        public VenueInfo build() {
            if (this.significance != null) {
                return new VenueInfo(this);
            }
            throw new IllegalStateException("Required field 'significance' is missing");
        }
    }
}
