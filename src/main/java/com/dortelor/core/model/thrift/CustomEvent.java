/*
 * Holds one immutable event record with five required values (id, creation time, start time, type
 * and source) and five optional ones (end time, event id, confidence, location and a
 * string-to-string map of extra values). The nested Builder collects values. It rejects null for
 * required fields at set time, and build checks that every required field is present before
 * calling the constructor. write hands the struct to the shared ADAPTER, while equals, hashCode
 * and toString treat required fields as non-null and optional ones as possibly null.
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
import java.util.Map;

public final class CustomEvent implements Struct {
    /** required */
    @NonNull
    public final String id;

    /** required */
    @NonNull
    public final Long createdAt;

    /** required */
    @NonNull
    public final Long eventStartTime;

    /** required */
    @NonNull
    public final String type;

    /** required */
    @NonNull
    public final CustomEventSource source;

    /** nullable */
    @Nullable
    public final Long eventEndTime;

    /** nullable */
    @Nullable
    public final String eventId;

    /** nullable */
    @Nullable
    public final Byte confidence;

    /** nullable */
    @Nullable
    public final GeoLocation location;

    /** nullable */
    @Nullable
    public final Map<String, String> values;

    public static final Adapter<CustomEvent, Builder> ADAPTER = new CustomEventAdapter();

    /**
     * The constructor checks nothing itself and assigns by reference, so it relies on build having
     * verified the five required fields beforehand.
     */
    public CustomEvent(Builder builder) {
        this.id = builder.id;
        this.createdAt = builder.createdAt;
        this.eventStartTime = builder.eventStartTime;
        this.type = builder.type;
        this.source = builder.source;
        this.eventEndTime = builder.eventEndTime;
        this.eventId = builder.eventId;
        this.confidence = builder.confidence;
        this.location = builder.location;
        // Collections.unmodifiableMap returns a read-only view, not a copy: values can't be
        // modified through this struct, but later changes to the map still held by the builder or
        // its caller show through. A null map stays null instead of becoming empty.
        this.values = builder.values == null ? null : Collections.unmodifiableMap(builder.values);
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    /**
     * Mutable and unsynchronised; assigning public fields directly skips the setters' null checks,
     * but build still catches a missing required field.
     */
    public static final class Builder implements StructBuilder<CustomEvent> {
        public String id;

        public Long createdAt;

        public Long eventStartTime;

        public String type;

        public CustomEventSource source;

        public Long eventEndTime;

        public String eventId;

        public Byte confidence;

        public GeoLocation location;

        public Map<String, String> values;

        public Builder() {
        }

        /**
         * Shallow copy of an existing event; values then holds the struct's unmodifiable view, so
         * putting into builder.values throws UnsupportedOperationException until a fresh map is
         * supplied through setValues.
         */
        public Builder(@NonNull CustomEvent struct) {
            this.id = struct.id;
            this.createdAt = struct.createdAt;
            this.eventStartTime = struct.eventStartTime;
            this.type = struct.type;
            this.source = struct.source;
            this.eventEndTime = struct.eventEndTime;
            this.eventId = struct.eventId;
            this.confidence = struct.confidence;
            this.location = struct.location;
            this.values = struct.values;
        }

        /** required */
        public Builder setId(@NonNull String id) {
            // Required setters fail fast with NullPointerException at the call site instead of
            // deferring the error to build.
            if (id == null) {
                throw new NullPointerException("Required field 'id' cannot be null");
            }
            this.id = id;
            return this;
        }

        /** required */
        public Builder setCreatedAt(@NonNull Long createdAt) {
            if (createdAt == null) {
                throw new NullPointerException("Required field 'created_at' cannot be null");
            }
            this.createdAt = createdAt;
            return this;
        }

        /** required */
        public Builder setEventStartTime(@NonNull Long eventStartTime) {
            if (eventStartTime == null) {
                throw new NullPointerException("Required field 'event_start_time' cannot be null");
            }
            this.eventStartTime = eventStartTime;
            return this;
        }

        /** required */
        public Builder setType(@NonNull String type) {
            if (type == null) {
                throw new NullPointerException("Required field 'type' cannot be null");
            }
            this.type = type;
            return this;
        }

        /** required */
        public Builder setSource(@NonNull CustomEventSource source) {
            if (source == null) {
                throw new NullPointerException("Required field 'source' cannot be null");
            }
            this.source = source;
            return this;
        }

        /** nullable */
        public Builder setEventEndTime(@Nullable Long eventEndTime) {
            // Optional setters accept null, which clears any value set earlier.
            this.eventEndTime = eventEndTime;
            return this;
        }

        /** nullable */
        public Builder setEventId(@Nullable String eventId) {
            this.eventId = eventId;
            return this;
        }

        /** nullable */
        public Builder setConfidence(@Nullable Byte confidence) {
            this.confidence = confidence;
            return this;
        }

        /** nullable */
        public Builder setLocation(@Nullable GeoLocation location) {
            this.location = location;
            return this;
        }

        /** nullable */
        public Builder setValues(@Nullable Map<String, String> values) {
            // The map is stored as given; the wrapping into a read-only view happens only when
            // build runs the constructor.
            this.values = values;
            return this;
        }

        @Override
        public CustomEvent build() {
            // Checks run in field order and stop at the first gap: a builder with only id and
            // createdAt set throws IllegalStateException naming event_start_time, even if type and
            // source are also missing.
            if (this.id == null) {
                throw new IllegalStateException("Required field 'id' is missing");
            }
            if (this.createdAt == null) {
                throw new IllegalStateException("Required field 'created_at' is missing");
            }
            if (this.eventStartTime == null) {
                throw new IllegalStateException("Required field 'event_start_time' is missing");
            }
            if (this.type == null) {
                throw new IllegalStateException("Required field 'type' is missing");
            }
            if (this.source == null) {
                throw new IllegalStateException("Required field 'source' is missing");
            }
            return new CustomEvent(this);
        }

        @Override
        public void reset() {
            // Clears required and optional fields alike, so a reused builder needs all five
            // required values set again before build succeeds.
            this.id = null;
            this.createdAt = null;
            this.eventStartTime = null;
            this.type = null;
            this.source = null;
            this.eventEndTime = null;
            this.eventId = null;
            this.confidence = null;
            this.location = null;
            this.values = null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (!(other instanceof CustomEvent)) return false;
        CustomEvent o = (CustomEvent) other;
        // Required fields are dereferenced without a null check, relying on the state build
        // establishes; optional fields use the null-tolerant form where two nulls are equal.
        // values compares by Map.equals, that is by entries, whatever map class backs it.
        return (this.id == o.id || this.id.equals(o.id))
            && (this.createdAt == o.createdAt || this.createdAt.equals(o.createdAt))
            && (this.eventStartTime == o.eventStartTime || this.eventStartTime.equals(o.eventStartTime))
            && (this.type == o.type || this.type.equals(o.type))
            && (this.source == o.source || this.source.equals(o.source))
            && (this.eventEndTime == o.eventEndTime || (this.eventEndTime != null && this.eventEndTime.equals(o.eventEndTime)))
            && (this.eventId == o.eventId || (this.eventId != null && this.eventId.equals(o.eventId)))
            && (this.confidence == o.confidence || (this.confidence != null && this.confidence.equals(o.confidence)))
            && (this.location == o.location || (this.location != null && this.location.equals(o.location)))
            && (this.values == o.values || (this.values != null && this.values.equals(o.values)));
    }

    @Override
    public int hashCode() {
        // Seed, then XOR each field's hash and multiply, in declaration order with int overflow
        // wrapping; required fields are hashed directly, while a null optional field contributes
        // 0.
        int hashCode = 16777619;
        hashCode ^= this.id.hashCode();
        hashCode *= -2128831035;
        hashCode ^= this.createdAt.hashCode();
        hashCode *= -2128831035;
        hashCode ^= this.eventStartTime.hashCode();
        hashCode *= -2128831035;
        hashCode ^= this.type.hashCode();
        hashCode *= -2128831035;
        hashCode ^= this.source.hashCode();
        hashCode *= -2128831035;
        hashCode ^= this.eventEndTime == null ? 0 : this.eventEndTime.hashCode();
        hashCode *= -2128831035;
        hashCode ^= this.eventId == null ? 0 : this.eventId.hashCode();
        hashCode *= -2128831035;
        hashCode ^= this.confidence == null ? 0 : this.confidence.hashCode();
        hashCode *= -2128831035;
        hashCode ^= this.location == null ? 0 : this.location.hashCode();
        hashCode *= -2128831035;
        // Map.hashCode sums its entries' hashes, so maps holding the same entries hash alike
        // regardless of insertion order.
        hashCode ^= this.values == null ? 0 : this.values.hashCode();
        hashCode *= -2128831035;
        return hashCode;
    }

    @Override
    public String toString() {
        // Labels use underscore names such as created_at and event_start_time, and the map prints
        // through its own toString.
        return "CustomEvent{"
            + "id=" + id + ", "
            + "created_at=" + createdAt + ", "
            + "event_start_time=" + eventStartTime + ", "
            + "type=" + type + ", "
            + "source=" + source + ", "
            + "event_end_time=" + eventEndTime + ", "
            + "event_id=" + eventId + ", "
            + "confidence=" + confidence + ", "
            + "location=" + location + ", "
            + "values=" + values
            + "}";
    }
}
