/*
 * Holds one chunk of a foreground session record as an immutable Thrift struct: an identifier,
 * start and stop times, a chunk sequence number, a last-chunk flag, and optional lists of sensor
 * time series and waypoints. Callers set values on the nested Builder, whose build() rejects a
 * missing required field before handing itself to the constructor, which wraps the two lists in
 * read-only views. Writing goes through the shared ADAPTER. equals, hashCode and toString treat
 * the five required fields as non-null and the two lists as possibly null.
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

public final class AppForegroundSession implements Struct {

    /**
     * serializes and deserializes AppForegroundSession objects.
     */
    public static final Adapter<AppForegroundSession, AppForegroundSession.Builder> ADAPTER =
            new AppForegroundSessionAdapter();

    /**
     * Runs no checks of its own and stores whatever the builder holds, so the required fields are
     * known to be non-null only when the instance comes from Builder.build().
     */
    public AppForegroundSession(Builder builder) {
        this.sessionId = builder.sessionId;
        this.startTime = builder.startTime;
        this.stopTime = builder.stopTime;
        this.chunkSequenceNumber = builder.chunkSequenceNumber;
        this.isLastChunk = builder.isLastChunk;

        // Collections.unmodifiableList wraps the builder's list rather than copying it. A null
        // list stays null, so an absent optional field stays distinct from an empty one.
        List l = builder.sensorData;
        this.sensorData = l == null ? null : Collections.unmodifiableList(builder.sensorData);

        l = builder.waypoints;
        this.waypoints = (l != null) ? Collections.unmodifiableList(builder.waypoints) : null;
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    public final @NonNull String sessionId;

    public final @NonNull Long startTime;

    public final @NonNull Long stopTime;

    public final @NonNull Short chunkSequenceNumber;

    public final @NonNull Boolean isLastChunk;

    public final @Nullable List<TimeSeries> sensorData;

    public final @Nullable List<Waypoint> waypoints;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!(o instanceof AppForegroundSession)) {
            return false;
        }
        AppForegroundSession that = (AppForegroundSession) o;
        // Required fields are first compared with ==, which only short-circuits when both sides
        // hold the same object, then with equals. A list matches when both sides are null, or when
        // this side is non-null and List.equals matches element by element, so a null list never
        // equals an empty one.
        return (this.sessionId == that.sessionId || this.sessionId.equals(that.sessionId))
                && (this.startTime == that.startTime || this.startTime.equals(that.startTime))
                && (this.stopTime == that.stopTime || this.stopTime.equals(that.stopTime))
                && (this.chunkSequenceNumber == that.chunkSequenceNumber || this.chunkSequenceNumber
                    .equals(that.chunkSequenceNumber))
                && (this.isLastChunk == that.isLastChunk || this.isLastChunk.equals(that.isLastChunk))
                && (this.sensorData == that.sensorData
                    || (this.sensorData != null && this.sensorData.equals(that.sensorData)))
                && (this.waypoints == that.waypoints
                    || (this.waypoints != null && this.waypoints.equals(that.waypoints)));
    }

    @Override
    public int hashCode() {
        // Each field is mixed in turn by XOR and then multiply, seeded with 16777619, the 32-bit
        // FNV prime, and multiplied by 0x811c9dc5, the FNV offset basis, with int overflow
        // wrapping. A null list XORs in 0 while an empty list XORs in 1, its List.hashCode, so the
        // two hash differently.
        int hash = 16777619;
        hash ^= this.sessionId.hashCode();
        hash *= 0x811c9dc5;
        hash ^= this.startTime.hashCode();
        hash *= 0x811c9dc5;
        hash ^= this.stopTime.hashCode();
        hash *= 0x811c9dc5;
        hash ^= this.chunkSequenceNumber.hashCode();
        hash *= 0x811c9dc5;
        hash ^= this.isLastChunk.hashCode();
        hash *= 0x811c9dc5;
        hash ^= (this.sensorData == null) ? 0 : this.sensorData.hashCode();
        hash *= 0x811c9dc5;
        hash ^= (this.waypoints == null) ? 0 : this.waypoints.hashCode();
        hash *= 0x811c9dc5;
        return hash;
    }

    @Override
    public String toString() {
        // Labels use the snake_case wire names. When absent, sensor_data prints as "null" through
        // StringBuilder.append, and the waypoints value plus the closing brace are passed to a
        // helper that returns the finished string.
        StringBuilder sb = new StringBuilder("AppForegroundSession{");
        sb.append("session_id=").append(this.sessionId);
        sb.append(", start_time=").append(this.startTime);
        sb.append(", stop_time=").append(this.stopTime);
        sb.append(", chunk_sequence_number=").append(this.chunkSequenceNumber);
        sb.append(", is_last_chunk=").append(this.isLastChunk);
        sb.append(", sensor_data=").append(this.sensorData);
        sb.append(", waypoints=");
        return StringSupport.DataClassToStringHelper.finishToString(sb, this.waypoints, "}");
    }


    /**
     * Builds instances of type {@link AppForegroundSession AppForegroundSession}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     */
    public static final class Builder implements StructBuilder<AppForegroundSession> {
        /**
         * These fields are public, so direct assignment bypasses the setters' null checks, and
         * build() is then the only place a missing required value is caught.
         */
        public String sessionId;
        public Long startTime;
        public Long stopTime;
        public Short chunkSequenceNumber;
        public Boolean isLastChunk;
        /**
         * Raw List types: the setters take List<TimeSeries> and List<Waypoint>, but direct
         * assignment accepts any list.
         */
        public List sensorData;
        public List waypoints;

        public Builder() {
        }

        /**
         * Create a Builder with the same initial field values as {@code source}.
         *
         * @param source an instance to use as a basis for this Builder
         */
        public Builder(@NonNull AppForegroundSession source) {
            // Copies references, so the lists carried over are the source's read-only views.
            // Adding to them through this builder throws UnsupportedOperationException, so use the
            // setters to replace them.
            this.sessionId = source.sessionId;
            this.startTime = source.startTime;
            this.stopTime = source.stopTime;
            this.chunkSequenceNumber = source.chunkSequenceNumber;
            this.isLastChunk = source.isLastChunk;
            this.sensorData = source.sensorData;
            this.waypoints = source.waypoints;
        }

        /**
         * Required field
         */
        public Builder setSessionId(@NonNull String sessionId) {
            // Each required setter rejects null at once with NullPointerException, whereas build()
            // reports a field that is still unset with IllegalStateException.
            if (sessionId == null) {
                throw new NullPointerException("Required field 'session_id' cannot be null");
            }
            this.sessionId = sessionId;
            return this;
        }

        /**
         * Required field
         */
        public Builder setStartTime(@NonNull Long startTime) {
            if (startTime == null) {
                throw new NullPointerException("Required field 'start_time' cannot be null");
            }
            this.startTime = startTime;
            return this;
        }

        /**
         * Required field
         */
        public Builder setStopTime(@NonNull Long stopTime) {
            if (stopTime == null) {
                throw new NullPointerException("Required field 'stop_time' cannot be null");
            }
            this.stopTime = stopTime;
            return this;
        }

        /**
         * Required field
         */
        public Builder setChunkSequenceNumber(@NonNull Short chunkSequenceNumber) {
            if (chunkSequenceNumber == null) {
                throw new NullPointerException("Required field 'chunk_sequence_number' cannot be null");
            }
            this.chunkSequenceNumber = chunkSequenceNumber;
            return this;
        }

        /**
         * Required field
         */
        public Builder setIsLastChunk(@NonNull Boolean isLastChunk) {
            if (isLastChunk == null) {
                throw new NullPointerException("Required field 'is_last_chunk' cannot be null");
            }
            this.isLastChunk = isLastChunk;
            return this;
        }

        /**
         * Optional field
         */
        public Builder setSensorData(@Nullable List<TimeSeries> sensorData) {
            // Null is accepted and means the list is absent. build() never checks either optional
            // list.
            this.sensorData = sensorData;
            return this;
        }

        /**
         * Optional field
         */
        public Builder setWaypoints(@Nullable List<Waypoint> waypoints) {
            this.waypoints = waypoints;
            return this;
        }

        @Override
        public void reset() {
            // Clears every field, so a following build() fails on session_id until the required
            // fields are set again.
            this.sessionId = null;
            this.startTime = null;
            this.stopTime = null;
            this.chunkSequenceNumber = null;
            this.isLastChunk = null;
            this.sensorData = null;
            this.waypoints = null;
        }

        @Override
        public AppForegroundSession build() {
            // Checks run in declaration order, so only the first gap is reported. For example,
            // with both session_id and start_time unset, the message names session_id alone.
            if (sessionId == null) {
                throw new IllegalStateException("Required field 'session_id' is missing");
            }
            if (startTime == null) {
                throw new IllegalStateException("Required field 'start_time' is missing");
            }
            if (stopTime == null) {
                throw new IllegalStateException("Required field 'stop_time' is missing");
            }
            if (chunkSequenceNumber == null) {
                throw new IllegalStateException("Required field 'chunk_sequence_number' is missing");
            }
            if (isLastChunk == null) {
                throw new IllegalStateException("Required field 'is_last_chunk' is missing");
            }
            return new AppForegroundSession(this);
        }
    }

}
