/*
 * Holds an immutable record of three optional values: a label string and two Double values, score
 * and threshold. They are assembled through the nested builder, and write() passes the result to
 * the shared ADAPTER. Every field may be null, so build() always succeeds and an all-empty
 * instance is valid. equals, hashCode and toString all process the fields in the order score,
 * threshold, label.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class OutlierDetection implements Struct {
    /**
     * write() delegates to this shared adapter instance.
     */
    public static final Adapter<OutlierDetection, OutlierDetectionBuilder> ADAPTER = new OutlierDetectionAdapter();

    @Nullable
    public final String label;

    @Nullable
    public final Double score;

    @Nullable
    public final Double threshold;

    public static final class OutlierDetectionBuilder implements StructBuilder<OutlierDetection> {
        public String label;
        public Double score;
        public Double threshold;

        @Override // com.microsoft.thrifty.StructBuilder
        public OutlierDetection build() {
            return new OutlierDetection(this);
        }

        public OutlierDetectionBuilder setLabel(@Nullable String label) {
            this.label = label;
            return this;
        }

        public OutlierDetectionBuilder setScore(@Nullable Double score) {
            this.score = score;
            return this;
        }

        public OutlierDetectionBuilder setThreshold(@Nullable Double threshold) {
            this.threshold = threshold;
            return this;
        }

        /**
         * Copies all three values from an existing instance so they can be changed and rebuilt.
         */
        public OutlierDetectionBuilder(@NonNull OutlierDetection outlierDetection) {
            this.score = outlierDetection.score;
            this.threshold = outlierDetection.threshold;
            this.label = outlierDetection.label;
        }

        public OutlierDetectionBuilder() {
        }

        @Override // com.microsoft.thrifty.StructBuilder
        public void reset() {
            // Clears all three fields, giving the same state as the no-argument constructor.
            this.score = null;
            this.threshold = null;
            this.label = null;
        }
    }

    public OutlierDetection(OutlierDetectionBuilder outlierDetectionBuilder) {
        this.score = outlierDetectionBuilder.score;
        this.threshold = outlierDetectionBuilder.threshold;
        this.label = outlierDetectionBuilder.label;
    }

    @Override // com.microsoft.thrifty.Struct
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null || !(obj instanceof OutlierDetection)) {
            return false;
        }
        OutlierDetection outlierDetection = (OutlierDetection) obj;
        // Double.equals compares bit patterns, so two NaN scores count as equal while 0.0 and -0.0
        // do not. Two nulls match through the identity check.
        if ((this.score == outlierDetection.score || (this.score != null && this.score.equals(outlierDetection.score)))
                && (this.threshold == outlierDetection.threshold
                || (this.threshold != null && this.threshold.equals(outlierDetection.threshold)))) {
            String label = this.label;
            String otherLabel = outlierDetection.label;
            // label is checked only after both Doubles match, and a null label equals only another
            // null label.
            if (label == otherLabel || (label != null && label.equals(otherLabel))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        Double score = this.score;
        int i = 0;
        // Each field's hash is XORed into the running value and then multiplied by c =
        // -2128831035, with a null field adding 0. For an instance with only label set, the result
        // is (((0 ^ 16777619) * c ^ 0) * c ^ label.hashCode()) * c. Double.hashCode agrees with
        // Double.equals, so this stays consistent with equals.
        int hashCode = ((score == null ? 0 : score.hashCode()) ^ 16777619) * (-2128831035);
        Double threshold = this.threshold;
        hashCode = (hashCode ^ (threshold == null ? 0 : threshold.hashCode())) * (-2128831035);
        String label = this.label;
        if (label != null) {
            i = label.hashCode();
        }
        return (hashCode ^ i) * (-2128831035);
    }

    @Override
    public String toString() {
        return "OutlierDetection{score=" + this.score + ", threshold=" + this.threshold + ", label=" + this.label + "}";
    }
}
