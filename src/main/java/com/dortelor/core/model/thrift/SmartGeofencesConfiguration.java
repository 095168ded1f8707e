/*
 * Holds one optional Boolean flag in an immutable Thrift struct, so the setting has three states:
 * true, false and unset. The Builder collects it, build() copies it without checks, and write()
 * delegates serialization to the shared ADAPTER. Equality and hashing keep the unset state
 * distinct from both values.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;
import protocol.ProtocolUtils;

import java.io.IOException;

    public final class SmartGeofencesConfiguration
implements Struct 
{
    public final @Nullable Boolean includeSensitiveDataInUploads;
    public static final Adapter<SmartGeofencesConfiguration, Builder> ADAPTER = new SmartGeofencesConfigurationAdapter();
    
    public SmartGeofencesConfiguration(Builder builder) {
this.includeSensitiveDataInUploads = builder.includeSensitiveDataInUploads;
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
        if (!(other instanceof SmartGeofencesConfiguration)) {
return false;
}
        SmartGeofencesConfiguration that = (SmartGeofencesConfiguration) other;
        // Null equals only null, so an unset flag is never equal to an explicit false.
        return (this.includeSensitiveDataInUploads == that.includeSensitiveDataInUploads || (this.includeSensitiveDataInUploads != null && this.includeSensitiveDataInUploads.equals(that.includeSensitiveDataInUploads)));
    }
    
@Override
public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, and null adds 0, so all three
        // states hash apart. For example, true yields 16777619 ^ 1231 = 16778588 before the
        // multiply.
        return (int) ((((16777619 ^ (this.includeSensitiveDataInUploads == null ? 0 : this.includeSensitiveDataInUploads.hashCode()))) * -2128831035));
    }
    
@Override
    public String toString() {
        return ProtocolUtils.appendBooleanAndString(new StringBuilder("SmartGeofencesConfiguration{include_sensitive_data_in_uploads="),this.includeSensitiveDataInUploads, "}");
    }
    
    
    public static final class Builder
    implements StructBuilder<SmartGeofencesConfiguration> 
    {
        public Boolean includeSensitiveDataInUploads;
        
public Builder setIncludeSensitiveDataInUploads(@Nullable final Boolean value) {
            this.includeSensitiveDataInUploads = value;
            return this;
        }
        
public Builder() {}
        
/**
 * Copies the flag, including a null, so the derived builder keeps the same three-state value.
 */
public Builder(@NonNull final SmartGeofencesConfiguration source) {
            this.includeSensitiveDataInUploads = source.includeSensitiveDataInUploads;
        }
        
@Override
        public SmartGeofencesConfiguration build() {
            // A builder that never called the setter yields an instance with the flag null, not
            // false.
            return new SmartGeofencesConfiguration(this);
        }
        
@Override
        public void reset() {
            // After reset() the next build produces the unset state again.
            this.includeSensitiveDataInUploads = null;
        }
    }
}
