/*
 * Immutable value holding one required Boolean flag, with a Builder that enforces the flag and a
 * shared ADAPTER that does the wire encoding. Callers fill a Builder and call build(), which
 * refuses a missing flag, and the resulting event's write() hands itself to ADAPTER. Equality,
 * hashing and the text form all depend on that single field.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;
import protocol.ProtocolUtils;

import java.io.IOException;

public final class ActivityRecognitionPermissionEvent implements Struct {
    public static final Adapter<ActivityRecognitionPermissionEvent, Builder> ADAPTER = new ActivityRecognitionPermissionEventAdapter();

    @NonNull
    public final Boolean granted;

    public ActivityRecognitionPermissionEvent(Builder builder) {
        // The constructor copies whatever the builder holds without checking it; build() is where
        // a missing value is rejected.
        this.granted = builder.granted;
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (!(other instanceof ActivityRecognitionPermissionEvent)) return false;
        ActivityRecognitionPermissionEvent that = (ActivityRecognitionPermissionEvent) other;
        // Two events are equal exactly when their flags hold the same value.
        return (this.granted == that.granted || this.granted.equals(that.granted));
    }

    @Override
    public int hashCode() {
        // Mixes the flag's hash in by XOR and then multiplication, wrapping on int overflow;
        // Boolean.hashCode() is 1231 for true and 1237 for false, so the two states hash
        // differently.
        int hashCode = 16777619;
        hashCode ^= this.granted.hashCode();
        hashCode *= 0x811c9dc5;
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder("ActivityRecognitionPermissionEvent{");
        result.append("granted=");
        return ProtocolUtils.appendToString(result, this.granted, "}");
    }

    public static final class Builder implements StructBuilder<ActivityRecognitionPermissionEvent> {
        public Boolean granted;

        public Builder() {
        }

        public Builder(@NonNull ActivityRecognitionPermissionEvent source) {
            this.granted = source.granted;
        }

        /**
         * Required field
         */
        public Builder setGranted(@NonNull Boolean granted) {
            if (granted == null) {
                throw new NullPointerException("Required field 'granted' cannot be null");
            }
            this.granted = granted;
            // Calling the setter again simply overwrites the earlier value.
            return this;
        }

        @Override
        public void reset() {
            // After reset() the builder is empty, and build() throws until setGranted() is called
            // again.
            this.granted = null;
        }

        @Override
        public ActivityRecognitionPermissionEvent build() {
            if (this.granted == null) {
                throw new IllegalStateException("Required field 'granted' is missing");
            }
            return new ActivityRecognitionPermissionEvent(this);
        }
    }
}
