/*
 * Carries four optional strings (category, ended, start and type) in an immutable Thrift struct. A
 * mutable Builder collects them, build() copies them across with no validation, and write() passes
 * the instance to the shared ADAPTER for serialization. Equality and hashing treat a null field as
 * a legitimate value rather than an error.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;
import text.Strings;

import java.io.IOException;

    public final class IdleElement
implements Struct 
{
    public final @Nullable String category;
    public final @Nullable String ended;
    public final @Nullable String start;
    public final @Nullable String type;
    public static final Adapter<IdleElement, Builder> ADAPTER = new IdleElementAdapter();
    
    public IdleElement(Builder builder) {
this.category = builder.category;
this.ended = builder.ended;
this.start = builder.start;
this.type = builder.type;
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
        if (!(other instanceof IdleElement)) {
return false;
}
        IdleElement that = (IdleElement) other;
        // A field pair matches when both hold the same reference, including both null, or when
        // String.equals matches. A null on only one side makes the pair unequal, and the first
        // mismatch ends the check.
        return (this.category == that.category || (this.category != null && this.category.equals(that.category)))&&(this.ended == that.ended || (this.ended != null && this.ended.equals(that.ended)))&&(this.start == that.start || (this.start != null && this.start.equals(that.start)))&&(this.type == that.type || (this.type != null && this.type.equals(that.type)));
    }
    
@Override
public int hashCode() {
        // Fields are mixed in declared order: XOR the running value with the field's hash (0 for
        // null), then multiply by the constant. Swapping two field values, such as start and
        // ended, therefore usually changes the hash.
        return (int) ((((((((16777619 ^ (this.category == null ? 0 : this.category.hashCode())) * -2128831035) ^ (this.ended == null ? 0 : this.ended.hashCode())) * -2128831035) ^ (this.start == null ? 0 : this.start.hashCode())) * -2128831035) ^ (this.type == null ? 0 : this.type.hashCode())) * -2128831035);
    }
    
@Override
    public String toString() {
        // StringBuilder.append prints a null category, ended or start as the text null.
        return Strings.appendField(new StringBuilder("IdleElement{category=").append(this.category).append(", ended=").append(this.ended).append(", start=").append(this.start).append(", type="),this.type,"}");
    }
    
    
    public static final class Builder
    implements StructBuilder<IdleElement> 
    {
        public String category;
        public String ended;
        public String start;
        public String type;
        
public Builder setCategory(@Nullable final String value) {
            this.category = value;
            return this;
        }
        
public Builder setEnded(@Nullable final String value) {
            this.ended = value;
            return this;
        }
        
public Builder setStart(@Nullable final String value) {
            this.start = value;
            return this;
        }
        
public Builder setType(@Nullable final String value) {
            this.type = value;
            return this;
        }
        
public Builder() {}
        
/**
 * Copies the four references, letting a caller change some fields of an existing instance and
 * build a new one.
 */
public Builder(@NonNull final IdleElement source) {
            this.category = source.category;
            this.ended = source.ended;
            this.start = source.start;
            this.type = source.type;
        }
        
@Override
        public IdleElement build() {
            // No field is required, so a builder with nothing set yields an instance whose four
            // fields are all null.
            return new IdleElement(this);
        }
        
@Override
        public void reset() {
            this.category = null;
            this.ended = null;
            this.start = null;
            this.type = null;
        }
    }
}
