/*
 * Immutable Thrift struct describing a peak with seven optional fields: duration, integral, max
 * and angle as Doubles, start and ended as Strings, and isPositive as a Boolean. It is built
 * through PeakElementBuilder, whose build does no checks, so any mix of set and null fields is
 * valid, including all null. Serialization goes through the shared ADAPTER. equals, hashCode and
 * toString each cover all seven fields in declaration order.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class PeakElement implements Struct {
    /**
     * Static adapter that write delegates to; its type parameters tie it to PeakElement and
     * PeakElementBuilder.
     */
    public static final Adapter<PeakElement, PeakElementBuilder> ADAPTER = new
            PeakElementAdapter();
    @Nullable
    public final Double duration;
    @Nullable
    public final String ended;
    @Nullable
    public final Double integral;
    @Nullable
    public final Boolean isPositive;
    @Nullable
    public final Double max;
    @Nullable
    public final String start;
    @Nullable
    public final Double angle;


    /**
     * Copies each builder field. The fields hold immutable boxed values and Strings, so changing
     * or resetting the builder afterwards does not affect this instance.
     */
    public PeakElement(PeakElementBuilder builder) {
        this.duration = builder.duration;
        this.ended = builder.ended;
        this.integral = builder.integral;
        this.isPositive = builder.isPositive;
        this.max = builder.max;
        this.start = builder.start;
        this.angle = builder.angle;

    }

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }


    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (other instanceof PeakElement) {
            PeakElement that = (PeakElement) other;
            // A field matches when both sides are the same reference (including both null), or
            // when this side is non-null and equals the other. Double.equals compares bit
            // patterns, so NaN matches NaN here while 0.0 and -0.0 do not.
            return (this.duration == that.duration || (this.duration != null && this.duration
                    .equals(that.duration)))
                    && (this.ended == that.ended || (this.ended != null && this.ended.equals(that
                    .ended)))
                    && (this.integral == that.integral || (this.integral != null && this.integral
                    .equals
                            (that.integral)))
                    && (this.isPositive == that.isPositive || (this.isPositive != null && this
                    .isPositive.equals(that.isPositive)))
                    && (this.max == that.max || (this.max != null && this.max.equals(that.max)))
                    && (this.start == that.start || (this.start != null && this.start.equals(that
                    .start)))
                    && (this.angle == that.angle || (this.angle != null && this.angle.equals(that
                    .angle)));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Seven rounds of XOR-then-multiply over the fields in declaration order, with a null
        // field XORing 0 and multiplication wrapping on int overflow. Double.hashCode agrees with
        // Double.equals, so the NaN and -0.0 cases stay consistent between equals and hashCode.
        int hashCode = 16777619;
        hashCode ^= (this.duration == null) ? 0 : this.duration.hashCode();
        hashCode *= 0x811C9DC5;
        hashCode ^= (this.ended == null) ? 0 : this.ended.hashCode();
        hashCode *= 0x811C9DC5;
        hashCode ^= (this.integral == null) ? 0 : this.integral.hashCode();
        hashCode *= 0x811C9DC5;
        hashCode ^= (this.isPositive == null) ? 0 : this.isPositive.hashCode();
        hashCode *= 0x811C9DC5;
        hashCode ^= (this.max == null) ? 0 : this.max.hashCode();
        hashCode *= 0x811C9DC5;
        hashCode ^= (this.start == null) ? 0 : this.start.hashCode();
        hashCode *= 0x811C9DC5;
        hashCode ^= (this.angle == null) ? 0 : this.angle.hashCode();
        hashCode *= 0x811C9DC5;
        return hashCode;
    }

    @Override
    public String toString() {
        // Labels use the Thrift field names (is_positive) rather than the Java names, and unset
        // fields print as null.
        StringBuilder builder = new StringBuilder("PeakElement{");
        builder.append("duration=").append(duration);
        builder.append(", ended=").append(ended);
        builder.append(", integral=").append(integral);
        builder.append(", is_positive=").append(isPositive);
        builder.append(", max=").append(max);
        builder.append(", start=").append(start);
        builder.append(", angle=").append(angle);
        builder.append("}");
        return builder.toString();
    }

    public static final class PeakElementBuilder implements StructBuilder<PeakElement> {
        public Double duration;
        public String ended;
        public Double integral;
        public Boolean isPositive;
        public Double max;
        public String start;
        public Double angle;


        public PeakElementBuilder() {
        }

        /**
         * Seeds a builder from an existing element, so a copy with a few changed fields can be
         * built.
         */
        public PeakElementBuilder(@NonNull PeakElement source) {
            this.duration = source.duration;
            this.ended = source.ended;
            this.integral = source.integral;
            this.isPositive = source.isPositive;
            this.max = source.max;
            this.start = source.start;
            this.angle = source.angle;
        }

        /**
         * Setters accept null, which clears the field; each returns the builder for chaining.
         */
        public PeakElementBuilder setDuration( @Nullable Double duration) {

            this.duration = duration;
            return this;
        }

        public PeakElementBuilder setEnded( @Nullable String ended) {

            this.ended = ended;
            return this;
        }

        public PeakElementBuilder setIntegral( @Nullable Double integral) {

            this.integral = integral;
            return this;
        }

        public PeakElementBuilder setIsPositive( @Nullable Boolean isPositive) {

            this.isPositive = isPositive;
            return this;
        }

        public PeakElementBuilder setMax( @Nullable Double max) {

            this.max = max;
            return this;
        }

        public PeakElementBuilder setStart( @Nullable String start) {

            this.start = start;
            return this;
        }

        public PeakElementBuilder setAngle( @Nullable Double angle) {

            this.angle = angle;
            return this;
        }


        /**
         * Nulls every field, putting the builder back in the state the no-argument constructor
         * gives, so it can be reused.
         */
        @Override
        public void reset() {
            this.duration = null;
            this.ended = null;
            this.integral = null;
            this.isPositive = null;
            this.max = null;
            this.start = null;
            this.angle = null;

        }
        /**
         * No validation, since every field is optional, so build always succeeds. For example, a
         * fresh builder gives an element whose toString shows all seven fields as null.
         */
        @Override
        public PeakElement build() {
            return new PeakElement(this);
        }
    }

}
