/*
 * Holds an optional latitude and longitude as boxed doubles in an immutable Thrift struct, built
 * through its Builder and serialized by the shared ADAPTER. Neither coordinate is required or
 * range-checked. Equality and hashing take the two coordinates in order and accept null for
 * either.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

    public final class SmoothTrajectoryElement
implements Struct 
{
    public final @Nullable Double latitude;
    public final @Nullable Double longitude;
    public static final Adapter<SmoothTrajectoryElement, Builder> ADAPTER = new SmoothTrajectoryElementAdapter();
    
    public SmoothTrajectoryElement(Builder builder) {
this.latitude = builder.latitude;
this.longitude = builder.longitude;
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
        // Because of this type test, a SmoothTrajectoryElement never equals an
        // InterpolatedTrajectoryElement holding the same coordinates.
        if (!(other instanceof SmoothTrajectoryElement)) {
return false;
}
        SmoothTrajectoryElement that = (SmoothTrajectoryElement) other;
        // Double.equals compares bits: NaN equals NaN, and 0.0 differs from -0.0.
        return (this.latitude == that.latitude || (this.latitude != null && this.latitude.equals(that.latitude)))&&(this.longitude == that.longitude || (this.longitude != null && this.longitude.equals(that.longitude)));
    }
    
@Override
public int hashCode() {
        // Latitude is mixed before longitude, so swapping the two values generally changes the
        // hash; a null coordinate contributes 0.
        return (int) ((((16777619 ^ (this.latitude == null ? 0 : this.latitude.hashCode())) * -2128831035) ^ (this.longitude == null ? 0 : this.longitude.hashCode())) * -2128831035);
    }
    
@Override
    public String toString() {
        return "SmoothTrajectoryElement{" +
            "latitude=" + this.latitude+
            ", longitude=" + this.longitude+
        '}';
    }
    
    
    public static final class Builder
    implements StructBuilder<SmoothTrajectoryElement> 
    {
        public Double latitude;
        public Double longitude;
        
public Builder setLatitude(@Nullable final Double value) {
            this.latitude = value;
            return this;
        }
        
public Builder setLongitude(@Nullable final Double value) {
            this.longitude = value;
            return this;
        }
        
public Builder() {}
        
/**
 * Copies both coordinates so a caller can adjust one and build a new point.
 */
public Builder(@NonNull final SmoothTrajectoryElement source) {
            this.latitude = source.latitude;
            this.longitude = source.longitude;
        }
        
@Override
        public SmoothTrajectoryElement build() {
            // Accepts any combination of null or set coordinates; there is no validation step.
            return new SmoothTrajectoryElement(this);
        }
        
@Override
        public void reset() {
            this.latitude = null;
            this.longitude = null;
        }
    }
}
