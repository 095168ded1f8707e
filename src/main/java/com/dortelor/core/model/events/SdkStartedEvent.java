/*
 * Immutable event carrying one optional Long, expires_on. It is built through Builder and
 * serialized by the shared ADAPTER, and equals and hashCode treat null as a value of its own, so
 * two events without expires_on are equal.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class SdkStartedEvent implements Struct {
    @Nullable
    public final Long expires_on;

    public SdkStartedEvent(Builder builder) {
        this.expires_on = builder.expires_on;
    }

    public static final Adapter<SdkStartedEvent, Builder> ADAPTER = new SdkStartedEventAdapter();

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    @Override
    @SuppressWarnings("SimplifiableIfStatement")
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (!(other instanceof SdkStartedEvent)) return false;
        SdkStartedEvent o = (SdkStartedEvent) other;
        // True when both are null or both hold equal Long values; == alone would miss equal values
        // held in different Long objects.
        return (this.expires_on == o.expires_on || (this.expires_on != null && this.expires_on.equals(o.expires_on)));
    }

    @Override
    public int hashCode() {
        // The seed is XORed with the Long's hash, followed by one multiply that wraps. For
        // expires_on = 5 the Long hash is 5, giving 0x01000196 before the multiply, while null
        // leaves the seed unchanged before it.
        int hashCode = 0x01000193;
        hashCode ^= (expires_on == null) ? 0 : expires_on.hashCode();
        hashCode *= 0x811c9dc5;
        return hashCode;
    }

    @Override
    public String toString() {
        return "SdkStartedEvent{"
                + "expires_on=" + expires_on
                + "}";
    }

    public static final class Builder implements StructBuilder<SdkStartedEvent> {
        @Nullable
        public Long expires_on;

        public Builder() {
        }

        public Builder(@NonNull SdkStartedEvent source) {
            this.expires_on = source.expires_on;
        }

        public Builder setExpiresOn(@Nullable Long expires_on) {
            this.expires_on = expires_on;
            return this;
        }

        @Override
        public SdkStartedEvent build() {
            return new SdkStartedEvent(this);
        }

        @Override
        public void reset() {
            // After reset the builder builds an event equal to one from new Builder().
            this.expires_on = null;
        }
    }
}
