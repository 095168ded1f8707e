/*
 * Immutable event carrying a timestamp, a motion activity and a confidence, all three required.
 * The Builder's setters reject null immediately, and build rejects any unset field, so an event
 * made through build holds three non-null values. equals and hashCode depend on that.
 * Serialization goes through the shared static ADAPTER.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class MotionActivityEvent implements Struct {
    public static final Adapter<MotionActivityEvent, Builder> ADAPTER = new MotionActivityEventAdapter();
    @NonNull
    public final MotionActivityConfidence confidence;
    @NonNull
    public final MotionActivity motionActivity;
    @NonNull
    public final Long timestamp;

    public static final class Builder implements StructBuilder<MotionActivityEvent> {
        public MotionActivityConfidence confidence;
        public MotionActivity motionActivity;
        public Long timestamp;

        public Builder() {
        }

        /**
         * Throws NullPointerException at once, so a null is reported at the call site rather than
         * later at build.
         */
        public final Builder setTimestamp(@NonNull Long l) {
            if (l != null) {
                this.timestamp = l;
                return this;
            }
            throw new NullPointerException("Required field 'timestamp' cannot be null");
        }

        /**
         * Copies the three references from an existing event, so individual fields can be replaced
         * before building again.
         */
        public Builder(@NonNull MotionActivityEvent motionActivityEvent) {
            this.timestamp = motionActivityEvent.timestamp;
            this.motionActivity = motionActivityEvent.motionActivity;
            this.confidence = motionActivityEvent.confidence;
        }

        public final Builder setMotionActivity(@NonNull MotionActivity motionActivity2) {
            if (motionActivity2 != null) {
                this.motionActivity = motionActivity2;
                return this;
            }
            throw new NullPointerException("Required field 'motion_activity' cannot be null");
        }

        public final Builder setConfidence(@NonNull MotionActivityConfidence confidence2) {
            if (confidence2 != null) {
                this.confidence = confidence2;
                return this;
            }
            throw new NullPointerException("Required field 'confidence' cannot be null");
        }

        @Override
        public final MotionActivityEvent build() {
            // Fields are checked in the order timestamp, motion_activity, confidence. When several
            // are missing, only the first in that order is named.
            if (this.timestamp == null) {
                throw new IllegalStateException("Required field 'timestamp' is missing");
            } else if (this.motionActivity == null) {
                throw new IllegalStateException("Required field 'motion_activity' is missing");
            } else if (this.confidence != null) {
                return new MotionActivityEvent(this);
            } else {
                throw new IllegalStateException("Required field 'confidence' is missing");
            }
        }

        @Override
        public final void reset() {
            // Returns the builder to its empty state, so a build right after reset fails on
            // timestamp.
            this.timestamp = null;
            this.motionActivity = null;
            this.confidence = null;
        }
    }

    /**
     * Copies the builder's references without any checks. The non-null guarantee holds only for
     * events created through build.
     */
    public MotionActivityEvent(Builder builder) {
        this.timestamp = builder.timestamp;
        this.motionActivity = builder.motionActivity;
        this.confidence = builder.confidence;
    }

    @Override
    public final void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    @Override
    public final boolean equals(Object obj) {
        MotionActivity motionActivity2;
        MotionActivity motionActivity3;
        MotionActivityConfidence confidence2;
        MotionActivityConfidence confidence3;
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof MotionActivityEvent)) {
            return false;
        }
        MotionActivityEvent motionActivityEvent = (MotionActivityEvent) obj;
        Long l = this.timestamp;
        Long l2 = motionActivityEvent.timestamp;
        // Calls equals on this event's fields with no null guard, relying on them being non-null.
        // Each field is compared by identity first, then by equals, and all three must match.
        if ((l == l2 || l.equals(l2)) && ((motionActivity2 = this.motionActivity) == (motionActivity3 = motionActivityEvent.motionActivity) || motionActivity2.equals(motionActivity3))) {
            return (confidence2 = this.confidence) == (confidence3 = motionActivityEvent.confidence) || confidence2.equals(confidence3);
        }
        return false;
    }

    /**
     * Each step XORs the next field's hash into the running value and multiplies by -2128831035,
     * with int overflow wrapping. Because the steps chain, the order of the fields affects the
     * result.
     */
    @Override
    public final int hashCode() {
        // FNV-style hash over all fields
        return (((((this.timestamp.hashCode() ^ 16777619) * -2128831035) ^ this.motionActivity.hashCode()) * -2128831035) ^ this.confidence.hashCode()) * -2128831035;
    }

    @Override
    public final String toString() {
        // Fields are printed under their wire names, for example MotionActivityEvent{timestamp=5,
        // motion_activity=..., confidence=...}.
        StringBuilder sb = new StringBuilder();
        sb.append("MotionActivityEvent{timestamp=");
        sb.append(this.timestamp);
        sb.append(", motion_activity=");
        sb.append(this.motionActivity);
        sb.append(", confidence=");
        sb.append(this.confidence);
        sb.append("}");
        return sb.toString();
    }
}
