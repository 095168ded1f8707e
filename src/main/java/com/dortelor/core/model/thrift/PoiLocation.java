/*
 * Holds a point-of-interest location as three required final fields: a significance string, one
 * PoiPlace and a list of candidate PoiPlace values. Values are collected in Builder, whose setters
 * reject null and whose build() checks all three before calling the private constructor; write()
 * hands the struct to the shared ADAPTER. equals and hashCode compare and mix the fields in the
 * same order.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;
import java.io.IOException;
import java.util.List;

/**
 * Where a point of interest lies: its significance, its place and the candidate places.
 */
public final class PoiLocation implements Struct {
    public static final Adapter<PoiLocation, Builder> ADAPTER = new PoiLocationAdapter();

    @NonNull
    public final String significance;

    @NonNull
    public final PoiPlace place;

    @NonNull
    public final List<PoiPlace> placeCandidates;

    /**
     * Only build() calls this, after checking all three fields, so every instance has them
     * non-null. The list is kept as the same object, not copied, so later changes to it show up
     * here.
     */
    private PoiLocation(Builder builder) {
        this.significance = builder.significance;
        this.place = builder.place;
        this.placeCandidates = builder.placeCandidates;
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (!(other instanceof PoiLocation)) return false;
        PoiLocation that = (PoiLocation) other;
        // Each term holds when both sides are the same reference or this side's equals accepts the
        // other side; List.equals compares the candidates in order.
        return (this.significance == that.significance || (this.significance != null && this.significance.equals(that.significance)))
            && (this.place == that.place || (this.place != null && this.place.equals(that.place)))
            && (this.placeCandidates == that.placeCandidates || (this.placeCandidates != null && this.placeCandidates.equals(that.placeCandidates)));
    }

    @Override
    public int hashCode() {
        // Seed 16777619; each field's hash is XORed in, then multiplied by 0x811c9dc5, which as an
        // int is -2128831035, with overflow wrapping. Reordering the fields would change every
        // hash.
        int code = 16777619;
        code ^= (this.significance == null) ? 0 : this.significance.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.place == null) ? 0 : this.place.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.placeCandidates == null) ? 0 : this.placeCandidates.hashCode();
        code *= 0x811c9dc5;
        return code;
    }

    @Override
    public String toString() {
        // Uses the snake_case name place_candidates, and prints place and the list through their
        // own toString.
        return "PoiLocation{"
            + "significance=" + this.significance
            + ", place=" + this.place
            + ", place_candidates=" + this.placeCandidates
            + "}";
    }

    public static final class Builder implements StructBuilder<PoiLocation> {
        public String significance;
        public PoiPlace place;
        public List<PoiPlace> placeCandidates;

        public Builder() {
        }

        public Builder(@NonNull PoiLocation source) {
            this.significance = source.significance;
            this.place = source.place;
            this.placeCandidates = source.placeCandidates;
        }

        /**
         * Setters throw NullPointerException at once on null; a field that is never set fails
         * later, in build(), with IllegalStateException.
         */
        public Builder setSignificance(@NonNull String significance) {
            if (significance == null) {
                throw new NullPointerException("Required field 'significance' cannot be null");
            }
            this.significance = significance;
            return this;
        }

        public Builder setPlace(@NonNull PoiPlace place) {
            if (place == null) {
                throw new NullPointerException("Required field 'place' cannot be null");
            }
            this.place = place;
            return this;
        }

        public Builder setPlaceCandidates(@NonNull List<PoiPlace> placeCandidates) {
            if (placeCandidates == null) {
                throw new NullPointerException("Required field 'place_candidates' cannot be null");
            }
            this.placeCandidates = placeCandidates;
            return this;
        }

        @Override
        public PoiLocation build() {
            // Checks run in field order, so with everything missing the message names
            // significance.
            if (this.significance == null) {
                throw new IllegalStateException("Required field 'significance' is missing");
            }
            if (this.place == null) {
                throw new IllegalStateException("Required field 'place' is missing");
            }
            if (this.placeCandidates == null) {
                throw new IllegalStateException("Required field 'place_candidates' is missing");
            }
            return new PoiLocation(this);
        }

        @Override
        public void reset() {
            // Clears all three, so build() fails until each is set again.
            this.significance = null;
            this.place = null;
            this.placeCandidates = null;
        }
    }
}
