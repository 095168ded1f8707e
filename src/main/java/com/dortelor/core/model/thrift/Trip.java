/*
 * Immutable Thrift struct for a trip. It has five required fields: id, start and stop times, and
 * the open and close triggers. It also has fourteen optional ones holding sensor series,
 * waypoints, events, metadata and byte cause codes. TripBuilder.build() is the path that checks
 * the required fields, and the constructor wraps each collection in an unmodifiable view.
 * Serialization goes through the TripAdapter held in ADAPTER. equals, hashCode and toString cover
 * every field and treat the required ones as non-null.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import util.ToStringHelper;

public final class Trip implements Struct {
    /**
     * This one adapter instance serves write() below and any caller reading a Trip from a
     * Protocol.
     */
    public static final Adapter<Trip, TripBuilder> ADAPTER = new TripAdapter();

    /**
     * The required fields are guaranteed set when the instance comes from build(). That is why
     * equals and hashCode dereference them without null checks.
     */
    @NonNull
    public final String tripId;

    @NonNull
    public final Long startTime;

    @NonNull
    public final Long stopTime;

    @NonNull
    public final DetectionTrigger tripOpenTrigger;

    @NonNull
    public final DetectionTrigger tripCloseTrigger;

    /**
     * From here on, fields may be null when not supplied. In equals, null is a different value
     * from an empty collection.
     */
    @Nullable
    public final TransportMode transportModeHint;

    @Nullable
    public final List<TimeSeries> sensorData;

    @Nullable
    public final List<Waypoint> waypoints;

    @Nullable
    public final List<MotionActivityEvent> motionActivities;

    @Nullable
    public final Map<String, String> metadata;

    /**
     * Kept boxed so that null can mark the code as absent.
     */
    @Nullable
    public final Byte closeReason;

    /**
     * Only the outer map is wrapped unmodifiable. The inner lists keep whatever mutability they
     * were given.
     */
    @Nullable
    public final Map<String, List<M7DataCollection>> m7Data;

    @Nullable
    public final List<CallEvent> calls;

    @Nullable
    public final List<ScreenEvent> screenEvents;

    @Nullable
    public final Byte tripStartCause;

    @Nullable
    public final Byte tripStopCause;

    @Nullable
    public final List<CrashEvent> crashEvents;

    @Nullable
    public final Boolean sensorDataInStore;

    @Nullable
    public final String reference;

    /**
     * Copies references from the builder without validating anything. Calling this constructor
     * directly, instead of build(), can produce a Trip with null required fields.
     */
    public Trip(TripBuilder builder) {
        this.tripId = builder.tripId;
        this.startTime = builder.startTime;
        this.stopTime = builder.stopTime;
        this.tripOpenTrigger = builder.tripOpenTrigger;
        this.tripCloseTrigger = builder.tripCloseTrigger;
        this.transportModeHint = builder.transportModeHint;
        // Collections.unmodifiableList returns a read-only view, not a copy. Later changes to the
        // builder's list through another reference show up in this Trip. Mutation through the
        // Trip's field throws UnsupportedOperationException.
        this.sensorData = builder.sensorData == null
            ? null
            : Collections.unmodifiableList(builder.sensorData);
        this.waypoints = builder.waypoints == null
            ? null
            : Collections.unmodifiableList(builder.waypoints);
        this.motionActivities = builder.motionActivities == null
            ? null
            : Collections.unmodifiableList(builder.motionActivities);
        this.metadata = builder.metadata == null
            ? null
            : Collections.unmodifiableMap(builder.metadata);
        this.closeReason = builder.closeReason;
        this.m7Data = builder.m7Data == null
            ? null
            : Collections.unmodifiableMap(builder.m7Data);
        this.calls = builder.calls == null
            ? null
            : Collections.unmodifiableList(builder.calls);
        this.screenEvents = builder.screenEvents == null
            ? null
            : Collections.unmodifiableList(builder.screenEvents);
        this.tripStartCause = builder.tripStartCause;
        this.tripStopCause = builder.tripStopCause;
        this.crashEvents = builder.crashEvents == null
            ? null
            : Collections.unmodifiableList(builder.crashEvents);
        this.sensorDataInStore = builder.sensorDataInStore;
        this.reference = builder.reference;
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        // Delegates to ADAPTER so the wire layout is defined in one place only.
        ADAPTER.write(protocol, this);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (!(other instanceof Trip)) return false;
        Trip that = (Trip) other;
        // Required fields use a reference check, then equals, with no null guard. Optional fields
        // first try ==, which also covers both being null, and otherwise need this side non-null
        // before calling equals. Boxed Long and Byte values fall through to equals whenever the
        // references differ. A null list and an empty list therefore compare unequal.
        return (this.tripId == that.tripId || this.tripId.equals(that.tripId))
            && (this.startTime == that.startTime || this.startTime.equals(that.startTime))
            && (this.stopTime == that.stopTime || this.stopTime.equals(that.stopTime))
            && (this.tripOpenTrigger == that.tripOpenTrigger || this.tripOpenTrigger.equals(that.tripOpenTrigger))
            && (this.tripCloseTrigger == that.tripCloseTrigger || this.tripCloseTrigger.equals(that.tripCloseTrigger))
            && (this.transportModeHint == that.transportModeHint || (this.transportModeHint != null && this.transportModeHint.equals(that.transportModeHint)))
            && (this.sensorData == that.sensorData || (this.sensorData != null && this.sensorData.equals(that.sensorData)))
            && (this.waypoints == that.waypoints || (this.waypoints != null && this.waypoints.equals(that.waypoints)))
            && (this.motionActivities == that.motionActivities || (this.motionActivities != null && this.motionActivities.equals(that.motionActivities)))
            && (this.metadata == that.metadata || (this.metadata != null && this.metadata.equals(that.metadata)))
            && (this.closeReason == that.closeReason || (this.closeReason != null && this.closeReason.equals(that.closeReason)))
            && (this.m7Data == that.m7Data || (this.m7Data != null && this.m7Data.equals(that.m7Data)))
            && (this.calls == that.calls || (this.calls != null && this.calls.equals(that.calls)))
            && (this.screenEvents == that.screenEvents || (this.screenEvents != null && this.screenEvents.equals(that.screenEvents)))
            && (this.tripStartCause == that.tripStartCause || (this.tripStartCause != null && this.tripStartCause.equals(that.tripStartCause)))
            && (this.tripStopCause == that.tripStopCause || (this.tripStopCause != null && this.tripStopCause.equals(that.tripStopCause)))
            && (this.crashEvents == that.crashEvents || (this.crashEvents != null && this.crashEvents.equals(that.crashEvents)))
            && (this.sensorDataInStore == that.sensorDataInStore || (this.sensorDataInStore != null && this.sensorDataInStore.equals(that.sensorDataInStore)))
            && (this.reference == that.reference || (this.reference != null && this.reference.equals(that.reference)));
    }

    @Override
    public int hashCode() {
        // FNV-1a style combination over all fields
        int hash = 16777619;
        // Each step XORs one field's hash into the running value and multiplies by the constant,
        // and int overflow wraps silently. Because the order is fixed, swapping the values of two
        // fields of the same type usually changes the result.
        hash = (hash ^ this.tripId.hashCode()) * 0x811c9dc5;
        hash = (hash ^ this.startTime.hashCode()) * 0x811c9dc5;
        hash = (hash ^ this.stopTime.hashCode()) * 0x811c9dc5;
        hash = (hash ^ this.tripOpenTrigger.hashCode()) * 0x811c9dc5;
        hash = (hash ^ this.tripCloseTrigger.hashCode()) * 0x811c9dc5;
        // A null optional field contributes 0, so the step is a plain multiply: with running value
        // h, (h ^ 0) * c is h * c.
        hash = (hash ^ (this.transportModeHint == null ? 0 : this.transportModeHint.hashCode())) * 0x811c9dc5;
        hash = (hash ^ (this.sensorData == null ? 0 : this.sensorData.hashCode())) * 0x811c9dc5;
        hash = (hash ^ (this.waypoints == null ? 0 : this.waypoints.hashCode())) * 0x811c9dc5;
        hash = (hash ^ (this.motionActivities == null ? 0 : this.motionActivities.hashCode())) * 0x811c9dc5;
        hash = (hash ^ (this.metadata == null ? 0 : this.metadata.hashCode())) * 0x811c9dc5;
        hash = (hash ^ (this.closeReason == null ? 0 : this.closeReason.hashCode())) * 0x811c9dc5;
        hash = (hash ^ (this.m7Data == null ? 0 : this.m7Data.hashCode())) * 0x811c9dc5;
        hash = (hash ^ (this.calls == null ? 0 : this.calls.hashCode())) * 0x811c9dc5;
        hash = (hash ^ (this.screenEvents == null ? 0 : this.screenEvents.hashCode())) * 0x811c9dc5;
        hash = (hash ^ (this.tripStartCause == null ? 0 : this.tripStartCause.hashCode())) * 0x811c9dc5;
        hash = (hash ^ (this.tripStopCause == null ? 0 : this.tripStopCause.hashCode())) * 0x811c9dc5;
        hash = (hash ^ (this.crashEvents == null ? 0 : this.crashEvents.hashCode())) * 0x811c9dc5;
        hash = (hash ^ (this.sensorDataInStore == null ? 0 : this.sensorDataInStore.hashCode())) * 0x811c9dc5;
        hash = (hash ^ (this.reference == null ? 0 : this.reference.hashCode())) * 0x811c9dc5;
        return hash;
    }

    @Override
    public String toString() {
        // Most labels are snake_case wire names. The exceptions are start, stop and
        // isSensorDataInStore. The reference value and the closing brace are passed to
        // ToStringHelper.finish rather than appended here.
        return ToStringHelper.finish(new StringBuilder("Trip{trip_id=").append(this.tripId)
            .append(", start=").append(this.startTime)
            .append(", stop=").append(this.stopTime)
            .append(", trip_open_trigger=").append(this.tripOpenTrigger)
            .append(", trip_close_trigger=").append(this.tripCloseTrigger)
            .append(", transport_mode_hint=").append(this.transportModeHint)
            .append(", sensor_data=").append(this.sensorData)
            .append(", waypoints=").append(this.waypoints)
            .append(", motion_activities=").append(this.motionActivities)
            .append(", metadata=").append(this.metadata)
            .append(", close_reason=").append(this.closeReason)
            .append(", m7_data=").append(this.m7Data)
            .append(", calls=").append(this.calls)
            .append(", screen_events=").append(this.screenEvents)
            .append(", trip_start_cause=").append(this.tripStartCause)
            .append(", trip_stop_cause=").append(this.tripStopCause)
            .append(", crash_events=").append(this.crashEvents)
            .append(", isSensorDataInStore=").append(this.sensorDataInStore)
            .append(", reference="), this.reference, "}");
    }

    /**
     * Mutable builder with public fields. Assigning a field directly skips the setters' null
     * checks, which is why build() checks the required fields again.
     */
    public static final class TripBuilder implements StructBuilder<Trip> {
        public String tripId;

        public Long startTime;

        public Long stopTime;

        public DetectionTrigger tripOpenTrigger;

        public DetectionTrigger tripCloseTrigger;

        public TransportMode transportModeHint;

        /**
         * The collection fields are raw types, so direct assignment can store any element type.
         * The Trip constructor then exposes it under its generic type without a check, and a wrong
         * element type only shows up as a ClassCastException where elements are read.
         */
        public List sensorData;

        public List waypoints;

        public List motionActivities;

        public Map metadata;

        public Byte closeReason;

        public Map m7Data;

        public List calls;

        public List screenEvents;

        public Byte tripStartCause;

        public Byte tripStopCause;

        public List crashEvents;

        public Boolean sensorDataInStore;

        public String reference;

        public TripBuilder() {
        }

        /**
         * Copies references only, so the collection fields end up holding the Trip's unmodifiable
         * views. Replace them with the setters; adding to them in place throws
         * UnsupportedOperationException.
         */
        public TripBuilder(@NonNull Trip struct) {
            this.tripId = struct.tripId;
            this.startTime = struct.startTime;
            this.stopTime = struct.stopTime;
            this.tripOpenTrigger = struct.tripOpenTrigger;
            this.tripCloseTrigger = struct.tripCloseTrigger;
            this.transportModeHint = struct.transportModeHint;
            this.sensorData = struct.sensorData;
            this.waypoints = struct.waypoints;
            this.motionActivities = struct.motionActivities;
            this.metadata = struct.metadata;
            this.closeReason = struct.closeReason;
            this.m7Data = struct.m7Data;
            this.calls = struct.calls;
            this.screenEvents = struct.screenEvents;
            this.tripStartCause = struct.tripStartCause;
            this.tripStopCause = struct.tripStopCause;
            this.crashEvents = struct.crashEvents;
            this.sensorDataInStore = struct.sensorDataInStore;
            this.reference = struct.reference;
        }

        public TripBuilder setSensorDataInStore(
            @Nullable Boolean sensorDataInStore) {
            this.sensorDataInStore = sensorDataInStore;
            return this;
        }

        public TripBuilder setCrashEvents(
            @Nullable List<CrashEvent> crashEvents) {
            this.crashEvents = crashEvents;
            return this;
        }

        public TripBuilder setMotionActivities(
            @Nullable List<MotionActivityEvent> motionActivities) {
            this.motionActivities = motionActivities;
            return this;
        }

        public TripBuilder setCloseReason(
            @Nullable Byte closeReason) {
            this.closeReason = closeReason;
            return this;
        }

        public TripBuilder setMetadata(@Nullable Map<String, String> metadata) {
            this.metadata = metadata;
            return this;
        }

        public TripBuilder setReference(@Nullable String reference) {
            this.reference = reference;
            return this;
        }

        /**
         * The setters for required fields reject null at once with NullPointerException. The
         * optional setters accept null, which clears the field.
         */
        public TripBuilder setTripId(@NonNull String tripId) {
            if (tripId == null) {
                throw new NullPointerException("Required field 'trip_id' cannot be null");
            }
            this.tripId = tripId;
            return this;
        }

        public TripBuilder setCalls(
            @Nullable List<CallEvent> calls) {
            this.calls = calls;
            return this;
        }

        /**
         * The error text uses the wire name 'stop', not the Java field name.
         */
        public TripBuilder setStopTime(@NonNull Long stopTime) {
            if (stopTime == null) {
                throw new NullPointerException("Required field 'stop' cannot be null");
            }
            this.stopTime = stopTime;
            return this;
        }

        public TripBuilder setM7Data(
            @Nullable Map<String, List<M7DataCollection>> m7Data) {
            this.m7Data = m7Data;
            return this;
        }

        public TripBuilder setTripOpenTrigger(@NonNull DetectionTrigger tripOpenTrigger) {
            if (tripOpenTrigger == null) {
                throw new NullPointerException("Required field 'trip_open_trigger' cannot be null");
            }
            this.tripOpenTrigger = tripOpenTrigger;
            return this;
        }

        public TripBuilder setStartTime(@NonNull Long startTime) {
            if (startTime == null) {
                throw new NullPointerException("Required field 'start' cannot be null");
            }
            this.startTime = startTime;
            return this;
        }

        public TripBuilder setTripCloseTrigger(@NonNull DetectionTrigger tripCloseTrigger) {
            if (tripCloseTrigger == null) {
                throw new NullPointerException("Required field 'trip_close_trigger' cannot be null");
            }
            this.tripCloseTrigger = tripCloseTrigger;
            return this;
        }

        @Override
        public Trip build() {
            if (this.tripId == null) {
                throw new IllegalStateException("Required field 'trip_id' is missing");
            }
            if (this.startTime == null) {
                throw new IllegalStateException("Required field 'start' is missing");
            }
            if (this.stopTime == null) {
                throw new IllegalStateException("Required field 'stop' is missing");
            }
            if (this.tripOpenTrigger == null) {
                throw new IllegalStateException("Required field 'trip_open_trigger' is missing");
            }
            if (this.tripCloseTrigger == null) {
                throw new IllegalStateException("Required field 'trip_close_trigger' is missing");
            }
            // The new Trip wraps this builder's collections rather than copying them. Mutating
            // those same list objects afterwards changes the built Trip. Calling a setter
            // afterwards only replaces the builder's reference and leaves the Trip unchanged.
            return new Trip(this);
        }

        public TripBuilder setTransportModeHint(
            @Nullable TransportMode transportModeHint) {
            this.transportModeHint = transportModeHint;
            return this;
        }

        public TripBuilder setSensorData(
            @Nullable List<TimeSeries> sensorData) {
            this.sensorData = sensorData;
            return this;
        }

        public TripBuilder setWaypoints(
            @Nullable List<Waypoint> waypoints) {
            this.waypoints = waypoints;
            return this;
        }

        public TripBuilder setTripStartCause(
            @Nullable Byte tripStartCause) {
            this.tripStartCause = tripStartCause;
            return this;
        }

        public TripBuilder setTripStopCause(
            @Nullable Byte tripStopCause) {
            this.tripStopCause = tripStopCause;
            return this;
        }

        public TripBuilder setScreenEvents(
            @Nullable List<ScreenEvent> screenEvents) {
            this.screenEvents = screenEvents;
            return this;
        }

        @Override
        public void reset() {
            this.tripId = null;
            this.startTime = null;
            this.stopTime = null;
            this.tripOpenTrigger = null;
            this.tripCloseTrigger = null;
            this.transportModeHint = null;
            this.sensorData = null;
            this.waypoints = null;
            this.motionActivities = null;
            this.metadata = null;
            this.closeReason = null;
            this.m7Data = null;
            this.calls = null;
            this.screenEvents = null;
            this.tripStartCause = null;
            this.tripStopCause = null;
            this.crashEvents = null;
            this.sensorDataInStore = null;
            this.reference = null;
        }
    }
}
