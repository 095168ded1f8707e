/*
 * Holds one transport classification result as an immutable Thrift struct. It has a required
 * duration and a required map of confidences, each keyed and valued by a byte. Optional parts are
 * a transport mode, a list of locations and a second confidence map with double values. The
 * Builder collects these values, and build() checks that both required fields are present before
 * calling the constructor. The constructor wraps each collection in an unmodifiable view. equals,
 * hashCode and toString cover all five fields, and serialization goes through the shared ADAPTER.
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

public final class TransportClassificationEvent implements Struct {
    /**
     * Shared adapter instance used by write(); the wire layout is defined there.
     */
    public static final Adapter<TransportClassificationEvent, Builder> ADAPTER = new TransportClassificationEventAdapter();
    @NonNull
    public final Map<Byte, Byte> confidences;
    @Nullable
    public final Map<Byte, Double> confidencesDouble;
    @NonNull
    public final Integer durationMillis;
    @Nullable
    public final List<TransportClassificationLocation> locations;
    @Nullable
    public final Byte transportMode;

    public TransportClassificationEvent(Builder builder) {
        this.durationMillis = builder.durationMillis;
        // Collections.unmodifiableMap makes a read-only view, not a copy, so later changes to the
        // map the builder was given still show through this field. A null map would make it throw
        // NullPointerException, which is why build() checks confidences first.
        this.confidences = Collections.unmodifiableMap(builder.confidences);
        this.transportMode = builder.transportMode;
        List<TransportClassificationLocation> list = builder.locations;
        // A null list stays null instead of becoming empty, so equals and hashCode can tell an
        // absent list from an empty one.
        this.locations = list == null ? null : Collections.unmodifiableList(list);
        Map<Byte, Double> map = builder.confidencesDouble;
        // The same null-preserving wrap is applied to the optional double-valued map.
        this.confidencesDouble = map != null ? Collections.unmodifiableMap(map) : null;
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null || !(obj instanceof TransportClassificationEvent)) {
            return false;
        }
        TransportClassificationEvent transportClassificationEvent = (TransportClassificationEvent) obj;
        Integer num = this.durationMillis;
        Integer num2 = transportClassificationEvent.durationMillis;
        // durationMillis and confidences are compared without null guards because build() requires
        // both. Each optional field matches when both are null, both are the same reference, or
        // equals() agrees.
        if ((num == num2 || num.equals(num2)) && ((this.confidences == transportClassificationEvent.confidences || this.confidences.equals(transportClassificationEvent.confidences)) && ((this.transportMode == transportClassificationEvent.transportMode || (this.transportMode != null && this.transportMode.equals(transportClassificationEvent.transportMode))) && ((this.locations == transportClassificationEvent.locations || (this.locations != null && this.locations.equals(transportClassificationEvent.locations))) && (this.confidencesDouble == transportClassificationEvent.confidencesDouble || (this.confidencesDouble != null && this.confidencesDouble.equals(transportClassificationEvent.confidencesDouble))))))) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Fields are folded into the hash in declaration order. Each step XORs in a field hash and
        // multiplies by the same constant, and a null optional field contributes 0.
        int hashCode = ((((16777619 ^ this.durationMillis.hashCode()) * (-2128831035)) ^ this.confidences.hashCode()) * (-2128831035)) ^ 0;
        Byte b = this.transportMode;
        int i = 0;
        int hashCode2 = ((hashCode ^ (b == null ? 0 : b.hashCode())) * (-2128831035)) ^ 0;
        List<TransportClassificationLocation> list = this.locations;
        int hashCode3 = ((hashCode2 ^ (list == null ? 0 : list.hashCode())) * (-2128831035)) ^ 0;
        Map<Byte, Double> map = this.confidencesDouble;
        if (map != null) {
            i = map.hashCode();
        }
        // The last multiply folds in confidencesDouble, or 0 when it is absent.
        return (hashCode3 ^ i) * (-2128831035);
    }

    @Override
    public String toString() {
        return StringUtil.appendMap(new StringBuilder("TransportClassificationEvent{duration_millis=").append(this.durationMillis)
                .append(", confidences=").append(this.confidences).append(", transport_mode=").append(this.transportMode)
                .append(", locations=").append(this.locations).append(", confidences_double="), this.confidencesDouble, "}");
    }

    public static final class Builder implements StructBuilder<TransportClassificationEvent> {
        /**
         * Builder fields are raw Map and List types. The typed setters constrain what goes in, but
         * direct field assignments bypass those generic checks.
         */
        public Map confidences;
        public Map confidencesDouble;
        public Integer durationMillis;
        public List locations;
        public Byte transportMode;

        /**
         * Null is rejected here so a missing required map fails at the call site.
         */
        public Builder setConfidences(@NonNull Map<Byte, Byte> map) {
            if (map != null) {
                this.confidences = map;
                return this;
            }
            throw new NullPointerException("Required field 'confidences' cannot be null");
        }

        public Builder setConfidencesDouble(@Nullable Map<Byte, Double> map) {
            this.confidencesDouble = map;
            return this;
        }

        /**
         * durationMillis is required; null fails immediately rather than at build().
         */
        public Builder setDurationMillis(@NonNull Integer num) {
            if (num != null) {
                this.durationMillis = num;
                return this;
            }
            throw new NullPointerException("Required field 'duration_millis' cannot be null");
        }

        public Builder setLocations(@Nullable List<TransportClassificationLocation> list) {
            this.locations = list;
            return this;
        }

        public Builder setTransportMode(@Nullable Byte b) {
            this.transportMode = b;
            return this;
        }

        public Builder() {
        }

        /**
         * The copy constructor stores references to the event's unmodifiable views. Calling put or
         * add on these builder fields throws UnsupportedOperationException, so callers need to
         * pass a new collection through a setter to change one.
         */
        public Builder(@NonNull TransportClassificationEvent transportClassificationEvent) {
            this.durationMillis = transportClassificationEvent.durationMillis;
            this.confidences = transportClassificationEvent.confidences;
            this.transportMode = transportClassificationEvent.transportMode;
            this.locations = transportClassificationEvent.locations;
            this.confidencesDouble = transportClassificationEvent.confidencesDouble;
        }

        @Override
        public TransportClassificationEvent build() {
            // durationMillis is checked before confidences. When both are missing, the reported
            // error names duration_millis.
            if (this.durationMillis == null) {
                throw new IllegalStateException("Required field 'duration_millis' is missing");
            } else if (this.confidences != null) {
                return new TransportClassificationEvent(this);
            } else {
                throw new IllegalStateException("Required field 'confidences' is missing");
            }
        }

        @Override
        public void reset() {
            // Clearing every field means build() throws until both required fields are set again.
            this.durationMillis = null;
            this.confidences = null;
            this.transportMode = null;
            this.locations = null;
            this.confidencesDouble = null;
        }
    }
}
