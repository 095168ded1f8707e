/*
 * Holds an immutable record of five optional values (category, type, start and ended as strings,
 * duration as a Double), which is assembled through the nested Builder and serialized by handing
 * itself to the shared ADAPTER. The constructor copies the builder's values once, so later builder
 * changes leave a built element untouched. equals, hashCode and toString all cover the same five
 * fields, and any of them may be null.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

import util.StringSupport;

public final class AnomalyElement
implements Struct {
    /**
     * Single adapter instance that write delegates to, typed so that it pairs this struct with its
     * own Builder.
     */
    public static final Adapter<AnomalyElement, Builder> ADAPTER = new AnomalyElementAdapter();
    @Nullable
    public final String category;
    @Nullable
    public final Double duration;
    @Nullable
    public final String ended;
    @Nullable
    public final String start;
    @Nullable
    public final String type;

    /**
     * Copies the builder's current values without validation, so any field, or all five, may end
     * up null.
     */
    public AnomalyElement(Builder builder) {
        this.category = builder.category;
        this.duration = builder.duration;
        this.ended = builder.ended;
        this.start = builder.start;
        this.type = builder.type;
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    /**
     * Two values match when they are the same reference, which covers both being null, or when
     * this side is non-null and equals the other. The labeled blocks route the outcome: break
     * mismatch returns false, break match returns true and break typeMismatch returns false. For
     * example, category "a" against a null category fails the first test and leaves through
     * mismatch.
     */
    @Override
    public boolean equals(Object object) {
        String thisValue;
        String otherValue;
        Double thisDuration;
        Double otherDuration;
        mismatch : {
            String thisStart;
            String otherStart;
            match : {
                String thisEnded;
                String otherEnded;
                typeMismatch : {
                    if (object == this) {
                        return true;
                    }
                    if (object == null) {
                        return false;
                    }
                    if (!(object instanceof AnomalyElement)) {
                        return false;
                    }
                    AnomalyElement anomalyElement = (AnomalyElement)object;
                    thisValue = this.category;
                    otherValue = anomalyElement.category;
                    if (!(thisValue == otherValue || thisValue != null && thisValue.equals(otherValue)) || (thisDuration = this.duration) != (otherDuration = anomalyElement.duration) && (thisDuration == null || !thisDuration.equals(otherDuration)) || (thisEnded = this.ended) != (otherEnded = anomalyElement.ended) && (thisEnded == null || !thisEnded.equals(otherEnded)) || (thisStart = this.start) != (otherStart = anomalyElement.start) && (thisStart == null || !thisStart.equals(otherStart))) break mismatch;
                    thisValue = this.type;
                    otherValue = anomalyElement.type;
                    // type is checked last, so a null type here against a non-null type there
                    // exits through typeMismatch.
                    if (thisValue == otherValue) break match;
                    if (thisValue == null) break typeMismatch;
                    if (thisValue.equals(otherValue)) break match;
                }
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Starts from 16777619, then for each field in declaration order XORs in its hash (0 when
     * null) and multiplies by -2128831035, letting int overflow wrap. A null duration and a
     * duration of 0.0, whose Double hash is 0, therefore hash alike, even though equals keeps them
     * apart.
     */
    @Override
    public int hashCode() {
        int categoryHash = this.category == null ? 0 : ((Object)this.category).hashCode();
        int typeHash = 0;
        int afterCategory = 16777619 ^ categoryHash;
        int durationHash = this.duration == null ? 0 : this.duration.hashCode();
        int afterDuration = afterCategory * -2128831035 ^ durationHash;
        int endedHash = this.ended == null ? 0 : ((Object)this.ended).hashCode();
        int afterEnded = afterDuration * -2128831035 ^ endedHash;
        int startHash = this.start == null ? 0 : ((Object)this.start).hashCode();
        int afterStart = afterEnded * -2128831035 ^ startHash;
        if (this.type != null) {
            typeHash = ((Object)this.type).hashCode();
        }
        return (afterStart * -2128831035 ^ typeHash) * -2128831035;
    }

    /**
     * Builds text of the form AnomalyElement{category=..., ..., type=...}, in which
     * StringBuilder.append prints null fields as null.
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AnomalyElement");
        stringBuilder.append("{");
        stringBuilder.append("category=");
        stringBuilder.append(this.category);
        stringBuilder.append(", ");
        stringBuilder.append("duration=");
        stringBuilder.append(this.duration);
        stringBuilder.append(", ");
        stringBuilder.append("ended=");
        stringBuilder.append(this.ended);
        stringBuilder.append(", ");
        stringBuilder.append("start=");
        stringBuilder.append(this.start);
        stringBuilder.append(", ");
        stringBuilder.append("type=");
        return StringSupport.appendAndFinish(stringBuilder, this.type, "}");
    }

    public static final class Builder
    implements StructBuilder<AnomalyElement> {
        public String category;
        public Double duration;
        public String ended;
        public String start;
        public String type;

        public Builder() {
        }

        /**
         * Seeds a builder from an existing element so that a changed copy can be built while the
         * original stays as it is.
         */
        public Builder(@NonNull AnomalyElement anomalyElement) {
            this.category = anomalyElement.category;
            this.duration = anomalyElement.duration;
            this.ended = anomalyElement.ended;
            this.start = anomalyElement.start;
            this.type = anomalyElement.type;
        }

        @Override
        public AnomalyElement build() {
            return new AnomalyElement(this);
        }

        public Builder setCategory(@Nullable String category) {
            this.category = category;
            return this;
        }

        public Builder setDuration(@Nullable Double duration) {
            this.duration = duration;
            return this;
        }

        public Builder setEnded(@Nullable String ended) {
            this.ended = ended;
            return this;
        }

        public Builder setStart(@Nullable String start) {
            this.start = start;
            return this;
        }

        public Builder setType(@Nullable String type) {
            this.type = type;
            return this;
        }

        /**
         * Returns all five fields to null so that the builder can assemble an unrelated element.
         */
        @Override
        public void reset() {
            this.category = null;
            this.duration = null;
            this.ended = null;
            this.start = null;
            this.type = null;
        }
    }

}
