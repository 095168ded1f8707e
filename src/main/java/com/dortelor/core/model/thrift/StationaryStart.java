/*
 * Immutable Thrift struct pairing a required Long start with an optional WifiInfo, built through
 * StationaryStartBuilder. The builder's setStart rejects null, and its build() rejects a missing
 * start. equals and hashCode rely on that when they dereference start directly. Serialization goes
 * through the shared ADAPTER.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class StationaryStart implements Struct {
    public static final Adapter<StationaryStart, StationaryStartBuilder> ADAPTER = new StationaryStartAdapter();

    @NonNull
    public final Long start;

    @Nullable
    public final WifiInfo wifiInfo;

    public StationaryStart(StationaryStartBuilder builder) {
        this.start = builder.start;
        this.wifiInfo = builder.wifiInfo;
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
        if (!(other instanceof StationaryStart)) {
            return false;
        }
        StationaryStart that = (StationaryStart) other;
        // start is compared with == first and then with equals, while wifiInfo is compared
        // null-safely. Two instances with the same start and both wifiInfo null are therefore
        // equal.
        return (this.start == that.start || this.start.equals(that.start))
            && (this.wifiInfo == that.wifiInfo || (this.wifiInfo != null && this.wifiInfo.equals(that.wifiInfo)));
    }

    @Override
    public int hashCode() {
        // Mixes start's hash and wifiInfo's hash (0 when null) using XOR and multiplication by
        // constants. A null start would throw NullPointerException here.
        return (((16777619 ^ this.start.hashCode()) * -2128831035) ^ (this.wifiInfo == null ? 0 : this.wifiInfo.hashCode())) * -2128831035;
    }

    @Override
    public String toString() {
        return "StationaryStart{"
            + "start=" + start
            + ", wifi_info=" + wifiInfo
            + "}";
    }


    public static final class StationaryStartBuilder implements StructBuilder<StationaryStart> {
        public Long start;

        public WifiInfo wifiInfo;


        public StationaryStartBuilder() {
        }

        /**
         * wifiInfo is shared by reference with the source, not copied.
         */
        public StationaryStartBuilder(@NonNull StationaryStart source) {
            this.start = source.start;
            this.wifiInfo = source.wifiInfo;
        }


        public StationaryStartBuilder setStart(@NonNull Long start) {
            if (start == null) {
                throw new NullPointerException("Required field 'start' cannot be null");
            }
            this.start = start;
            return this;
        }

        public StationaryStartBuilder setWifiInfo(@Nullable WifiInfo wifiInfo) {
            this.wifiInfo = wifiInfo;
            return this;
        }

        @Override
        public StationaryStart build() {
            // Construction happens before the check, but a missing start still throws
            // IllegalStateException before the result is returned.
            StationaryStart result = new StationaryStart(this);
            if (start == null) {
                throw new IllegalStateException("Required field 'start' is missing");
            }
            return result;
        }

        /**
         * After reset() both fields are null, so build() throws until setStart is called again.
         */
        @Override
        public void reset() {
            this.start = null;
            this.wifiInfo = null;
        }
    }


}
