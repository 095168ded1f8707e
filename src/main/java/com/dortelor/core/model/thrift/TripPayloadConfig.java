/*
 * Immutable Thrift struct with a single optional field, a map from byte keys to short values,
 * assembled through TripPayloadConfigBuilder and written by the shared ADAPTER. build makes no
 * checks, so an empty builder yields a struct whose map is null. equals and hashCode treat two
 * null maps as equal and give them the same hash.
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
import java.util.Map;

public final class TripPayloadConfig implements Struct {
    public static final Adapter<TripPayloadConfig, TripPayloadConfigBuilder> ADAPTER = new TripPayloadConfigAdapter();
    @Nullable
    public final Map<Byte, Short> sensorSamplingRates;

    public static final class TripPayloadConfigBuilder implements StructBuilder<TripPayloadConfig> {
        /**
         * Declared as a raw Map, so this field can be assigned any map even though the setter
         * accepts only Map<Byte, Short>.
         */
        public Map sensorSamplingRates;

        public TripPayloadConfigBuilder(@NonNull TripPayloadConfig struct) {
            // Shares the struct's already read-only map; building again wraps it in a second
            // read-only view.
            this.sensorSamplingRates = struct.sensorSamplingRates;
        }

        public TripPayloadConfigBuilder() {
        }

        public TripPayloadConfigBuilder setSensorSamplingRates(@Nullable Map<Byte, Short> sensorSamplingRates) {
            this.sensorSamplingRates = sensorSamplingRates;
            return this;
        }

        @Override
        public TripPayloadConfig build() {
            return new TripPayloadConfig(this);
        }

        @Override
        public void reset() {
            this.sensorSamplingRates = null;
        }
    }

    public TripPayloadConfig(TripPayloadConfigBuilder builder) {
        // Collections.unmodifiableMap returns a read-only view rather than a copy, so later
        // changes to the builder's original map still show in the struct. A null map stays null.
        this.sensorSamplingRates = builder.sensorSamplingRates == null ? null : Collections.unmodifiableMap(builder.sensorSamplingRates);
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (other instanceof TripPayloadConfig) {
            TripPayloadConfig that = (TripPayloadConfig) other;
            if (this.sensorSamplingRates == that.sensorSamplingRates) {
                return true;
            }
            // A null map here against a non-null map there gives false. In the reverse case,
            // Map.equals receives null, which returns false for the standard map classes.
            return this.sensorSamplingRates != null && this.sensorSamplingRates.equals(that.sensorSamplingRates);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // A null map contributes 0, so every instance with a null map gets the same hash, in line
        // with equals.
        return ((this.sensorSamplingRates == null ? 0 : this.sensorSamplingRates.hashCode()) ^ 16777619) * -2128831035;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TripPayloadConfig");
        sb.append("{");
        sb.append("sensor_sampling_rates");
        sb.append("=");
        sb.append(this.sensorSamplingRates);
        sb.append("}");
        return sb.toString();
    }
}
