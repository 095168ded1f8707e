/*
 * Immutable Thrift struct holding two optional Short values, filled through a mutable builder and
 * finished with build(). Serialization goes through the shared ADAPTER, and equals, hashCode and
 * toString all accept null for either field.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class AccelerometerInfo implements Struct {
    /**
     * Shared adapter instance that write() delegates to; one instance serves every
     * AccelerometerInfo.
     */
    public static final Adapter<AccelerometerInfo, AccelerometerInfoBuilder> ADAPTER = new AccelerometerInfoAdapter();

    @Nullable
    public final Short rangeMps2;

    @Nullable
    public final Short maxFrequencyHertz;

    public AccelerometerInfo(AccelerometerInfoBuilder builder) {
        this.rangeMps2 = builder.rangeMps2;
        this.maxFrequencyHertz = builder.maxFrequencyHertz;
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
        if (!(other instanceof AccelerometerInfo)) {
            return false;
        }
        AccelerometerInfo that = (AccelerometerInfo) other;
        // A field matches when both references are identical, which covers both being null, or
        // when this side is non-null and equals the other. So null against 5 is unequal, while 5
        // against 5 is equal even across distinct Short objects.
        return (this.rangeMps2 == that.rangeMps2 || (this.rangeMps2 != null && this.rangeMps2.equals(that.rangeMps2)))
            && (this.maxFrequencyHertz == that.maxFrequencyHertz || (this.maxFrequencyHertz != null && this.maxFrequencyHertz.equals(that.maxFrequencyHertz)));
    }

    @Override
    public int hashCode() {
        // The hash starts from a constant, XORs in each field's hash (0 for null) and multiplies
        // by a second constant after each step, with int overflow wrapping. Field order is part of
        // the mix, so swapping the two values generally changes the result.
        return (((16777619 ^ (this.rangeMps2 == null ? 0 : this.rangeMps2.hashCode())) * -2128831035)
            ^ (this.maxFrequencyHertz == null ? 0 : this.maxFrequencyHertz.hashCode())) * -2128831035;
    }

    @Override
    public String toString() {
        return "AccelerometerInfo{"
            + "range_mps2=" + rangeMps2
            + ", max_frequency_hertz=" + maxFrequencyHertz
            + "}";
    }


    public static final class AccelerometerInfoBuilder implements StructBuilder<AccelerometerInfo> {
        public Short rangeMps2;

        public Short maxFrequencyHertz;


        public AccelerometerInfoBuilder() {
        }

        /**
         * Copies both values from an existing instance so that a modified copy can be built. Short
         * is immutable, so sharing the boxed values leaves the source unaffected.
         */
        public AccelerometerInfoBuilder(@NonNull AccelerometerInfo source) {
            this.rangeMps2 = source.rangeMps2;
            this.maxFrequencyHertz = source.maxFrequencyHertz;
        }


        public AccelerometerInfoBuilder setRangeMps2(@Nullable Short rangeMps2) {
            this.rangeMps2 = rangeMps2;
            return this;
        }

        public AccelerometerInfoBuilder setMaxFrequencyHertz(@Nullable Short maxFrequencyHertz) {
            this.maxFrequencyHertz = maxFrequencyHertz;
            return this;
        }

        @Override
        public AccelerometerInfo build() {
            return new AccelerometerInfo(this);
        }

        /**
         * Clears both fields so the builder can be reused for another struct.
         */
        @Override
        public void reset() {
            this.rangeMps2 = null;
            this.maxFrequencyHertz = null;
        }
    }


}
