/*
 * Carries an optional map of overall safety score weights keyed by a byte, plus an optional
 * methodology version, as an immutable Thrift struct. The Builder stages both values, the
 * constructor wraps the map in a read-only view, and the shared ADAPTER does the serialization.
 * equals and hashCode compare the map by content and the version by value.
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

public final class DrivingInsightsConfiguration implements Struct {

    /**
     * This is a read-only view over the map the builder held, not a copy: later changes to that
     * map show through, and put or remove on this field throw UnsupportedOperationException.
     */
    @Nullable
    public final Map<Byte, OverallSafetyScoreWeights> overallSafetyScoreWeights;
    @Nullable
    public final Short scoringMethodologyVersion;

    public DrivingInsightsConfiguration(Builder builder) {
        // A null map stays null, so equals keeps an absent map distinct from an empty one.
        this.overallSafetyScoreWeights = builder.overallSafetyScoreWeights == null ? null : Collections.unmodifiableMap(builder.overallSafetyScoreWeights);
        this.scoringMethodologyVersion = builder.scoringMethodologyVersion;
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    public static final Adapter<DrivingInsightsConfiguration, Builder> ADAPTER = new DrivingInsightsConfigurationAdapter();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof DrivingInsightsConfiguration)) {
            return false;
        }
        DrivingInsightsConfiguration that = (DrivingInsightsConfiguration) other;

        // Map.equals compares entries by content, so maps of different implementations with the
        // same keys and values match. The Short version uses == only as a shortcut: Short.valueOf
        // caches just -128 to 127, so larger equal versions can be distinct objects that fall
        // through to equals.
        return (
                this.overallSafetyScoreWeights == that.overallSafetyScoreWeights ||
                (this.overallSafetyScoreWeights != null &&
                this.overallSafetyScoreWeights.equals(that.overallSafetyScoreWeights))) &&

                (this.scoringMethodologyVersion == that.scoringMethodologyVersion ||
                (this.scoringMethodologyVersion != null &&
                this.scoringMethodologyVersion.equals(that.scoringMethodologyVersion)));
    }

    @Override
    public int hashCode() {
        int hash = 16777619;
        // Map.hashCode is the sum of its entry hashes, so iteration order does not affect it,
        // which keeps it consistent with the content-based equals.
        hash ^= (overallSafetyScoreWeights == null ? 0 : overallSafetyScoreWeights.hashCode());
        hash *= 0x811C9DC5;
        hash ^= (scoringMethodologyVersion == null ? 0 : scoringMethodologyVersion.hashCode());
        hash *= 0x811C9DC5;
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DrivingInsightsConfiguration{");
        builder.append("overall_safety_score_weights=");
        builder.append(overallSafetyScoreWeights);
        builder.append(", scoring_methodology_version=");
        builder.append(scoringMethodologyVersion);
        builder.append("}");
        return builder.toString();
    }

    public static final class Builder implements StructBuilder<DrivingInsightsConfiguration> {
        public Map<Byte, OverallSafetyScoreWeights> overallSafetyScoreWeights;
        public Short scoringMethodologyVersion;

        public Builder() {
        }

        public Builder(@NonNull DrivingInsightsConfiguration structToCopy) {
            // Takes over the struct's unmodifiable view, so editing the map in place on this
            // builder throws; to change the weights, pass a new map to
            // setOverallSafetyScoreWeights.
            this.overallSafetyScoreWeights = structToCopy.overallSafetyScoreWeights;
            this.scoringMethodologyVersion = structToCopy.scoringMethodologyVersion;
        }

        public Builder setOverallSafetyScoreWeights(@Nullable Map<Byte, OverallSafetyScoreWeights> overallSafetyScoreWeights) {
            this.overallSafetyScoreWeights = overallSafetyScoreWeights;
            return this;
        }

        public Builder setScoringMethodologyVersion(@Nullable Short scoringMethodologyVersion) {
            this.scoringMethodologyVersion = scoringMethodologyVersion;
            return this;
        }

        @Override
        public void reset() {
            this.overallSafetyScoreWeights = null;
            this.scoringMethodologyVersion = null;
        }

        @Override
        public DrivingInsightsConfiguration build() {
            // Both fields are optional, so build() never fails and an empty builder gives an
            // instance with both fields null.
            return new DrivingInsightsConfiguration(this);
        }
    }
}
