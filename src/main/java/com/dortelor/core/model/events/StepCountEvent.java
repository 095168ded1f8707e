/*
 * Holds a step count over a time range as an immutable Thrift struct. It has three required
 * fields, startTime, endTime and steps, and two optional ones. The nested Builder enforces the
 * required fields twice: setters reject null at once, and build() refuses to finish while any
 * required field is unset. equals, hashCode and toString visit the five fields in the same order,
 * and write() hands the struct to the shared ADAPTER.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

import protocol.ProtocolUtils;

public final class StepCountEvent implements Struct {
    public static final Adapter<StepCountEvent, Builder> ADAPTER = new StepCountEventAdapter();
    /**
     * The three required fields are non-null in any event made through Builder.build(), which lets
     * equals and hashCode call their methods without null checks.
     */
    @NonNull
    public final Long startTime;
    @NonNull
    public final Long endTime;
    @NonNull
    public final Integer steps;
    /**
     * The optional fields stay null when never set, and in equals a null does not match any value.
     */
    @Nullable
    public final Integer stepsSinceBoot;
    @Nullable
    public final Boolean didDeviceReboot;

    public StepCountEvent(Builder builder) {
        this.startTime = builder.startTime;
        this.endTime = builder.endTime;
        this.steps = builder.steps;
        this.stepsSinceBoot = builder.stepsSinceBoot;
        this.didDeviceReboot = builder.didDeviceReboot;
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof StepCountEvent)) {
            return false;
        }
        StepCountEvent stepCountEvent = (StepCountEvent) obj;
        Long l = this.startTime;
        Long l2 = stepCountEvent.startTime;
        // Required fields are compared by calling equals directly on this side, relying on build()
        // having made sure they are non-null.
        if (!(l == l2 || l.equals(l2))) {
            return false;
        }
        l = this.endTime;
        l2 = stepCountEvent.endTime;
        if (!(l == l2 || l.equals(l2))) {
            return false;
        }
        Integer num = this.steps;
        Integer num2 = stepCountEvent.steps;
        if (!(num == num2 || num.equals(num2))) {
            return false;
        }
        num = this.stepsSinceBoot;
        num2 = stepCountEvent.stepsSinceBoot;
        if (!(num == num2 || (num != null && num.equals(num2)))) {
            return false;
        }
        Boolean bool = this.didDeviceReboot;
        Boolean bool2 = stepCountEvent.didDeviceReboot;
        if (bool != bool2) {
            if (bool == null || !bool.equals(bool2)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Seeds the chain with startTime's hash XOR 16777619, then folds in endTime and steps,
        // multiplying by -2128831035 after each step with int overflow wrapping. This is the same
        // scheme as DeviceInfoChangeEvent, and the optional fields below count null as 0.
        int i = (((((this.startTime.hashCode() ^ 16777619) * -2128831035) ^ this.endTime.hashCode()) * -2128831035) ^ this.steps.hashCode()) * -2128831035;
        Integer num2 = this.stepsSinceBoot;
        i = (i ^ (num2 == null ? 0 : num2.hashCode())) * -2128831035;
        Boolean bool = this.didDeviceReboot;
        return (i ^ (bool != null ? bool.hashCode() : 0)) * -2128831035;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("StepCountEvent{");
        stringBuilder.append("start_time=");
        stringBuilder.append(this.startTime);
        stringBuilder.append(", end_time=");
        stringBuilder.append(this.endTime);
        stringBuilder.append(", steps=");
        stringBuilder.append(this.steps);
        stringBuilder.append(", steps_since_boot=");
        stringBuilder.append(this.stepsSinceBoot);
        stringBuilder.append(", did_device_reboot=");
        // The last optional field and the closing brace go through ProtocolUtils.appendAndClose,
        // and its result is returned.
        return ProtocolUtils.appendAndClose(stringBuilder, this.didDeviceReboot, "}");
    }

    public static final class Builder implements StructBuilder<StepCountEvent> {
        public Long startTime;
        public Long endTime;
        public Integer steps;
        public Integer stepsSinceBoot;
        public Boolean didDeviceReboot;

        public Builder() {
        }

        /**
         * Copies an event's fields without checks. Since a built event has all its required fields
         * set, the copy can be built as it is.
         */
        public Builder(@NonNull StepCountEvent stepCountEvent) {
            this.startTime = stepCountEvent.startTime;
            this.endTime = stepCountEvent.endTime;
            this.steps = stepCountEvent.steps;
            this.stepsSinceBoot = stepCountEvent.stepsSinceBoot;
            this.didDeviceReboot = stepCountEvent.didDeviceReboot;
        }

        /**
         * Required setters throw NullPointerException at once for null, naming the field, so a
         * missing value is caught where it is passed and not later at build().
         */
        public Builder setStartTime(@NonNull Long l) {
            if (l == null) {
                throw new NullPointerException("Required field 'start_time' cannot be null");
            }
            this.startTime = l;
            return this;
        }

        public Builder setEndTime(@NonNull Long l) {
            if (l == null) {
                throw new NullPointerException("Required field 'end_time' cannot be null");
            }
            this.endTime = l;
            return this;
        }

        public Builder setSteps(@NonNull Integer num) {
            if (num == null) {
                throw new NullPointerException("Required field 'steps' cannot be null");
            }
            this.steps = num;
            return this;
        }

        /**
         * Optional setters accept null, which clears the value.
         */
        public Builder setStepsSinceBoot(@Nullable Integer num) {
            this.stepsSinceBoot = num;
            return this;
        }

        public Builder setDidDeviceReboot(@Nullable Boolean bool) {
            this.didDeviceReboot = bool;
            return this;
        }

        @Override
        public void reset() {
            // Also clears the required fields, so after reset() build() throws until startTime,
            // endTime and steps are set again.
            this.startTime = null;
            this.endTime = null;
            this.steps = null;
            this.stepsSinceBoot = null;
            this.didDeviceReboot = null;
        }

        @Override
        public StepCountEvent build() {
            // The checks run in the order start_time, end_time, steps, so when several are missing
            // the exception names only the first. For example, a builder with only steps set fails
            // with the message about start_time.
            if (this.startTime == null) {
                throw new IllegalStateException("Required field 'start_time' is missing");
            } else if (this.endTime == null) {
                throw new IllegalStateException("Required field 'end_time' is missing");
            } else if (this.steps != null) {
                return new StepCountEvent(this);
            } else {
                throw new IllegalStateException("Required field 'steps' is missing");
            }
        }
    }

}
