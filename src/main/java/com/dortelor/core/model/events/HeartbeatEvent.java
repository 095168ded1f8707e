/*
 * Immutable Thrift struct for a heartbeat with an optional location and an optional byte Wi-Fi
 * status, built through the nested Builder and encoded by the shared ADAPTER. Neither field is
 * required, so build() never throws, and an empty builder yields an event with both fields null.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class HeartbeatEvent
    implements Struct {
    public static final Adapter<HeartbeatEvent, Builder> ADAPTER = new HeartbeatEventAdapter();

    @Nullable
    public final Byte wifiStatus;

    @Nullable
    public final Location2 location;

    public HeartbeatEvent(Builder builder) {
        this.location = builder.location;
        this.wifiStatus = builder.wifiStatus;
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (!(obj instanceof HeartbeatEvent)) return false;
        HeartbeatEvent that = (HeartbeatEvent) obj;
        // Both fields are null-guarded the same way: two nulls compare equal, and null against a
        // value compares unequal.
        return ((this.location == that.location) || (this.location != null && this.location.equals(that.location)))
            && ((this.wifiStatus == that.wifiStatus) || (this.wifiStatus != null && this.wifiStatus.equals(that.wifiStatus)));
    }

    @Override
    public int hashCode() {
        int hash = 16777619;
        // Null fields contribute 0, so an all-null event still gets a fixed hash: 16777619
        // multiplied twice by 0x811c9dc5 with int wrap.
        hash ^= (this.location == null) ? 0 : this.location.hashCode();
        hash *= 0x811c9dc5;
        hash ^= (this.wifiStatus == null) ? 0 : this.wifiStatus.hashCode();
        hash *= 0x811c9dc5;
        return hash;
    }

    @Override
    public String toString() {
        // An all-null event prints as HeartbeatEvent{location=null, wifi_status=null}.
        return "HeartbeatEvent{"
            + "location=" + this.location
            + ", wifi_status=" + this.wifiStatus
            + "}";
    }

    public static final class Builder implements StructBuilder<HeartbeatEvent> {
        public Location2 location;

        public Byte wifiStatus;

        public Builder() {
        }

        /**
         * Copies an existing event so one field can be changed before building again.
         */
        public Builder(@NonNull HeartbeatEvent struct) {
            this.location = struct.location;
            this.wifiStatus = struct.wifiStatus;
        }

        /**
         * Both setters accept null, which clears the field.
         */
        public Builder setLocation(@Nullable Location2 location) {
            this.location = location;
            return this;
        }

        public Builder setWifiStatus(@Nullable Byte wifiStatus) {
            this.wifiStatus = wifiStatus;
            return this;
        }

        /**
         * Nothing to validate, since both fields are optional.
         */
        @Override
        public HeartbeatEvent build() {
            return new HeartbeatEvent(this);
        }

        @Override
        public void reset() {
            this.location = null;
            this.wifiStatus = null;
        }
    }
}
