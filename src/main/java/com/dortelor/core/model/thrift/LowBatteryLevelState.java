/*
 * Holds an immutable pair: a required ThriftBool flag and a required byte threshold. The builder
 * gathers the values, with its setters rejecting null and build() rejecting missing values, and
 * the constructor copies them into final fields. Writing goes through the shared ADAPTER. equals,
 * hashCode and toString all assume both fields are non-null, which build() guarantees.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;
import protocol.ProtocolUtils;

import java.io.IOException;

public final class LowBatteryLevelState implements Struct {
    public static final Adapter<LowBatteryLevelState, LowBatteryLevelStateBuilder> ADAPTER = new LowBatteryLevelStateAdapter();
    @NonNull
    public final ThriftBool isLow;
    @NonNull
    public final Byte percentThreshold;

    public static final class LowBatteryLevelStateBuilder implements StructBuilder<LowBatteryLevelState> {
        public ThriftBool isLow;
        public Byte percentThreshold;

        @Override
        public final void reset() {
            this.isLow = null;
            this.percentThreshold = null;
        }

        public LowBatteryLevelStateBuilder() {
        }

        /**
         * Starts from an existing instance so that one field can be changed and a new instance
         * built.
         */
        public LowBatteryLevelStateBuilder(@NonNull LowBatteryLevelState lowBatteryLevelState) {
            this.isLow = lowBatteryLevelState.isLow;
            this.percentThreshold = lowBatteryLevelState.percentThreshold;
        }

        public LowBatteryLevelStateBuilder isLow(@NonNull ThriftBool thriftBool) {
            if (thriftBool == null) {
                throw new NullPointerException("Required field 'is_low' cannot be null");
            }
            this.isLow = thriftBool;
            return this;
        }

        public LowBatteryLevelStateBuilder percentThreshold(@NonNull Byte b) {
            if (b == null) {
                throw new NullPointerException("Required field 'percent_threshold' cannot be null");
            }
            this.percentThreshold = b;
            return this;
        }

        @Override
        public LowBatteryLevelState build() {
            // is_low is checked first, so a builder with neither field set reports is_low as the
            // missing one.
            if (this.isLow == null) {
                throw new IllegalStateException("Required field 'is_low' is missing");
            } else if (this.percentThreshold != null) {
                return new LowBatteryLevelState(this);
            } else {
                throw new IllegalStateException("Required field 'percent_threshold' is missing");
            }
        }
    }

    /**
     * Copies both values as they stand; validation happens only in build().
     */
    public LowBatteryLevelState(LowBatteryLevelStateBuilder lowBatteryLevelStateBuilder) {
        this.isLow = lowBatteryLevelStateBuilder.isLow;
        this.percentThreshold = lowBatteryLevelStateBuilder.percentThreshold;
    }

    @Override
    public final void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof LowBatteryLevelState)) {
            return false;
        }
        LowBatteryLevelState lowBatteryLevelState = (LowBatteryLevelState) obj;
        ThriftBool thriftBool = this.isLow;
        ThriftBool thriftBool2 = lowBatteryLevelState.isLow;
        if (thriftBool != thriftBool2 && !thriftBool.equals(thriftBool2)) {
            return false;
        }
        Byte b = this.percentThreshold;
        Byte b2 = lowBatteryLevelState.percentThreshold;
        // Byte.equals compares numeric values, so two distinct Byte objects that both hold 20
        // match.
        return b == b2 || b.equals(b2);
    }

    @Override
    public final int hashCode() {
        // Uses the same fold as AwsCredentials: XOR the running value with each field's hash, then
        // multiply, wrapping on overflow. Byte.hashCode is the byte's own value, so a threshold of
        // 20 contributes 20.
        return (((this.isLow.hashCode() ^ 16777619) * -2128831035) ^ this.percentThreshold.hashCode()) * -2128831035;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LowBatteryLevelState{is_low=");
        sb.append(this.isLow);
        sb.append(", percent_threshold=");
        return ProtocolUtils.appendAndClose(sb, this.percentThreshold, "}");
    }
}
