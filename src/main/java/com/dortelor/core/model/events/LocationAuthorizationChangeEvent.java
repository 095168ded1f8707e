/*
 * Records a change in location authorization as an immutable Thrifty struct with a required status
 * byte and an optional accuracy byte. Builder gathers the two values. Only the required setter
 * rejects null, and build() re-checks it before construction. The equals and hashCode methods
 * treat the status as never null and the accuracy as possibly null, and toString finishes through
 * StringBuilderUtils. Serialization is delegated to the shared ADAPTER.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

import util.StringBuilderUtils;

public final class LocationAuthorizationChangeEvent implements Struct {
    public static final Adapter<LocationAuthorizationChangeEvent, Builder> ADAPTER = new LocationAuthorizationChangeEventAdapter();

    public final @NonNull Byte authorizationStatus;

    public final @Nullable Byte accuracyAuthorization;

    public LocationAuthorizationChangeEvent(Builder builder) {
        this.authorizationStatus = builder.authorizationStatus;
        this.accuracyAuthorization = builder.accuracyAuthorization;
    }

    @Override
    public void write(Protocol p) throws IOException {
        ADAPTER.write(p, this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!(o instanceof LocationAuthorizationChangeEvent)) {
            return false;
        }
        LocationAuthorizationChangeEvent that = (LocationAuthorizationChangeEvent) o;
        // Status compares by value after the == shortcut. Accuracy matches only when both are null
        // or both hold the same byte, so null against 0 is unequal.
        return (this.authorizationStatus == that.authorizationStatus || (this.authorizationStatus.equals(that.authorizationStatus)))
            && (this.accuracyAuthorization == that.accuracyAuthorization || (this.accuracyAuthorization != null && this.accuracyAuthorization.equals(that.accuracyAuthorization)));
    }

    @Override
    public int hashCode() {
        // Starts from the seed, XORs in the status hash and multiplies, then does the same for
        // accuracy with null mapped to 0. A null accuracy and an accuracy of 0 therefore hash
        // alike.
        int r = 0x1000193;
        r = r ^ this.authorizationStatus.hashCode();
        r *= 0x811c9dc5;
        r = r ^ ((this.accuracyAuthorization == null) ? 0 : this.accuracyAuthorization.hashCode());
        r *= 0x811c9dc5;
        return r;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("LocationAuthorizationChangeEvent{");
        // Keys here are camelCase, unlike the snake_case keys used by the other event structs'
        // toString.
        b.append("authorizationStatus=");
        b.append(this.authorizationStatus);
        b.append(", accuracyAuthorization=");
        // The accuracy value and closing brace are passed to StringBuilderUtils.appendAndBuild,
        // whose returned string is the result.
        return StringBuilderUtils.appendAndBuild(b, this.accuracyAuthorization, "}");
    }

    public static final class Builder implements StructBuilder<LocationAuthorizationChangeEvent> {
        public Byte authorizationStatus;

        public Byte accuracyAuthorization;

        public Builder() {
        }

        public Builder setAccuracyAuthorization(@Nullable Byte accuracyAuthorization) {
            this.accuracyAuthorization = accuracyAuthorization;
            return this;
        }

        /**
         * Sets all the fields inherited from {@code struct}.
         */
        public Builder(@NonNull LocationAuthorizationChangeEvent struct) {
            this.authorizationStatus = struct.authorizationStatus;
            this.accuracyAuthorization = struct.accuracyAuthorization;
        }

        @Override
        public LocationAuthorizationChangeEvent build() {
            // Only the status is required, so a builder with just accuracy set fails here.
            if (authorizationStatus == null) {
                throw new IllegalStateException("Required field 'authorizationStatus' is missing");
            }
            return new LocationAuthorizationChangeEvent(this);
        }

        public Builder setAuthorizationStatus(@NonNull Byte authorizationStatus) {
            if (authorizationStatus == null) {
                throw new NullPointerException("Required field 'authorizationStatus' cannot be null");
            }
            this.authorizationStatus = authorizationStatus;
            return this;
        }

        @Override
        public void reset() {
            // Clears both values so the builder can be reused.
            this.authorizationStatus = null;
            this.accuracyAuthorization = null;
        }
    }
}
