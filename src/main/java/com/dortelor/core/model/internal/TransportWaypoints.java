/*
 * Holds a batch of waypoints together with one Long baseTimestamp, built through the nested
 * Builder and serialized by TransportWaypointsAdapter. The object exposes its list read-only, but
 * that list is a view over the list the builder held, not a copy. equals, hashCode and toString
 * cover the timestamp and the whole list, relying on TransportWaypoint's own equals and hashCode
 * for the elements.
 */
package com.dortelor.core.model.internal;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import formatting.DataClassToStringHelper;

/**
 * Batch of waypoints sharing one baseTimestamp. Both fields are required and are checked only in
 * Builder.build().
 */
public final class TransportWaypoints implements com.microsoft.thrifty.Struct {
    public static final Adapter<TransportWaypoints, Builder> ADAPTER = new TransportWaypointsAdapter();

    @NonNull
    public final Long baseTimestamp;

    @NonNull
    public final List<TransportWaypoint> waypoints;

    /**
     * unmodifiableList only blocks writes through this field; adding to the list that was passed
     * to setWaypoints after build() still changes this object's waypoints, equals and hashCode.
     */
    public TransportWaypoints(Builder builder) {
        this.baseTimestamp = builder.baseTimestamp;
        this.waypoints = Collections.unmodifiableList(builder.waypoints);
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (!(other instanceof TransportWaypoints)) {
            return false;
        } else {
            TransportWaypoints that = (TransportWaypoints) other;
            // List equality goes element by element in order, so the same waypoints in a different
            // order are not equal.
            return (this.baseTimestamp == that.baseTimestamp || this.baseTimestamp.equals(that.baseTimestamp))
                && (this.waypoints == that.waypoints || this.waypoints.equals(that.waypoints));
        }
    }

    @Override
    public int hashCode() {
        // Uses the same seed, XOR and multiply steps as TransportWaypoint, with the list's hash
        // built from each waypoint's hashCode in order.
        int h = 16777619;
        h = h ^ this.baseTimestamp.hashCode();
        h *= -2128831035;
        h ^= this.waypoints.hashCode();
        h *= -2128831035;
        return h;
    }

    @Override
    public String toString() {
        return DataClassToStringHelper.appendAndBuild(new StringBuilder("TransportWaypoints{base_timestamp=")
                .append(this.baseTimestamp)
                .append(", waypoints="), this.waypoints, "}");
    }

    public static final class Builder implements com.microsoft.thrifty.StructBuilder<TransportWaypoints> {
        /**
         * Public fields allow setting null or sharing a list without the setters' checks; build()
         * still rejects null.
         */
        public Long baseTimestamp;
        public List<TransportWaypoint> waypoints;

        public Builder() {
        }

        public Builder(@NonNull TransportWaypoints source) {
            this.baseTimestamp = source.baseTimestamp;
            // Reuses the source's read-only list, which build() wraps again. Calling add on this
            // builder's waypoints throws UnsupportedOperationException.
            this.waypoints = source.waypoints;
        }

        public Builder setBaseTimestamp(@NonNull Long baseTimestamp) {
            if (baseTimestamp == null) {
                throw new NullPointerException("Required field 'base_timestamp' cannot be null");
            } else {
                this.baseTimestamp = baseTimestamp;
                return this;
            }
        }

        /**
         * Stores the list reference as given, so later changes by the caller show through the
         * built object; an empty list is accepted.
         */
        public Builder setWaypoints(@NonNull List<TransportWaypoint> waypoints) {
            if (waypoints == null) {
                throw new NullPointerException("Required field 'waypoints' cannot be null");
            } else {
                this.waypoints = waypoints;
                return this;
            }
        }

        @Override
        public void reset() {
            this.baseTimestamp = null;
            this.waypoints = null;
        }

        /**
         * baseTimestamp is checked before waypoints, so when both are missing the message names
         * base_timestamp.
         */
        @Override
        public TransportWaypoints build() {
            if (this.baseTimestamp == null) {
                throw new IllegalStateException("Required field 'base_timestamp' is missing");
            } else if (this.waypoints == null) {
                throw new IllegalStateException("Required field 'waypoints' is missing");
            } else {
                return new TransportWaypoints(this);
            }
        }
    }
}
