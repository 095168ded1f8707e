/*
 * Holds an immutable stationary-state event: a required Location2, an optional WifiInfo, and an
 * optional Location2 kept as stationaryCausingLocation. Instances come from Builder, whose build()
 * refuses a missing location, and are written by delegating to the shared
 * StationaryStateEventAdapter. equals, hashCode and toString all cover the same three fields, so
 * equal events also hash equally.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class StationaryStateEvent implements Struct {
    /**
     * One shared adapter instance serves the write of every event.
     */
    public static final Adapter<StationaryStateEvent, Builder> ADAPTER = new StationaryStateEventAdapter();
    @NonNull
    public final Location2 location;
    @Nullable
    public final Location2 stationaryCausingLocation;
    @Nullable
    public final WifiInfo wifiInfo;

    /**
     * No checks run here; build() is the path that ensures location is non-null.
     */
    public StationaryStateEvent(Builder builder) {
        this.location = builder.location;
        this.wifiInfo = builder.wifiInfo;
        this.stationaryCausingLocation = builder.stationaryCausingLocation;
    }

    @Override // com.microsoft.thrifty.Struct
    public void write(Protocol protocol2) throws IOException {
        ADAPTER.write(protocol2, this);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof StationaryStateEvent)) {
            return false;
        }
        StationaryStateEvent stationaryStateEvent = (StationaryStateEvent) obj;
        Location2 location2 = this.location;
        Location2 location22 = stationaryStateEvent.location;
        WifiInfo wifiInfo2 = this.wifiInfo;
        // location is compared with equals directly, relying on it being non-null. wifiInfo and
        // stationaryCausingLocation are compared null-safely, so two events that both lack them
        // still match. The fields are tested in the order location, wifiInfo,
        // stationaryCausingLocation, and the first mismatch returns false.
        if ((location2 != location22 && !location2.equals(location22)) || ((wifiInfo2 != stationaryStateEvent.wifiInfo && (wifiInfo2 == null || !wifiInfo2.equals(stationaryStateEvent.wifiInfo))) || !(this.stationaryCausingLocation == stationaryStateEvent.stationaryCausingLocation || ((location2 = this.stationaryCausingLocation) != null && location2.equals(stationaryStateEvent.stationaryCausingLocation))))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = this.location.hashCode();
        WifiInfo wifiInfo2 = this.wifiInfo;
        int hashCode2 = wifiInfo2 == null ? 0 : wifiInfo2.hashCode();
        Location2 location2 = this.stationaryCausingLocation;
        // Each field hash is XORed in and then multiplied by -2128831035, with int overflow
        // wrapping. A null optional field contributes 0 at its step. Because the steps are
        // chained, swapping the wifiInfo and stationaryCausingLocation hashes would generally
        // change the result.
        return (((((hashCode ^ 0x1000193) * -2128831035) ^ hashCode2) * -2128831035) ^ (location2 != null ? location2.hashCode() : 0)) * -2128831035;
    }

    @Override
    public String toString() {
        // Nested objects print through their own toString, and a null optional field prints as the
        // text null, for example wifi_info=null.
        return "StationaryStateEvent{location=" + this.location + ", wifi_info=" + this.wifiInfo + ", stationary_causing_location=" + this.stationaryCausingLocation + "}";
    }

    public static final class Builder implements StructBuilder<StationaryStateEvent> {
        public Location2 location;
        public Location2 stationaryCausingLocation;
        public WifiInfo wifiInfo;

        public Builder() {
        }

        /**
         * Copies references, so the nested Location2 and WifiInfo objects are shared with the
         * source event.
         */
        public Builder(@NonNull StationaryStateEvent stationaryStateEvent) {
            this.location = stationaryStateEvent.location;
            this.wifiInfo = stationaryStateEvent.wifiInfo;
            this.stationaryCausingLocation = stationaryStateEvent.stationaryCausingLocation;
        }

        @Override // com.microsoft.thrifty.StructBuilder
        public StationaryStateEvent build() {
            Location2 location2 = this.location;
            if (location2 != null) {
                return new StationaryStateEvent(this);
            }
            // Only location is enforced; both optional fields may remain null.
            throw new IllegalStateException("Required field 'location' is missing");
        }

        @Override // com.microsoft.thrifty.StructBuilder
        public void reset() {
            // Clears all three fields so the same builder can be reused for another event.
            this.location = null;
            this.wifiInfo = null;
            this.stationaryCausingLocation = null;
        }

        public Builder setLocation(@NonNull Location2 location2) {
            if (location2 != null) {
                this.location = location2;
                return this;
            }
            throw new NullPointerException("Required field 'location' cannot be null");
        }

        public Builder setWifiInfo(@Nullable WifiInfo wifiInfo2) {
            this.wifiInfo = wifiInfo2;
            return this;
        }

        public Builder setStationaryCausingLocation(@Nullable Location2 location2) {
            this.stationaryCausingLocation = location2;
            return this;
        }
    }
}
