/*
 * Immutable Thrift struct for an event with three required values (ingestion time, event time,
 * property) and three optional ids. It is built through EventBuilder: the required setters reject
 * null, and build() throws IllegalStateException if any required field is still null.
 * Serialization goes through the shared ADAPTER created in the static initializer. equals compares
 * all six fields, and hashCode mixes the same six, so equal events hash equally.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class Event implements Struct {
    /**
     * A single EventAdapter instance shared by every Event; write(Protocol) routes through it.
     */
    public static final Adapter<Event, EventBuilder> ADAPTER;
    @NonNull
    public final Long ingestionTime;
    @NonNull
    public final Long eventTime;
    @NonNull
    public final EventProperty eventProperty;
    @Nullable
    public final Integer correlationId;
    @Nullable
    public final Long eventId;
    @Nullable
    public final Long triggeringEventId;

    /**
     * Copies the builder's fields with no checks. build() is the path that guarantees the three
     * required fields are non-null before calling this.
     */
    public Event(EventBuilder builder) {
        this.ingestionTime = builder.ingestionTime;
        this.eventTime = builder.eventTime;
        this.eventProperty = builder.eventProperty;
        this.correlationId = builder.correlationId;
        this.eventId = builder.eventId;
        this.triggeringEventId = builder.triggeringEventId;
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
        } else if (!(other instanceof Event)) {
            return false;
        } else {
            boolean result;
            // Labeled blocks: break notEqual, or falling out of the nested ifs, ends at result =
            // false; break equal skips straight to result = true.
            equal:
            {
                notEqual:
                {
                    Event that;
                    that = (Event)other;
                    Long left = this.ingestionTime;
                    Long right = that.ingestionTime;
                    // Required fields are compared with equals and no null guard, relying on
                    // build() having rejected nulls; the == test short-circuits identical
                    // references.
                    if (left == right || left.equals(right)) {
                        left = this.eventTime;
                        right = that.eventTime;
                        if (left == right || left.equals(right)) {
                            EventProperty property = this.eventProperty;
                            EventProperty otherProperty = that.eventProperty;
                            if (property == otherProperty || property.equals(otherProperty)) {
                                Integer correlation = this.correlationId;
                                Integer otherCorrelation = that.correlationId;
                                // Optional fields count as equal when both are null or when equals
                                // holds; one null and one non-null is unequal.
                                if (correlation == otherCorrelation || correlation != null && correlation.equals(otherCorrelation)) {
                                    Long id = this.eventId;
                                    right = that.eventId;
                                    // A mismatch on eventId leaves early through notEqual, so
                                    // triggeringEventId is never examined.
                                    if (id != right && (id == null || !id.equals(right))) {
                                        break notEqual;
                                    }

                                    id = this.triggeringEventId;
                                    Long otherId = that.triggeringEventId;
                                    // triggeringEventId is the last field, so a match here is the
                                    // only route to result = true.
                                    if (id == otherId) {
                                        break equal;
                                    }

                                    if (id != null && id.equals(otherId)) {
                                        break equal;
                                    }
                                }
                            }
                        }
                    }
                }

                result = false;
                return result;
            }

            result = true;
            return result;
        }
    }

    @Override
    public int hashCode() {
        byte zero = 0;
        // Required fields are hashed directly, while each null optional field contributes 0.
        int hash = this.ingestionTime.hashCode();
        int eventTimeHash = this.eventTime.hashCode();
        int propertyHash = this.eventProperty.hashCode();
        Integer correlation = this.correlationId;
        int correlationHash;
        if (correlation == null) {
            correlationHash = 0;
        } else {
            correlationHash = correlation.hashCode();
        }

        Long id = this.eventId;
        int eventIdHash;
        if (id == null) {
            eventIdHash = 0;
        } else {
            eventIdHash = id.hashCode();
        }

        id = this.triggeringEventId;
        int triggeringHash;
        if (id != null) {
            triggeringHash = id.hashCode();
        } else {
            triggeringHash = zero;
        }

        // Each step XORs the running value with the next field's hash and multiplies by
        // -2128831035, with int overflow wrapping; the first step folds in 16777619 instead.
        // Example: if ingestionTime hashes to h and every other hash is 0, the result is (h ^
        // 16777619) multiplied by -2128831035 six times.
        hash = (((((hash ^ 16777619) * -2128831035 ^ eventTimeHash) * -2128831035 ^ propertyHash) * -2128831035 ^ correlationHash) * -2128831035 ^ eventIdHash) * -2128831035 ^ triggeringHash;
        return hash * -2128831035;
    }

    @Override
    public String toString() {
        // The labels use the Thrift snake_case field names rather than the Java names, and null
        // optionals print as "null".
        return "Event{ingestion_time=" + this.ingestionTime + ", event_time=" + this.eventTime + ", event_property=" + this.eventProperty + ", correlation_id=" + this.correlationId + ", event_id=" + this.eventId + ", triggering_event_id=" + this.triggeringEventId + "}";
    }

    static {
        ADAPTER = new EventAdapter();
    }

    /**
     * Mutable builder. Its fields are public, so assigning them directly bypasses the setters'
     * null checks, leaving build() as the remaining check.
     */
    public static final class EventBuilder implements StructBuilder<Event> {
        public Long ingestionTime;
        public Long eventTime;
        public EventProperty eventProperty;
        public Integer correlationId;
        public Long eventId;
        public Long triggeringEventId;

        public EventBuilder() {
        }

        /**
         * Seeds the builder from an existing event so an edited copy can be built; the source
         * event is not changed.
         */
        public EventBuilder(@NonNull Event event) {
            this.ingestionTime = event.ingestionTime;
            this.eventTime = event.eventTime;
            this.eventProperty = event.eventProperty;
            this.correlationId = event.correlationId;
            this.eventId = event.eventId;
            this.triggeringEventId = event.triggeringEventId;
        }

        /**
         * Rejects null at once so the mistake surfaces at the call site rather than later at
         * build().
         */
        public EventBuilder setIngestionTime(@NonNull Long ingestionTime) {
            if (ingestionTime == null) {
                throw new NullPointerException("Required field 'ingestion_time' cannot be null");
            } else {
                this.ingestionTime = ingestionTime;
                return this;
            }
        }

        public EventBuilder setEventTime(@NonNull Long eventTime) {
            if (eventTime == null) {
                throw new NullPointerException("Required field 'event_time' cannot be null");
            } else {
                this.eventTime = eventTime;
                return this;
            }
        }

        public EventBuilder setEventProperty(@NonNull EventProperty eventProperty) {
            if (eventProperty == null) {
                throw new NullPointerException("Required field 'event_property' cannot be null");
            } else {
                this.eventProperty = eventProperty;
                return this;
            }
        }

        /**
         * Optional setters accept null, which clears the field.
         */
        public EventBuilder setCorrelationId(@Nullable Integer correlationId) {
            this.correlationId = correlationId;
            return this;
        }

        public EventBuilder setEventId(@Nullable Long eventId) {
            this.eventId = eventId;
            return this;
        }

        public EventBuilder setTriggeringEventId(@Nullable Long triggeringEventId) {
            this.triggeringEventId = triggeringEventId;
            return this;
        }

        /**
         * Clears all six fields so the builder can be reused; build() then throws until the
         * required fields are set again.
         */
        @Override
        public void reset() {
            this.ingestionTime = null;
            this.eventTime = null;
            this.eventProperty = null;
            this.correlationId = null;
            this.eventId = null;
            this.triggeringEventId = null;
        }

        @Override
        public Event build() {
            // Checks run in the order ingestion_time, event_time, event_property, so the message
            // names only the first missing field.
            if (this.ingestionTime == null) {
                throw new IllegalStateException("Required field 'ingestion_time' is missing");
            } else if (this.eventTime == null) {
                throw new IllegalStateException("Required field 'event_time' is missing");
            } else if (this.eventProperty == null) {
                throw new IllegalStateException("Required field 'event_property' is missing");
            } else {
                return new Event(this);
            }
        }
    }
}
