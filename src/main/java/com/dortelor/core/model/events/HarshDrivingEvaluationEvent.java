/*
 * Holds one harsh-driving evaluation as an immutable Thrift struct. A Builder collects the values,
 * and build() checks that isHarshDriving is set before handing the builder to the private
 * constructor; the instance is frozen from then on. Serialization goes through the shared ADAPTER,
 * which write() delegates to. isHarshDriving is the one required field, and the six others may
 * stay null. equals, hashCode and toString each cover all seven fields in the same order.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dortelor.core.model.thrift.ThriftBool;
import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;
import java.io.IOException;

/**
 * Result of evaluating one span of driving for a harsh event.
 */
public final class HarshDrivingEvaluationEvent implements Struct {
    /**
     * Shared codec instance: write() below delegates to it, and reading a struct from a protocol
     * goes through ADAPTER.read.
     */
    public static final Adapter<HarshDrivingEvaluationEvent, Builder> ADAPTER = new HarshDrivingEvaluationEventAdapter();

    @NonNull
    public final ThriftBool isHarshDriving;

    @Nullable
    public final Byte type;

    @Nullable
    public final Byte confidence;

    @Nullable
    public final Double magnitude;

    @Nullable
    public final Long peakTime;

    @Nullable
    public final Byte typeMotorcycle;

    @Nullable
    public final Byte confidenceMotorcycle;

    /**
     * Copies the builder's fields as they stand. It is only reached through build(), so
     * isHarshDriving is non-null here, and the builder can be reused or reset afterwards without
     * touching this instance.
     */
    private HarshDrivingEvaluationEvent(Builder builder) {
        this.isHarshDriving = builder.isHarshDriving;
        this.type = builder.type;
        this.confidence = builder.confidence;
        this.magnitude = builder.magnitude;
        this.peakTime = builder.peakTime;
        this.typeMotorcycle = builder.typeMotorcycle;
        this.confidenceMotorcycle = builder.confidenceMotorcycle;
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (!(other instanceof HarshDrivingEvaluationEvent)) return false;
        HarshDrivingEvaluationEvent that = (HarshDrivingEvaluationEvent) other;
        // Each field matches when both references are the same (including both null) or when
        // equals() agrees. For magnitude this is Double.equals, which compares bits: NaN equals
        // NaN, while 0.0 and -0.0 differ.
        return (this.isHarshDriving == that.isHarshDriving || (this.isHarshDriving != null && this.isHarshDriving.equals(that.isHarshDriving)))
            && (this.type == that.type || (this.type != null && this.type.equals(that.type)))
            && (this.confidence == that.confidence || (this.confidence != null && this.confidence.equals(that.confidence)))
            && (this.magnitude == that.magnitude || (this.magnitude != null && this.magnitude.equals(that.magnitude)))
            && (this.peakTime == that.peakTime || (this.peakTime != null && this.peakTime.equals(that.peakTime)))
            && (this.typeMotorcycle == that.typeMotorcycle || (this.typeMotorcycle != null && this.typeMotorcycle.equals(that.typeMotorcycle)))
            && (this.confidenceMotorcycle == that.confidenceMotorcycle || (this.confidenceMotorcycle != null && this.confidenceMotorcycle.equals(that.confidenceMotorcycle)));
    }

    @Override
    public int hashCode() {
        // Starts from 16777619 and, for each field in declaration order, xors in the field's hash
        // and then multiplies by 0x811c9dc5 with int overflow. A null field contributes 0, the
        // same as a Byte 0, a Long 0 or a Double 0.0, so such pairs hash alike but are not equal.
        int code = 16777619;
        code ^= (this.isHarshDriving == null) ? 0 : this.isHarshDriving.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.type == null) ? 0 : this.type.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.confidence == null) ? 0 : this.confidence.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.magnitude == null) ? 0 : this.magnitude.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.peakTime == null) ? 0 : this.peakTime.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.typeMotorcycle == null) ? 0 : this.typeMotorcycle.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.confidenceMotorcycle == null) ? 0 : this.confidenceMotorcycle.hashCode();
        code *= 0x811c9dc5;
        return code;
    }

    @Override
    public String toString() {
        return "HarshDrivingEvaluationEvent{"
            + "is_harsh_driving=" + this.isHarshDriving
            + ", type=" + this.type
            + ", confidence=" + this.confidence
            + ", magnitude=" + this.magnitude
            + ", peak_time=" + this.peakTime
            + ", typeMotorcycle=" + this.typeMotorcycle
            + ", confidenceMotorcycle=" + this.confidenceMotorcycle
            + "}";
    }

    public static final class Builder implements StructBuilder<HarshDrivingEvaluationEvent> {
        public ThriftBool isHarshDriving;
        public Byte type;
        public Byte confidence;
        public Double magnitude;
        public Long peakTime;
        public Byte typeMotorcycle;
        public Byte confidenceMotorcycle;

        public Builder() {
        }

        /**
         * Copies every field reference from source, so the new builder starts as an exact copy
         * that can be edited and built into a changed event without altering source.
         */
        public Builder(@NonNull HarshDrivingEvaluationEvent source) {
            this.isHarshDriving = source.isHarshDriving;
            this.type = source.type;
            this.confidence = source.confidence;
            this.magnitude = source.magnitude;
            this.peakTime = source.peakTime;
            this.typeMotorcycle = source.typeMotorcycle;
            this.confidenceMotorcycle = source.confidenceMotorcycle;
        }

        /**
         * Rejects null at once with NullPointerException, so a missing required value fails at the
         * call site rather than at build().
         */
        public Builder setIsHarshDriving(@NonNull ThriftBool isHarshDriving) {
            if (isHarshDriving == null) {
                throw new NullPointerException("Required field 'is_harsh_driving' cannot be null");
            }
            this.isHarshDriving = isHarshDriving;
            return this;
        }

        public Builder setType(@Nullable Byte type) {
            this.type = type;
            return this;
        }

        public Builder setConfidence(@Nullable Byte confidence) {
            this.confidence = confidence;
            return this;
        }

        public Builder setMagnitude(@Nullable Double magnitude) {
            this.magnitude = magnitude;
            return this;
        }

        public Builder setPeakTime(@Nullable Long peakTime) {
            this.peakTime = peakTime;
            return this;
        }

        public Builder setTypeMotorcycle(@Nullable Byte typeMotorcycle) {
            this.typeMotorcycle = typeMotorcycle;
            return this;
        }

        public Builder setConfidenceMotorcycle(@Nullable Byte confidenceMotorcycle) {
            this.confidenceMotorcycle = confidenceMotorcycle;
            return this;
        }

        @Override
        public HarshDrivingEvaluationEvent build() {
            // Checked again because the public field can be assigned null directly or never set;
            // for example, new Builder().setType(...).build() throws IllegalStateException here.
            if (this.isHarshDriving == null) {
                throw new IllegalStateException("Required field 'is_harsh_driving' is missing");
            }
            return new HarshDrivingEvaluationEvent(this);
        }

        @Override
        public void reset() {
            // Clears every field, including the required one, so build() will throw until
            // setIsHarshDriving is called again.
            this.isHarshDriving = null;
            this.type = null;
            this.confidence = null;
            this.magnitude = null;
            this.peakTime = null;
            this.typeMotorcycle = null;
            this.confidenceMotorcycle = null;
        }
    }
}
