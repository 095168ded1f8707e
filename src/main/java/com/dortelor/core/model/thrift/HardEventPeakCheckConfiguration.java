/*
 * Holds one required short threshold in an immutable Thrift struct. Callers fill a Builder,
 * build() refuses to go on without the threshold, and write() hands the instance to the shared
 * ADAPTER. Equality and hashing look only at that one value, and a Builder can be seeded from an
 * existing instance to build a modified copy.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

    public final class HardEventPeakCheckConfiguration
implements Struct 
{
    public final @NonNull Short peakThreshold;
    /**
     * Every instance shares this one adapter, and write() delegates to it, so the wire encoding is
     * defined in the adapter class, not here.
     */
    public static final Adapter<HardEventPeakCheckConfiguration, Builder> ADAPTER = new HardEventDetectionPeakCheckConfigurationAdapter();
    
    public HardEventPeakCheckConfiguration(Builder builder) {
this.peakThreshold = builder.peakThreshold;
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
        if (!(other instanceof HardEventPeakCheckConfiguration)) {
return false;
}
        HardEventPeakCheckConfiguration that = (HardEventPeakCheckConfiguration) other;
        // The identity test is only a shortcut; otherwise Short.equals decides. this.peakThreshold
        // is dereferenced without a null check, relying on build() having rejected a missing
        // value.
        return (this.peakThreshold == that.peakThreshold || this.peakThreshold.equals(that.peakThreshold));
    }
    
@Override
public int hashCode() {
        // Short.hashCode is the numeric value, so a threshold of 5 XORs the start constant
        // 16777619 into 16777622 before the multiply. Int overflow in the multiply simply wraps.
        return (int) ((((16777619 ^ this.peakThreshold.hashCode())) * -2128831035));
    }
    
@Override
    public String toString() {
        return "HardEventDetectionPeakCheckConfiguration{" +
            "peak_threshold=" + this.peakThreshold+
        '}';
    }
    
    
    public static final class Builder
    implements StructBuilder<HardEventPeakCheckConfiguration> 
    {
        public Short peakThreshold;
        
public Builder setPeakThreshold(@NonNull final Short value) {
            // @NonNull is only an annotation and is not checked at run time, so null is rejected
            // here explicitly.
            if (value == null)
                throw new NullPointerException("Required field 'peak_threshold' cannot be null");
            this.peakThreshold = value;
            return this;
        }
        
public Builder() {}
        
public Builder(@NonNull final HardEventPeakCheckConfiguration source) {
            this.peakThreshold = source.peakThreshold;
        }
        
@Override
        public HardEventPeakCheckConfiguration build() {
            // A fresh or reset builder still holds null here, so build() fails until
            // setPeakThreshold has been called.
            if (this.peakThreshold == null) {
throw new IllegalStateException(
                    "Required field 'peak_threshold' is missing");
}
            return new HardEventPeakCheckConfiguration(this);
        }
        
@Override
        public void reset() {
            this.peakThreshold = null;
        }
    }
}
