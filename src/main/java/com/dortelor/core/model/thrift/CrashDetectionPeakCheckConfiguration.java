/*
 * Holds two required short settings, a peak threshold and a minimum peak timespan, as an immutable
 * Thrift struct. Instances are made through the nested Builder, whose setters reject null and
 * whose build() refuses to run until both values are set. Serialization goes through the shared
 * ADAPTER, which write() hands itself to. Equality and hashing both use the two fields.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class CrashDetectionPeakCheckConfiguration implements Struct {
    public static final Adapter<CrashDetectionPeakCheckConfiguration, Builder> ADAPTER = new CrashDetectionPeakCheckConfigurationAdapter();
    @NonNull
    public final Short minPeakTimespan;
    @NonNull
    public final Short peakThreshold;

    @Override // com.microsoft.thrifty.Struct
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    /**
     * Copies the builder's values without checking them; build() is the path that guarantees both
     * are non-null, which equals and hashCode rely on when they dereference the fields.
     */
    public CrashDetectionPeakCheckConfiguration(Builder builder) {
        this.peakThreshold = builder.peakThreshold;
        this.minPeakTimespan = builder.minPeakTimespan;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof CrashDetectionPeakCheckConfiguration)) {
            return false;
        }
        CrashDetectionPeakCheckConfiguration crashDetectionPeakCheckConfiguration = (CrashDetectionPeakCheckConfiguration) obj;
        Short sh = this.peakThreshold;
        Short sh2 = crashDetectionPeakCheckConfiguration.peakThreshold;
        // Both fields are compared, identity first and then equals, so a boxed value of 5 matches
        // any other boxed 5.
        if ((sh == sh2 || sh.equals(sh2)) && (this.minPeakTimespan == crashDetectionPeakCheckConfiguration.minPeakTimespan || this.minPeakTimespan.equals(crashDetectionPeakCheckConfiguration.minPeakTimespan))) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Mixes peakThreshold first and minPeakTimespan second using int multiplication that wraps
        // on overflow, so swapping the two values generally gives a different hash.
        return ((this.peakThreshold.hashCode() ^ 16777619) * -2128831035 ^ this.minPeakTimespan.hashCode()) * -2128831035;
    }

    public String toString() {
        return "CrashDetectionPeakCheckConfiguration{peak_threshold=" + this.peakThreshold + ", min_peak_timespan=" + this.minPeakTimespan + "}";
    }

    public static final class Builder implements StructBuilder<CrashDetectionPeakCheckConfiguration> {
        public Short minPeakTimespan;
        public Short peakThreshold;

        public Builder() {
        }

        /**
         * Starts from an existing configuration so one value can be changed and a new instance
         * built.
         */
        public Builder(@NonNull CrashDetectionPeakCheckConfiguration crashDetectionPeakCheckConfiguration) {
            this.peakThreshold = crashDetectionPeakCheckConfiguration.peakThreshold;
            this.minPeakTimespan = crashDetectionPeakCheckConfiguration.minPeakTimespan;
        }

        /**
         * Throwing here means a set field is never null, so only an unset field can make build()
         * fail.
         */
        public Builder peakThreshold(@NonNull Short sh) {
            if (sh != null) {
                this.peakThreshold = sh;
                return this;
            }
            throw new NullPointerException("Required field 'peak_threshold' cannot be null");
        }

        public Builder minPeakTimespan(@NonNull Short sh) {
            if (sh != null) {
                this.minPeakTimespan = sh;
                return this;
            }
            throw new NullPointerException("Required field 'min_peak_timespan' cannot be null");
        }

        @Override // com.microsoft.thrifty.StructBuilder
        public void reset() {
            // Clears both values, after which build() fails until both setters run again.
            this.peakThreshold = null;
            this.minPeakTimespan = null;
        }

        @Override // com.microsoft.thrifty.StructBuilder
        public CrashDetectionPeakCheckConfiguration build() {
            // peak_threshold is checked first, so when both are missing the error names
            // peak_threshold.
            if (this.peakThreshold != null) {
                if (this.minPeakTimespan != null) {
                    return new CrashDetectionPeakCheckConfiguration(this);
                }
                throw new IllegalStateException("Required field 'min_peak_timespan' is missing");
            }
            throw new IllegalStateException("Required field 'peak_threshold' is missing");
        }
    }
}
