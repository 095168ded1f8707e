/*
 * Records a step count over a time span as an immutable Thrift struct: start and end times, a step
 * total, and an optional flag for whether the device rebooted. Callers set values on the nested
 * Builder, whose build() requires the three non-optional fields and then hands itself to the
 * constructor, which copies each reference. Writing goes through the shared ADAPTER. equals,
 * hashCode and toString treat only didDeviceReboot as possibly null.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class StepCountEvent implements Struct {

    /**
     * serializes and deserializes StepCountEvent objects.
     */
    public static final Adapter<StepCountEvent, StepCountEvent.Builder> ADAPTER = new StepCountEventAdapter();

    /**
     * Runs no checks of its own. Only build() ensures that startTime, endTime and steps are
     * non-null.
     */
    public StepCountEvent(Builder builder) {
        this.startTime = builder.startTime;
        this.endTime = builder.endTime;
        this.steps = builder.steps;
        this.didDeviceReboot = builder.didDeviceReboot;
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    public final @NonNull Long startTime;

    public final @NonNull Long endTime;

    public final @NonNull Integer steps;

    public final @Nullable Boolean didDeviceReboot;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!(o instanceof StepCountEvent)) {
            return false;
        }
        StepCountEvent that = (StepCountEvent) o;
        // For boxed Long and Integer, == is only a same-object shortcut. Values outside the -128
        // to 127 boxing cache are separate objects, so two Long values of 1000 boxed separately
        // fail == and are matched by equals.
        return (this.startTime == that.startTime || this.startTime.equals(that.startTime))
                && (this.endTime == that.endTime || this.endTime.equals(that.endTime))
                && (this.steps == that.steps || this.steps.equals(that.steps))
                && (this.didDeviceReboot == that.didDeviceReboot
                    || (this.didDeviceReboot != null && this.didDeviceReboot.equals(that.didDeviceReboot)));
    }

    @Override
    public int hashCode() {
        // For the optional flag, null XORs in 0 while TRUE XORs in 1231 and FALSE 1237, their
        // Boolean.hashCode values, before the final multiply. So absent, true and false each give
        // a different hash.
        int hash = 16777619;
        hash ^= this.startTime.hashCode();
        hash *= 0x811c9dc5;
        hash ^= this.endTime.hashCode();
        hash *= 0x811c9dc5;
        hash ^= this.steps.hashCode();
        hash *= 0x811c9dc5;
        hash ^= (this.didDeviceReboot == null) ? 0 : this.didDeviceReboot.hashCode();
        hash *= 0x811c9dc5;
        return hash;
    }

    @Override
    public String toString() {
        // Labels use the snake_case wire names. The optional flag and the closing brace go to
        // ProtocolSupport.ProtocolUtils.finishToString, whose return value is the finished string.
        StringBuilder sb = new StringBuilder("StepCountEvent{");
        sb.append("start_time=").append(this.startTime);
        sb.append(", end_time=").append(this.endTime);
        sb.append(", steps=").append(this.steps);
        sb.append(", did_device_reboot=");
        return ProtocolSupport.ProtocolUtils.finishToString(sb, this.didDeviceReboot, "}");
    }


    /**
     * Builds instances of type {@link StepCountEvent StepCountEvent}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     */
    public static final class Builder implements StructBuilder<StepCountEvent> {
        /**
         * These fields are public and unchecked, so a null assigned directly escapes the setters'
         * NullPointerException and is caught only by build().
         */
        public Long startTime;
        public Long endTime;
        public Integer steps;
        public Boolean didDeviceReboot;

        public Builder() {
        }

        /**
         * Create a Builder with the same initial field values as {@code source}.
         *
         * @param source an instance to use as a basis for this Builder
         */
        public Builder(@NonNull StepCountEvent source) {
            // Copies references to immutable boxed values, so later edits to this builder never
            // change source.
            this.startTime = source.startTime;
            this.endTime = source.endTime;
            this.steps = source.steps;
            this.didDeviceReboot = source.didDeviceReboot;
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
        public Builder setEndTime(@NonNull Long endTime) {
            if (endTime == null) {
                throw new NullPointerException("Required field 'end_time' cannot be null");
            }
            this.endTime = endTime;
            return this;
        }

        /**
         * Required field
         */
        public Builder setSteps(@NonNull Integer steps) {
            if (steps == null) {
                throw new NullPointerException("Required field 'steps' cannot be null");
            }
            this.steps = steps;
            return this;
        }

        /**
         * Optional field
         */
        public Builder setDidDeviceReboot(@Nullable Boolean didDeviceReboot) {
            // Null clears the flag, which equals, hashCode and toString then treat as absent.
            this.didDeviceReboot = didDeviceReboot;
            return this;
        }

        @Override
        public void reset() {
            // Clears every field, so build() fails on start_time until the required fields are set
            // again.
            this.startTime = null;
            this.endTime = null;
            this.steps = null;
            this.didDeviceReboot = null;
        }

        @Override
        public StepCountEvent build() {
            // Checks run in the order start_time, end_time, steps, so the message names only the
            // first gap.
            if (startTime == null) {
                throw new IllegalStateException("Required field 'start_time' is missing");
            }
            if (endTime == null) {
                throw new IllegalStateException("Required field 'end_time' is missing");
            }
            if (steps == null) {
                throw new IllegalStateException("Required field 'steps' is missing");
            }
            return new StepCountEvent(this);
        }
    }

}
