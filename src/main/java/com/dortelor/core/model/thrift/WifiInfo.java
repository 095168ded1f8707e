/*
 * Immutable Thrift struct with one string, filled through Builder and read or written by the
 * shared WifiInfoAdapter held in ADAPTER. write hands the whole struct to that adapter, and
 * equals, hashCode and toString all read ssid, which build() guarantees is non-null.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

/**
 * Holds one required field. build() throws if ssid was never set.
 */
public final class WifiInfo implements Struct {
    /** required */
    @NonNull
    public final String ssid;

    public static final Adapter<WifiInfo, Builder> ADAPTER = new WifiInfoAdapter();

    /**
     * Copies the builder's ssid with no check of its own, so an instance made here outside build()
     * can hold null.
     */
    public WifiInfo(Builder builder) {
        this.ssid = builder.ssid;
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    public static final class Builder implements StructBuilder<WifiInfo> {
        public String ssid;

        public Builder() {
        }

        /**
         * Strings are immutable, so sharing the reference with struct is enough for a copy.
         */
        public Builder(@NonNull WifiInfo struct) {
            this.ssid = struct.ssid;
        }

        /** required */
        public Builder setSsid(@NonNull String ssid) {
            if (ssid == null) {
                throw new NullPointerException("Required field 'ssid' cannot be null");
            }
            this.ssid = ssid;
            return this;
        }

        @Override
        public WifiInfo build() {
            // Also covers ssid assigned null directly through the public field, which bypasses the
            // setter's check.
            if (this.ssid == null) {
                throw new IllegalStateException("Required field 'ssid' is missing");
            }
            return new WifiInfo(this);
        }

        @Override
        public void reset() {
            // Clears ssid so the builder can be filled again; build() then throws until ssid is
            // set.
            this.ssid = null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (!(other instanceof WifiInfo)) return false;
        WifiInfo o = (WifiInfo) other;
        return (this.ssid == o.ssid || this.ssid.equals(o.ssid));
    }

    @Override
    public int hashCode() {
        int hashCode = 16777619;
        // Worked first step for ssid "a": "a".hashCode() is 97, and 16777619 ^ 97 = 16777714
        // before the multiply.
        hashCode ^= this.ssid.hashCode();
        // -2128831035 equals (int) 2166136261L, the multiplier Waypoint uses, and the product
        // wraps on int overflow.
        hashCode *= -2128831035;
        return hashCode;
    }

    @Override
    public String toString() {
        return "WifiInfo{"
            + "ssid=" + ssid
            + "}";
    }
}
