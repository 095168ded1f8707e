/*
 * Wraps an optional install id string as a one-member Thrift union whose builder accepts only the
 * state with the id present. build() counts the non-null members and throws unless exactly one is
 * set, and write() delegates encoding to the shared ADAPTER. Equality, hashing and toString all
 * tolerate a null id.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;
import format.StringUtils;
import text.Strings;

import java.io.IOException;

    public final class InstallId
implements Struct 
{
    public final @Nullable String installId;
    public static final Adapter<InstallId, Builder> ADAPTER = new InstallIdAdapter();
    
    public InstallId(Builder builder) {
this.installId = builder.installId;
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
        if (!(other instanceof InstallId)) {
return false;
}
        InstallId that = (InstallId) other;
        return (this.installId == that.installId || (this.installId != null && this.installId.equals(that.installId)));
    }
    
@Override
public int hashCode() {
        // The id's String hash, or 0 when null, is XORed into the start constant and the product
        // wraps in int arithmetic.
        return (int) ((((16777619 ^ (this.installId == null ? 0 : this.installId.hashCode()))) * -2128831035));
    }
    
@Override
    public String toString() {
        return Strings.appendField(new StringBuilder("InstallID{install_id="),this.installId,"}");
    }
    
    
    public static final class Builder
    implements StructBuilder<InstallId> 
    {
        public String installId;
        
public Builder setInstallId(@Nullable final String value) {
            this.installId = value;
            return this;
        }
        
public Builder() {}
        
public Builder(@NonNull final InstallId source) {
            // An instance from build() always has a non-null id, so a builder copied from one can
            // be built again straight away.
            this.installId = source.installId; 
        }
        
@Override
        public InstallId build() {
            // a union must have exactly one field set
            int count = 0;
            // The count is 0 when the id was never set or was set to null. Since 0 is not 1,
            // build() then throws IllegalStateException with the formatted count.
            if (this.installId != null) {
count++;
}
            if (count != 1) {
throw new IllegalStateException(StringUtils.formatUnionError("Invalid union; ", count, " field(s) were set"));
}
            return new InstallId(this);
        }
        
@Override
        public void reset() {
            // Clearing the id puts the builder back in the empty state that build() rejects.
            this.installId = null;
        }
    }
}
