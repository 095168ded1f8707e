/*
 * Holds an optional latitude and longitude as boxed doubles in an immutable Thrift struct, filled
 * through its Builder and serialized by the shared ADAPTER. Neither coordinate is validated or
 * required, so either may be null. Equality and hashing compare the two coordinates in that order.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

    public final class InterpolatedTrajectoryElement
implements Struct 
{
    public final @Nullable Double latitude;
    public final @Nullable Double longitude;
    public static final Adapter<InterpolatedTrajectoryElement, Builder> ADAPTER = new InterpolatedTrajectoryElementAdapter();
    
    public InterpolatedTrajectoryElement(Builder builder) {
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
        if (!(other instanceof InterpolatedTrajectoryElement)) {
return false;
}
        InterpolatedTrajectoryElement that = (InterpolatedTrajectoryElement) other;
        // Double.equals compares bit patterns, so NaN equals NaN here while 0.0 and -0.0 are
        // unequal. The == test only shortcuts the same boxed object or two nulls.
        return (this.latitude == that.latitude || (this.latitude != null && this.latitude.equals(that.latitude)))&&(this.longitude == that.longitude || (this.longitude != null && this.longitude.equals(that.longitude)));
    }
    
@Override
public int hashCode() {
        // This stays consistent with equals because Double.hashCode is also derived from the bits,
        // so 0.0 and -0.0 hash differently just as they compare unequal. Latitude is mixed in
        // before longitude.
        return (int) ((((16777619 ^ (this.latitude == null ? 0 : this.latitude.hashCode())) * -2128831035) ^ (this.longitude == null ? 0 : this.longitude.hashCode())) * -2128831035);
    }
    
@Override
    public String toString() {
        // String concatenation prints a missing coordinate as null.
        return "InterpolatedTrajectoryElement{" +
            "latitude=" + this.latitude+
            ", longitude=" + this.longitude+
        '}';
    }
    
    
    public static final class Builder
    implements StructBuilder<InterpolatedTrajectoryElement> 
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
 * Copies both coordinates so one can be replaced and a new instance built.
 */
public Builder(@NonNull final InterpolatedTrajectoryElement source) {
            this.latitude = source.latitude;
            this.longitude = source.longitude;
        }
        
@Override
        public InterpolatedTrajectoryElement build() {
            // Builds even with both coordinates null, and no range check is applied to the values.
            return new InterpolatedTrajectoryElement(this);
        }
        
@Override
        public void reset() {
            this.latitude = null;
            this.longitude = null;
        }
    }
}
