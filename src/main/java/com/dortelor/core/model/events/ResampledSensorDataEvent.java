/*
 * Immutable record of resampled sensor data: a type byte, a base timestamp, a list of integer
 * offsets, a list of integer measurement rows, and an optional map from byte keys to long
 * timestamps. Values are gathered in the Builder, checked by build(), and frozen by the
 * constructor behind unmodifiable views; write() hands the record to ADAPTER for encoding.
 * equals(), hashCode() and toString() cover all five fields, and the map is the only one treated
 * as possibly null.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;
import text.StringUtil;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ResampledSensorDataEvent implements Struct {
    public static final Adapter<ResampledSensorDataEvent, Builder> ADAPTER = new ResampledSensorDataEventAdapter();

    @NonNull
    public final Byte type;

    @NonNull
    public final Long baseTimestamp;

    @NonNull
    public final List<Integer> baseOffsets;

    @NonNull
    public final List<List<Integer>> i32Measurements;

    @Nullable
    public final Map<Byte, Long> androidSensorTimestampReferencePoints;

    public ResampledSensorDataEvent(Builder builder) {
        this.type = builder.type;
        this.baseTimestamp = builder.baseTimestamp;
        // Collections.unmodifiableList wraps without copying: later changes to the list handed to
        // the builder show through this event, and a null list makes this line throw
        // NullPointerException.
        this.baseOffsets = Collections.unmodifiableList(builder.baseOffsets);
        this.i32Measurements = Collections.unmodifiableList(builder.i32Measurements);
        // The optional map stays null when unset rather than becoming an empty map.
        this.androidSensorTimestampReferencePoints = builder.androidSensorTimestampReferencePoints == null ? null : Collections.unmodifiableMap(builder.androidSensorTimestampReferencePoints);
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (!(other instanceof ResampledSensorDataEvent)) return false;
        ResampledSensorDataEvent that = (ResampledSensorDataEvent) other;
        // Required fields are compared by reference and then by value. Lists compare element by
        // element in order, so the same offsets in another order make the events unequal. The
        // nullable map matches only if both sides are null or this side's map equals the other's,
        // so null and an empty map are unequal.
        return (this.type == that.type || this.type.equals(that.type))
                && (this.baseTimestamp == that.baseTimestamp || this.baseTimestamp.equals(that.baseTimestamp))
                && (this.baseOffsets == that.baseOffsets || this.baseOffsets.equals(that.baseOffsets))
                && (this.i32Measurements == that.i32Measurements || this.i32Measurements.equals(that.i32Measurements))
                && (this.androidSensorTimestampReferencePoints == that.androidSensorTimestampReferencePoints || (this.androidSensorTimestampReferencePoints != null && this.androidSensorTimestampReferencePoints.equals(that.androidSensorTimestampReferencePoints)));
    }

    @Override
    public int hashCode() {
        // Each field is XORed in, in declaration order, and the running value is multiplied by the
        // same constant, with int overflow wrapping; because order matters, swapping two fields'
        // values usually changes the hash.
        int hashCode = 16777619;
        hashCode ^= this.type.hashCode();
        hashCode *= 0x811c9dc5;
        hashCode ^= this.baseTimestamp.hashCode();
        hashCode *= 0x811c9dc5;
        hashCode ^= this.baseOffsets.hashCode();
        hashCode *= 0x811c9dc5;
        hashCode ^= this.i32Measurements.hashCode();
        hashCode *= 0x811c9dc5;
        // A null map contributes 0, the same as an empty map's hashCode().
        hashCode ^= (androidSensorTimestampReferencePoints == null ? 0 : androidSensorTimestampReferencePoints.hashCode());
        hashCode *= 0x811c9dc5;
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder("ResampledSensorDataEvent{");
        result.append("type=");
        result.append(this.type);
        result.append(", ");
        // Labels use the snake_case field names, not the Java field names.
        result.append("base_timestamp=");
        result.append(this.baseTimestamp);
        result.append(", ");
        result.append("base_offsets=");
        result.append(this.baseOffsets);
        result.append(", ");
        result.append("i32_measurements=");
        result.append(this.i32Measurements);
        result.append(", ");
        result.append("android_sensor_timestamp_reference_points=");
        // The optional map and the closing brace go through StringUtil.appendToString, whose
        // return value is the finished text.
        return StringUtil.appendToString(result, this.androidSensorTimestampReferencePoints, "}");
    }

    public static final class Builder implements StructBuilder<ResampledSensorDataEvent> {
        /**
         * Builder fields are public and can be assigned directly, bypassing the setters' null
         * checks; build() still checks the four required ones.
         */
        public Byte type;

        public Long baseTimestamp;

        public List<Integer> baseOffsets;

        public List<List<Integer>> i32Measurements;

        public Map<Byte, Long> androidSensorTimestampReferencePoints;

        public Builder() {
        }

        /**
         * Copies references, so the builder holds the source's unmodifiable views. Mutating
         * builder.baseOffsets in place throws UnsupportedOperationException, so a setter must be
         * given a new list instead.
         */
        public Builder(@NonNull ResampledSensorDataEvent source) {
            this.type = source.type;
            this.baseTimestamp = source.baseTimestamp;
            this.baseOffsets = source.baseOffsets;
            this.i32Measurements = source.i32Measurements;
            this.androidSensorTimestampReferencePoints = source.androidSensorTimestampReferencePoints;
        }

        /**
         * Required field
         */
        public Builder setType(@NonNull Byte type) {
            if (type == null) {
                throw new NullPointerException("Required field 'type' cannot be null");
            }
            this.type = type;
            return this;
        }

        /**
         * Required field
         */
        public Builder setBaseTimestamp(@NonNull Long baseTimestamp) {
            if (baseTimestamp == null) {
                throw new NullPointerException("Required field 'base_timestamp' cannot be null");
            }
            this.baseTimestamp = baseTimestamp;
            return this;
        }

        /**
         * Required field
         */
        public Builder setBaseOffsets(@NonNull List<Integer> baseOffsets) {
            if (baseOffsets == null) {
                throw new NullPointerException("Required field 'base_offsets' cannot be null");
            }
            this.baseOffsets = baseOffsets;
            return this;
        }

        /**
         * Required field
         */
        public Builder setI32Measurements(@NonNull List<List<Integer>> i32Measurements) {
            if (i32Measurements == null) {
                throw new NullPointerException("Required field 'i32_measurements' cannot be null");
            }
            this.i32Measurements = i32Measurements;
            return this;
        }

        /**
         * This is the only setter without a null check: passing null clears the optional map.
         */
        public Builder setAndroidSensorTimestampReferencePoints(@Nullable Map<Byte, Long> androidSensorTimestampReferencePoints) {
            this.androidSensorTimestampReferencePoints = androidSensorTimestampReferencePoints;
            return this;
        }

        @Override
        public void reset() {
            // Clearing every field leaves the builder as it is after new Builder(); build() then
            // fails on type first.
            this.type = null;
            this.baseTimestamp = null;
            this.baseOffsets = null;
            this.i32Measurements = null;
            this.androidSensorTimestampReferencePoints = null;
        }

        @Override
        public ResampledSensorDataEvent build() {
            // Required fields are checked in declaration order, so the exception names the first
            // missing one; for a builder with only type set, it reports base_timestamp. The
            // optional map is not checked.
            if (type == null) {
                throw new IllegalStateException("Required field 'type' is missing");
            }

            if (baseTimestamp == null) {
                throw new IllegalStateException("Required field 'base_timestamp' is missing");
            }

            if (baseOffsets == null) {
                throw new IllegalStateException("Required field 'base_offsets' is missing");
            }

            if (i32Measurements == null) {
                throw new IllegalStateException("Required field 'i32_measurements' is missing");
            }

            return new ResampledSensorDataEvent(this);
        }
    }
}
