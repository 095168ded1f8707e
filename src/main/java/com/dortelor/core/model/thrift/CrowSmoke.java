/*
 * Holds one immutable record of seven optional values (battery text, id, rssi, a smoke detection
 * flag, status, a tamper flag and temperature), any of which may be null. Values are gathered in
 * the nested mutable Builder, copied into final fields by the constructor, and serialised by
 * write, which hands the whole struct to the shared ADAPTER. equals and hashCode treat null as an
 * ordinary value of each field, and toString prints all seven.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

/**
 * No field is required, so an instance with every field null is valid and can be built and
 * written.
 */
public final class CrowSmoke implements Struct {
    /** nullable */
    @Nullable
    public final String battery;

    /** nullable */
    @Nullable
    public final Integer id;

    /** nullable */
    @Nullable
    public final Integer rssi;

    /** nullable */
    @Nullable
    public final Boolean smokeDetection;

    /** nullable */
    @Nullable
    public final Integer status;

    /** nullable */
    @Nullable
    public final Boolean tamper;

    /** nullable */
    @Nullable
    public final Integer temperature;

    /**
     * One adapter instance shared by all CrowSmoke objects; write delegates to it, so
     * serialisation behaviour is defined there rather than in this class.
     */
    public static final Adapter<CrowSmoke, Builder> ADAPTER = new CrowSmokeAdapter();

    /**
     * Later changes to the builder don't reach this instance, since every field is an immutable
     * String, Integer or Boolean copied by reference.
     */
    public CrowSmoke(Builder builder) {
        this.battery = builder.battery;
        this.id = builder.id;
        this.rssi = builder.rssi;
        this.smokeDetection = builder.smokeDetection;
        this.status = builder.status;
        this.tamper = builder.tamper;
        this.temperature = builder.temperature;
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    /**
     * Mutable and unsynchronised; its public fields can be assigned directly as well as through
     * the chaining setters, and no setter checks its argument because every field is optional.
     */
    public static final class Builder implements StructBuilder<CrowSmoke> {
        public String battery;

        public Integer id;

        public Integer rssi;

        public Boolean smokeDetection;

        public Integer status;

        public Boolean tamper;

        public Integer temperature;

        public Builder() {
        }

        /**
         * Pre-fills a builder from an existing struct to derive a modified copy, for example new
         * Builder(s).setTamper(true).build() differs from s only in tamper.
         */
        public Builder(@NonNull CrowSmoke struct) {
            this.battery = struct.battery;
            this.id = struct.id;
            this.rssi = struct.rssi;
            this.smokeDetection = struct.smokeDetection;
            this.status = struct.status;
            this.tamper = struct.tamper;
            this.temperature = struct.temperature;
        }

        /** nullable */
        public Builder setBattery(@Nullable String battery) {
            this.battery = battery;
            return this;
        }

        /** nullable */
        public Builder setId(@Nullable Integer id) {
            this.id = id;
            return this;
        }

        /** nullable */
        public Builder setRssi(@Nullable Integer rssi) {
            this.rssi = rssi;
            return this;
        }

        /** nullable */
        public Builder setSmokeDetection(@Nullable Boolean smokeDetection) {
            this.smokeDetection = smokeDetection;
            return this;
        }

        /** nullable */
        public Builder setStatus(@Nullable Integer status) {
            this.status = status;
            return this;
        }

        /** nullable */
        public Builder setTamper(@Nullable Boolean tamper) {
            this.tamper = tamper;
            return this;
        }

        /** nullable */
        public Builder setTemperature(@Nullable Integer temperature) {
            this.temperature = temperature;
            return this;
        }

        @Override
        public CrowSmoke build() {
            return new CrowSmoke(this);
        }

        /**
         * Sets all seven fields back to null so one builder can be reused without stale values.
         */
        @Override
        public void reset() {
            this.battery = null;
            this.id = null;
            this.rssi = null;
            this.smokeDetection = null;
            this.status = null;
            this.tamper = null;
            this.temperature = null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (!(other instanceof CrowSmoke)) return false;
        CrowSmoke o = (CrowSmoke) other;
        // The reference test accepts two nulls or the same object; otherwise equals runs only when
        // this side is non-null, so null against 5 is unequal while two distinct Integer objects
        // holding 5 compare equal.
        return (this.battery == o.battery || (this.battery != null && this.battery.equals(o.battery)))
            && (this.id == o.id || (this.id != null && this.id.equals(o.id)))
            && (this.rssi == o.rssi || (this.rssi != null && this.rssi.equals(o.rssi)))
            && (this.smokeDetection == o.smokeDetection || (this.smokeDetection != null && this.smokeDetection.equals(o.smokeDetection)))
            && (this.status == o.status || (this.status != null && this.status.equals(o.status)))
            && (this.tamper == o.tamper || (this.tamper != null && this.tamper.equals(o.tamper)))
            && (this.temperature == o.temperature || (this.temperature != null && this.temperature.equals(o.temperature)));
    }

    @Override
    public int hashCode() {
        // Starts from a fixed seed, then for each field in declaration order XORs in its hash and
        // multiplies by a fixed constant with int overflow wrapping; because each multiply follows
        // an XOR, field order affects the result.
        int hashCode = 16777619;
        // A null field contributes 0, the same as a field whose own hash is 0.
        hashCode ^= this.battery == null ? 0 : this.battery.hashCode();
        hashCode *= -2128831035;
        hashCode ^= this.id == null ? 0 : this.id.hashCode();
        hashCode *= -2128831035;
        hashCode ^= this.rssi == null ? 0 : this.rssi.hashCode();
        hashCode *= -2128831035;
        hashCode ^= this.smokeDetection == null ? 0 : this.smokeDetection.hashCode();
        hashCode *= -2128831035;
        hashCode ^= this.status == null ? 0 : this.status.hashCode();
        hashCode *= -2128831035;
        hashCode ^= this.tamper == null ? 0 : this.tamper.hashCode();
        hashCode *= -2128831035;
        hashCode ^= this.temperature == null ? 0 : this.temperature.hashCode();
        hashCode *= -2128831035;
        return hashCode;
    }

    @Override
    public String toString() {
        // Labels use underscore names such as smoke_detection rather than the Java field names,
        // and null fields print as null.
        return "CrowSmoke{"
            + "battery=" + battery + ", "
            + "id=" + id + ", "
            + "rssi=" + rssi + ", "
            + "smoke_detection=" + smokeDetection + ", "
            + "status=" + status + ", "
            + "tamper=" + tamper + ", "
            + "temperature=" + temperature
            + "}";
    }
}
