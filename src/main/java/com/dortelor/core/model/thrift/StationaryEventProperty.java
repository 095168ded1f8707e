/*
 * Holds one of four alternatives as an immutable Thrift union: a stationary start, a stationary
 * end, a waypoint or a discard. The nested builder accepts any combination, but build() counts the
 * non-null members and refuses anything other than one. Every struct build() returns therefore has
 * one populated member and three nulls. equals, hashCode and toString treat every member as
 * nullable, and serialization goes through the shared ADAPTER.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class StationaryEventProperty
        implements Struct {

	@Nullable
    public final StationaryStart stationaryStart;
    @Nullable
    public final StationaryEnd stationaryEnd;
    @Nullable
    public final Waypoint waypoint;
    @Nullable
    public final Discard stationaryDiscard;

    public StationaryEventProperty(StationaryEventPropertyBuilder builder) {
		stationaryStart = builder.stationaryStart;
		stationaryEnd = builder.stationaryEnd;
		waypoint = builder.waypoint;
		stationaryDiscard = builder.stationaryDiscard;
	}

    public static final Adapter<StationaryEventProperty, StationaryEventPropertyBuilder> ADAPTER = new StationaryEventPropertyAdapter();

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (!(other instanceof StationaryEventProperty)) return false;
        StationaryEventProperty that = (StationaryEventProperty) other;
        // Members are compared pairwise with the null-safe rule, so a start-only union never
        // equals an end-only one: on each side a null meets the other's value.
        return (this.stationaryStart == that.stationaryStart || (this.stationaryStart != null && this.stationaryStart.equals(that.stationaryStart)))
         && (this.stationaryEnd == that.stationaryEnd || (this.stationaryEnd != null && this.stationaryEnd.equals(that.stationaryEnd)))
         && (this.waypoint == that.waypoint || (this.waypoint != null && this.waypoint.equals(that.waypoint)))
         && (this.stationaryDiscard == that.stationaryDiscard || (this.stationaryDiscard != null && this.stationaryDiscard.equals(that.stationaryDiscard)));
    }

    @Override
    public int hashCode() {
        // Each member contributes its hash, or 0 when null, XORed in and multiplied by a constant
        // in declaration order. The slot that holds the value therefore affects the result.
        int code = 16777619;
        code ^= (this.stationaryStart == null) ? 0 : this.stationaryStart.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.stationaryEnd == null) ? 0 : this.stationaryEnd.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.waypoint == null) ? 0 : this.waypoint.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.stationaryDiscard == null) ? 0 : this.stationaryDiscard.hashCode();
        code *= 0x811c9dc5;
        return code;
    }

    @Override
    public String toString() {
        return "StationaryEventProperty{"
             + "stationary_start=" + this.stationaryStart
             + ", stationary_end=" + this.stationaryEnd
             + ", waypoint=" + this.waypoint
             + ", stationary_discard=" + this.stationaryDiscard
             + "}";
    }

    public static final class StationaryEventPropertyBuilder
            implements StructBuilder<StationaryEventProperty> {
    	public StationaryStart stationaryStart;
        public StationaryEnd stationaryEnd;
        public Waypoint waypoint;
        public Discard stationaryDiscard;

        public StationaryEventPropertyBuilder() {
		}

        /**
         * Copies all four references, preserving which alternative is set, so the copied builder
         * can build again without changes.
         */
        public StationaryEventPropertyBuilder(@NonNull StationaryEventProperty struct) {
			this.stationaryStart = struct.stationaryStart;
			this.stationaryEnd = struct.stationaryEnd;
			this.waypoint = struct.waypoint;
			this.stationaryDiscard = struct.stationaryDiscard;
		}

        /**
         * Setters do not clear the other members. To switch alternatives, set the old one to null
         * or call reset() first, or build() will count two fields.
         */
        public StationaryEventPropertyBuilder setStationaryStart(@Nullable StationaryStart value) {
			this.stationaryStart = value;
			return this;
		}

        public StationaryEventPropertyBuilder setStationaryEnd(@Nullable StationaryEnd value) {
			this.stationaryEnd = value;
			return this;
		}

        public StationaryEventPropertyBuilder setWaypoint(@Nullable Waypoint value) {
			this.waypoint = value;
			return this;
		}

        public StationaryEventPropertyBuilder setStationaryDiscard(@Nullable Discard value) {
			this.stationaryDiscard = value;
			return this;
		}

        /**
         * Clears all four members so the builder can be reused; build() then throws until one
         * alternative is set.
         */
        @Override
        public void reset() {
            this.stationaryStart = null;
            this.stationaryEnd = null;
            this.waypoint = null;
            this.stationaryDiscard = null;
        }

        @Override
        public StationaryEventProperty build() {
		    // Counts non-null members; only a count of exactly 1 reaches the constructor. With
		    // stationaryStart and waypoint both set, fields is 2 and the message reads "Invalid
		    // union; 2 field(s) were set". With nothing set it reports 0.
		    int fields = 0;
		    if (this.stationaryStart != null) { fields++; }
		    if (this.stationaryEnd != null) { fields++; }
		    if (this.waypoint != null) { fields++; }
		    if (this.stationaryDiscard != null) { fields++; }
		    if (fields != 1) {
		        throw new IllegalStateException("Invalid union; " + fields + " field(s) were set");
		    }
			return new StationaryEventProperty(this);
        }
    }
}
