/*
 * Bundles eight optional readings into an immutable Thrift struct: strings for acceleration,
 * contact and status, boxed doubles for battery, lqi, rssi and temperature, and a list of doubles
 * for three axes. A mutable Builder gathers the values, and build() hands them to the constructor
 * without checks. The constructor wraps the axis list read-only, and write() passes the instance
 * to the shared ADAPTER. Equality and hashing cover all eight fields in declared order, with the
 * list compared element by element.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;
import format.StringUtils;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

    public final class SmartSenseMulti
implements Struct 
{
    public final @Nullable String acceleration;
    public final @Nullable Double battery;
    public final @Nullable String contact;
    public final @Nullable Double lqi;
    public final @Nullable Double rssi;
    public final @Nullable String status;
    public final @Nullable Double temperature;
    /**
     * Read-only wrapper over the list given to the builder, or null when none was set.
     */
    public final @Nullable List<Double> threeAxis;
    public static final Adapter<SmartSenseMulti, Builder> ADAPTER = new SmartSenseMultiAdapter();
    
    public SmartSenseMulti(Builder builder) {
this.acceleration = builder.acceleration;
this.battery = builder.battery;
this.contact = builder.contact;
this.lqi = builder.lqi;
this.rssi = builder.rssi;
this.status = builder.status;
this.temperature = builder.temperature;
List<Double> threeAxisList = builder.threeAxis;
// Collections.unmodifiableList returns a view, not a copy, so later changes made through the
// caller's original list still show up here. Only writes through this field are blocked, with
// UnsupportedOperationException.
this.threeAxis = (threeAxisList == null ? null : Collections.unmodifiableList(threeAxisList));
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
        if (!(other instanceof SmartSenseMulti)) {
return false;
}
        SmartSenseMulti that = (SmartSenseMulti) other;
        // List.equals matches on size and on each element in order, so [1.0, 2.0, 3.0] differs
        // from [3.0, 2.0, 1.0]. The read-only wrapper compares the same way as the list it wraps.
        return (this.acceleration == that.acceleration || (this.acceleration != null && this.acceleration.equals(that.acceleration)))&&(this.battery == that.battery || (this.battery != null && this.battery.equals(that.battery)))&&(this.contact == that.contact || (this.contact != null && this.contact.equals(that.contact)))&&(this.lqi == that.lqi || (this.lqi != null && this.lqi.equals(that.lqi)))&&(this.rssi == that.rssi || (this.rssi != null && this.rssi.equals(that.rssi)))&&(this.status == that.status || (this.status != null && this.status.equals(that.status)))&&(this.temperature == that.temperature || (this.temperature != null && this.temperature.equals(that.temperature)))&&(this.threeAxis == that.threeAxis || (this.threeAxis != null && this.threeAxis.equals(that.threeAxis)));
    }
    
@Override
public int hashCode() {
        // List.hashCode also depends on element order, which keeps it consistent with equals. An
        // empty list hashes to 1 and a null list contributes 0, so the two states hash
        // differently.
        return (int) ((((((((((((((((16777619 ^ (this.acceleration == null ? 0 : this.acceleration.hashCode())) * -2128831035) ^ (this.battery == null ? 0 : this.battery.hashCode())) * -2128831035) ^ (this.contact == null ? 0 : this.contact.hashCode())) * -2128831035) ^ (this.lqi == null ? 0 : this.lqi.hashCode())) * -2128831035) ^ (this.rssi == null ? 0 : this.rssi.hashCode())) * -2128831035) ^ (this.status == null ? 0 : this.status.hashCode())) * -2128831035) ^ (this.temperature == null ? 0 : this.temperature.hashCode())) * -2128831035) ^ (this.threeAxis == null ? 0 : this.threeAxis.hashCode())) * -2128831035);
    }
    
@Override
    public String toString() {
        return StringUtils.appendList(new StringBuilder("SmartSenseMulti{acceleration=").append(this.acceleration).append(", battery=").append(this.battery).append(", contact=").append(this.contact).append(", lqi=").append(this.lqi).append(", rssi=").append(this.rssi).append(", status=").append(this.status).append(", temperature=").append(this.temperature).append(", three_axis="),this.threeAxis,"}");
    }
    
    
    public static final class Builder
    implements StructBuilder<SmartSenseMulti> 
    {
        public String acceleration;
        public Double battery;
        public String contact;
        public Double lqi;
        public Double rssi;
        public String status;
        public Double temperature;
        public List threeAxis;
        
public Builder setAcceleration(@Nullable final String value) {
            this.acceleration = value;
            return this;
        }
        
public Builder setBattery(@Nullable final Double value) {
            this.battery = value;
            return this;
        }
        
public Builder setContact(@Nullable final String value) {
            this.contact = value;
            return this;
        }
        
public Builder setLqi(@Nullable final Double value) {
            this.lqi = value;
            return this;
        }
        
public Builder setRssi(@Nullable final Double value) {
            this.rssi = value;
            return this;
        }
        
public Builder setStatus(@Nullable final String value) {
            this.status = value;
            return this;
        }
        
public Builder setTemperature(@Nullable final Double value) {
            this.temperature = value;
            return this;
        }
        
/**
 * Stores the caller's list itself, so the built instance will read through to that same list.
 */
public Builder setThreeAxis(@Nullable final List<Double> value) {
            this.threeAxis = value;
            return this;
        }
        
public Builder() {}
        
public Builder(@NonNull final SmartSenseMulti source) {
            this.acceleration = source.acceleration;
            this.battery = source.battery;
            this.contact = source.contact;
            this.lqi = source.lqi;
            this.rssi = source.rssi;
            this.status = source.status;
            this.temperature = source.temperature;
            // A builder copied from an instance receives the read-only view, so calling add on it
            // throws; set a new list with setThreeAxis to change the axes. Building again wraps
            // the view once more, which still reads the same underlying list.
            this.threeAxis = source.threeAxis;
        }
        
@Override
        public SmartSenseMulti build() {
            // No field is required, so this never throws, and an unset axis list stays null rather
            // than empty.
            return new SmartSenseMulti(this);
        }
        
@Override
        public void reset() {
            this.acceleration = null;
            this.battery = null;
            this.contact = null;
            this.lqi = null;
            this.rssi = null;
            this.status = null;
            this.temperature = null;
            // Dropping the list reference here leaves any instance already built from it unchanged
            // in what it points to.
            this.threeAxis = null;
        }
    }
}
