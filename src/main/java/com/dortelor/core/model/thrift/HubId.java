/*
 * Wraps an optional hub id string as a single-member Thrift union, so the only valid state is one
 * with the id present. build() counts the members that are set and throws for any other count, and
 * write() hands the instance to the shared ADAPTER. Equality and hashing are null-safe over the
 * one field.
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

    public final class HubId
implements Struct 
{
    public final @Nullable String hubId;
    public static final Adapter<HubId, Builder> ADAPTER = new HubIdAdapter();
    
    public HubId(Builder builder) {
this.hubId = builder.hubId;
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
        if (!(other instanceof HubId)) {
return false;
}
        HubId that = (HubId) other;
        return (this.hubId == that.hubId || (this.hubId != null && this.hubId.equals(that.hubId)));
    }
    
@Override
public int hashCode() {
        // A null id contributes 0 to the mix, though an instance made through build() always has a
        // non-null id.
        return (int) ((((16777619 ^ (this.hubId == null ? 0 : this.hubId.hashCode()))) * -2128831035));
    }
    
@Override
    public String toString() {
        return Strings.appendField(new StringBuilder("HubID{hub_id="),this.hubId,"}");
    }
    
    
    public static final class Builder
    implements StructBuilder<HubId> 
    {
        public String hubId;
        
public Builder setHubId(@Nullable final String value) {
            this.hubId = value;
            return this;
        }
        
public Builder() {}
        
public Builder(@NonNull final HubId source) {
            this.hubId = source.hubId; 
        }
        
@Override
        public HubId build() {
            // a union must have exactly one field set
            int count = 0;
            // With one member the count can only be 0 or 1. For example, new Builder().build()
            // leaves it at 0 and throws IllegalStateException, and setHubId(null) followed by
            // build() does the same.
            if (this.hubId != null) {
count++;
}
            if (count != 1) {
throw new IllegalStateException(StringUtils.formatUnionError("Invalid union; ", count, " field(s) were set"));
}
            return new HubId(this);
        }
        
@Override
        public void reset() {
            // After reset() the builder is back in the empty state that build() rejects.
            this.hubId = null;
        }
    }
}
