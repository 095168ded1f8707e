/*
 * Bundles five optional readings into an immutable Thrift struct: battery, lqi, rssi and
 * temperature as boxed doubles and motion as a string. Values are gathered on the mutable Builder,
 * copied into final fields by build() without checks, and serialized by handing the instance to
 * the shared ADAPTER. Equality and hashing walk the fields in the same declared order, each
 * treating null as a value in its own right.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

    public final class SmartSenseMotion
implements Struct 
{
    public final @Nullable Double battery;
    public final @Nullable Double lqi;
    public final @Nullable String motion;
    public final @Nullable Double rssi;
    public final @Nullable Double temperature;
    public static final Adapter<SmartSenseMotion, Builder> ADAPTER = new SmartSenseMotionAdapter();
    
    public SmartSenseMotion(Builder builder) {
this.battery = builder.battery;
this.lqi = builder.lqi;
this.motion = builder.motion;
this.rssi = builder.rssi;
this.temperature = builder.temperature;
}
    
@Override
public void write(Protocol protocol) throws IOException  {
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
        if (!(other instanceof SmartSenseMotion)) {
return false;
}
        SmartSenseMotion that = (SmartSenseMotion) other;
        // The check stops at the first differing field. The Double fields follow Double.equals, so
        // NaN matches NaN and 0.0 does not match -0.0.
        return (this.battery == that.battery || (this.battery != null && this.battery.equals(that.battery)))&&(this.lqi == that.lqi || (this.lqi != null && this.lqi.equals(that.lqi)))&&(this.motion == that.motion || (this.motion != null && this.motion.equals(that.motion)))&&(this.rssi == that.rssi || (this.rssi != null && this.rssi.equals(that.rssi)))&&(this.temperature == that.temperature || (this.temperature != null && this.temperature.equals(that.temperature)));
    }
    
@Override
public int hashCode() {
        // Each step XORs in one field's hash, with 0 for null, and multiplies by the constant. A
        // field used here but left out of equals would let equal objects hash apart, so extend
        // both together.
        return (int) ((((((((((16777619 ^ (this.battery == null ? 0 : this.battery.hashCode())) * -2128831035) ^ (this.lqi == null ? 0 : this.lqi.hashCode())) * -2128831035) ^ (this.motion == null ? 0 : this.motion.hashCode())) * -2128831035) ^ (this.rssi == null ? 0 : this.rssi.hashCode())) * -2128831035) ^ (this.temperature == null ? 0 : this.temperature.hashCode())) * -2128831035);
    }
    
@Override
    public String toString() {
        // Concatenation prints each missing reading as null.
        return "SmartSenseMotion{" +
            "battery=" + this.battery+
            ", lqi=" + this.lqi+
            ", motion=" + this.motion+
            ", rssi=" + this.rssi+
            ", temperature=" + this.temperature+
        '}';
    }
    
    
    public static final class Builder
    implements StructBuilder<SmartSenseMotion> 
    {
        public Double battery;
        public Double lqi;
        public String motion;
        public Double rssi;
        public Double temperature;
        
public Builder setBattery(@Nullable final Double value) {
            this.battery = value;
            return this;
        }
        
public Builder setLqi(@Nullable final Double value) {
            this.lqi = value;
            return this;
        }
        
public Builder setMotion(@Nullable final String value) {
            this.motion = value;
            return this;
        }
        
public Builder setRssi(@Nullable final Double value) {
            this.rssi = value;
            return this;
        }
        
public Builder setTemperature(@Nullable final Double value) {
            this.temperature = value;
            return this;
        }
        
public Builder() {}
        
/**
 * Copies all five values so a few can be overridden before building a new instance.
 */
public Builder(@NonNull final SmartSenseMotion source) {
            this.battery = source.battery;
            this.lqi = source.lqi;
            this.motion = source.motion;
            this.rssi = source.rssi;
            this.temperature = source.temperature;
        }
        
@Override
        public SmartSenseMotion build() {
            // Every reading is optional, so build() never throws, and an empty builder gives an
            // instance with all five fields null.
            return new SmartSenseMotion(this);
        }
        
@Override
        public void reset() {
            // Clears every reading, so the builder can be reused as if new.
            this.battery = null;
            this.lqi = null;
            this.motion = null;
            this.rssi = null;
            this.temperature = null;
        }
    }
}
