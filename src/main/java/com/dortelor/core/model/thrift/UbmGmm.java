/*
 * Immutable Thrift struct holding an optional score, threshold and label; it is built from
 * UbmGmmBuilder and written by passing itself to the shared ADAPTER. The builder accepts any mix
 * of nulls, and build() never fails. equals and hashCode both cover the three fields in the order
 * score, threshold, label, so objects that compare equal hash the same.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import text.StringBuilders;

import java.io.IOException;

public final class UbmGmm implements Struct {
    public static final Adapter<UbmGmm, UbmGmmBuilder> ADAPTER = new UbmgmmAdapter();

    @Nullable
    public final String label;

    @Nullable
    public final Double score;

    @Nullable
    public final Double threshold;

    /**
     * Copies the three references. Double and String are immutable, so changing the builder
     * afterwards leaves this object as it was.
     */
    public UbmGmm(UbmGmmBuilder ubmgmmBuilder) {
        this.score = ubmgmmBuilder.score;
        this.threshold = ubmgmmBuilder.threshold;
        this.label = ubmgmmBuilder.label;
    }

    @Override
    public final void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof UbmGmm)) {
            return false;
        }
        UbmGmm ubmgmm = (UbmGmm) obj;
        Double d = this.score;
        Double d2 = ubmgmm.score;
        // Each field matches when both values are null or equals holds. Double.equals treats NaN
        // as equal to NaN and 0.0 as different from -0.0.
        if ((d == d2 || (d != null && d.equals(d2))) && (this.threshold == ubmgmm.threshold || (this.threshold != null && this.threshold.equals(ubmgmm.threshold))) && (this.label == ubmgmm.label || (this.label != null && this.label.equals(ubmgmm.label)))) {
            return z;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Double d = this.score;
        int i = 0;
        // Each field hash, 0 for null, is XORed into the running value, and the result is
        // multiplied by a fixed constant, with label folded in last.
        int hashCode = (((d == null ? 0 : d.hashCode()) ^ 16777619) * -2128831035) ^ (this.threshold == null ? 0 : this.threshold.hashCode());
        int i2 = hashCode * -2128831035;
        String str = this.label;
        if (str != null) {
            i = str.hashCode();
        }
        return (i2 ^ i) * -2128831035;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UBMGMM{");
        sb.append("score=");
        sb.append(this.score);
        sb.append(", ");
        sb.append("threshold=");
        sb.append(this.threshold);
        sb.append(", ");
        sb.append("label=");
        // StringBuilders.appendAndBuild appends the label and the closing brace and returns the
        // finished string.
        return StringBuilders.appendAndBuild(sb, this.label, "}");
    }

    public static final class UbmGmmBuilder implements StructBuilder<UbmGmm> {
        public String label;
        public Double score;
        public Double threshold;

        public UbmGmmBuilder() {
        }

        public UbmGmmBuilder setScore(@Nullable Double d) {
            this.score = d;
            return this;
        }

        /**
         * Copies an existing object's values so that a modified copy can be built.
         */
        public UbmGmmBuilder(@NonNull UbmGmm ubmgmm) {
            this.score = ubmgmm.score;
            this.threshold = ubmgmm.threshold;
            this.label = ubmgmm.label;
        }

        public UbmGmmBuilder setLabel(@Nullable String str) {
            this.label = str;
            return this;
        }

        @Override
        public UbmGmm build() {
            return new UbmGmm(this);
        }

        public UbmGmmBuilder setThreshold(@Nullable Double d) {
            this.threshold = d;
            return this;
        }

        @Override
        public void reset() {
            // Clears all three fields, so the next build() gives an all-null object unless setters
            // run first.
            this.score = null;
            this.threshold = null;
            this.label = null;
        }
    }
}
