/*
 * Links a HubId to a SensorId as an immutable pair whose two ends are both required. The nested
 * Builder collects them, rejects null in its setters and refuses in build to construct while
 * either end is missing. write serialises the pair through the shared ADAPTER. equals and hashCode
 * use both ends, so edges naming the same sensor under different hubs are distinct.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class RegisteredSensorEdge implements Struct {
    /** required */
    @NonNull
    public final HubId hub;

    /** required */
    @NonNull
    public final SensorId sensor;

    public static final Adapter<RegisteredSensorEdge, Builder> ADAPTER = new RegisteredSensorEdgeAdapter();

    /**
     * Copies references without checking; build is the step that ensures hub and sensor are
     * present.
     */
    public RegisteredSensorEdge(Builder builder) {
        this.hub = builder.hub;
        this.sensor = builder.sensor;
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    public static final class Builder implements StructBuilder<RegisteredSensorEdge> {
        public HubId hub;

        public SensorId sensor;

        public Builder() {
        }

        /**
         * Shallow copy of both ends, for example to move a sensor to another hub with setHub and
         * build.
         */
        public Builder(@NonNull RegisteredSensorEdge struct) {
            this.hub = struct.hub;
            this.sensor = struct.sensor;
        }

        /** required */
        public Builder setHub(@NonNull HubId hub) {
            if (hub == null) {
                throw new NullPointerException("Required field 'hub' cannot be null");
            }
            this.hub = hub;
            return this;
        }

        /** required */
        public Builder setSensor(@NonNull SensorId sensor) {
            if (sensor == null) {
                throw new NullPointerException("Required field 'sensor' cannot be null");
            }
            this.sensor = sensor;
            return this;
        }

        @Override
        public RegisteredSensorEdge build() {
            // hub is validated first, so a builder missing both ends reports hub.
            if (this.hub == null) {
                throw new IllegalStateException("Required field 'hub' is missing");
            }
            if (this.sensor == null) {
                throw new IllegalStateException("Required field 'sensor' is missing");
            }
            return new RegisteredSensorEdge(this);
        }

        @Override
        public void reset() {
            // After reset neither end is set, and build throws until both are provided again.
            this.hub = null;
            this.sensor = null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (!(other instanceof RegisteredSensorEdge)) return false;
        RegisteredSensorEdge o = (RegisteredSensorEdge) other;
        // Relies on hub and sensor being non-null, as build guarantees; a direct equals call on a
        // null field would throw.
        return (this.hub == o.hub || this.hub.equals(o.hub))
            && (this.sensor == o.sensor || this.sensor.equals(o.sensor));
    }

    @Override
    public int hashCode() {
        // Seed, then XOR hub's hash and multiply, then XOR sensor's hash and multiply, with int
        // overflow wrapping.
        int hashCode = 16777619;
        hashCode ^= this.hub.hashCode();
        hashCode *= -2128831035;
        hashCode ^= this.sensor.hashCode();
        hashCode *= -2128831035;
        return hashCode;
    }

    @Override
    public String toString() {
        return "RegisteredSensorEdge{"
            + "hub=" + hub + ", "
            + "sensor=" + sensor
            + "}";
    }
}
