/*
 * Thrift union wrapping one trip event: a trip start, trip end, waypoint, motion activity event,
 * crash event or discard. All six fields are nullable on the class, but
 * TripEventPropertyBuilder.build counts the set ones and builds only when exactly one is set.
 * Which field is non-null therefore tells what kind of event a built value holds. Serialization is
 * delegated to the shared ADAPTER, and equals, hashCode and toString cover all six fields.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class TripEventProperty implements Struct {
    public static final Adapter<TripEventProperty, TripEventPropertyBuilder> ADAPTER = new
            TripEventPropertyAdapter();
    @Nullable
    public final TripStart tripStart;
    @Nullable
    public final TripEnd tripEnd;
    @Nullable
    public final Waypoint waypoint;
    @Nullable
    public final MotionActivityEvent motionActivityEvent;
    @Nullable
    public final CrashEvent crashEvent;
    @Nullable
    public final Discard tripDiscard;


    /**
     * Copies references to the nested structs, so the new instance shares them with the builder.
     * It does not recheck the one-field rule, which only build enforces.
     */
    public TripEventProperty(TripEventPropertyBuilder builder) {
        this.tripStart = builder.tripStart;
        this.tripEnd = builder.tripEnd;
        this.waypoint = builder.waypoint;
        this.motionActivityEvent = builder.motionActivityEvent;
        this.crashEvent = builder.crashEvent;
        this.tripDiscard = builder.tripDiscard;

    }

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }


    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (other instanceof TripEventProperty) {
            TripEventProperty that = (TripEventProperty) other;
            // Null-safe per field, with both null counting as equal. When each side has exactly
            // one field set, two values match only if the same field is set and its nested values
            // are equal.
            return (this.tripStart == that.tripStart || (this.tripStart != null && this.tripStart
                    .equals(that.tripStart)))
                    && (this.tripEnd == that.tripEnd || (this.tripEnd != null && this.tripEnd
                    .equals(that.tripEnd)))
                    && (this.waypoint == that.waypoint || (this.waypoint != null && this.waypoint
                    .equals(that.waypoint)))
                    && (this.motionActivityEvent == that.motionActivityEvent || (this
                    .motionActivityEvent != null && this.motionActivityEvent.equals
                    (that.motionActivityEvent)))
                    && (this.crashEvent == that.crashEvent || (this.crashEvent != null && this
                    .crashEvent.equals(that.crashEvent)))
                    && (this.tripDiscard == that.tripDiscard || (this.tripDiscard != null && this
                    .tripDiscard.equals(that.tripDiscard)));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // XORs each field's hash into the running value and then multiplies by a fixed constant,
        // for all six fields in order. The five unset fields each XOR 0 but are still multiplied,
        // so the slot that holds the event affects the result.
        int hashCode = 16777619;
        hashCode ^= (this.tripStart == null) ? 0 : this.tripStart.hashCode();
        hashCode *= 0x811C9DC5;
        hashCode ^= (this.tripEnd == null) ? 0 : this.tripEnd.hashCode();
        hashCode *= 0x811C9DC5;
        hashCode ^= (this.waypoint == null) ? 0 : this.waypoint.hashCode();
        hashCode *= 0x811C9DC5;
        hashCode ^= (this.motionActivityEvent == null) ? 0 : this.motionActivityEvent.hashCode();
        hashCode *= 0x811C9DC5;
        hashCode ^= (this.crashEvent == null) ? 0 : this.crashEvent.hashCode();
        hashCode *= 0x811C9DC5;
        hashCode ^= (this.tripDiscard == null) ? 0 : this.tripDiscard.hashCode();
        hashCode *= 0x811C9DC5;
        return hashCode;
    }

    @Override
    public String toString() {
        // Prints all six slots, with null for the five unset ones of a built union.
        StringBuilder builder = new StringBuilder("TripEventProperty{");
        builder.append("trip_start=").append(tripStart);
        builder.append(", trip_end=").append(tripEnd);
        builder.append(", waypoint=").append(waypoint);
        builder.append(", motion_activity_event=").append(motionActivityEvent);
        builder.append(", crash_event=").append(crashEvent);
        builder.append(", trip_discard=").append(tripDiscard);
        builder.append("}");
        return builder.toString();
    }

    public static final class TripEventPropertyBuilder implements StructBuilder<TripEventProperty> {
        public TripStart tripStart;
        public TripEnd tripEnd;
        public Waypoint waypoint;
        public MotionActivityEvent motionActivityEvent;
        public CrashEvent crashEvent;
        public Discard tripDiscard;


        public TripEventPropertyBuilder() {
        }

        /**
         * Starts from an existing union, so the source's set field is already non-null. Setting a
         * different field without clearing the old one makes build fail with a count of 2.
         */
        public TripEventPropertyBuilder(@NonNull TripEventProperty source) {
            this.tripStart = source.tripStart;
            this.tripEnd = source.tripEnd;
            this.waypoint = source.waypoint;
            this.motionActivityEvent = source.motionActivityEvent;
            this.crashEvent = source.crashEvent;
            this.tripDiscard = source.tripDiscard;
        }

        /**
         * Setters do not clear the other fields. To switch the event kind, null the old field or
         * call reset first.
         */
        public TripEventPropertyBuilder setTripStart( @Nullable TripStart tripStart) {

            this.tripStart = tripStart;
            return this;
        }

        public TripEventPropertyBuilder setTripEnd( @Nullable TripEnd tripEnd) {

            this.tripEnd = tripEnd;
            return this;
        }

        public TripEventPropertyBuilder setWaypoint( @Nullable Waypoint waypoint) {

            this.waypoint = waypoint;
            return this;
        }

        public TripEventPropertyBuilder setMotionActivityEvent( @Nullable MotionActivityEvent
                                                                        motionActivityEvent) {

            this.motionActivityEvent = motionActivityEvent;
            return this;
        }

        public TripEventPropertyBuilder setCrashEvent( @Nullable CrashEvent crashEvent) {

            this.crashEvent = crashEvent;
            return this;
        }

        public TripEventPropertyBuilder setTripDiscard( @Nullable Discard tripDiscard) {

            this.tripDiscard = tripDiscard;
            return this;
        }


        /**
         * Nulls all six fields; a build right after reset fails with "Invalid union; 0 field(s)
         * were set".
         */
        @Override
        public void reset() {
            this.tripStart = null;
            this.tripEnd = null;
            this.waypoint = null;
            this.motionActivityEvent = null;
            this.crashEvent = null;
            this.tripDiscard = null;

        }
        @Override
        public TripEventProperty build() {
            // A union: exactly one field must be set.
            int nonNullCount = 0;
            // Each non-null field adds one. For example, tripStart and waypoint both set give 2,
            // and the check below throws with that count.
            nonNullCount += tripStart != null ? 1 : 0;
            nonNullCount += tripEnd != null ? 1 : 0;
            nonNullCount += waypoint != null ? 1 : 0;
            nonNullCount += motionActivityEvent != null ? 1 : 0;
            nonNullCount += crashEvent != null ? 1 : 0;
            nonNullCount += tripDiscard != null ? 1 : 0;
            // Both zero and two or more fail, so the builder yields a value only when exactly one
            // event slot is filled.
            if (nonNullCount != 1) {
                throw new IllegalStateException("Invalid union; " + nonNullCount + " field(s) were set");
            }


            return new TripEventProperty(this);
        }
    }

}
