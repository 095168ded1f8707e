/*
 * Immutable Thrift struct for a forced moving-state event with two optional fields, a string map
 * and a byte hint. Values are gathered in the mutable ForcedMovingStateEventBuilder, and build()
 * passes the builder to the constructor, which freezes them. Serialization goes through the shared
 * ADAPTER. equals, hashCode and toString treat a null field as an ordinary value rather than an
 * error.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import helpers.ThriftHelpers;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class ForcedMovingStateEvent
  implements Struct
{
  public static final Adapter<ForcedMovingStateEvent, ForcedMovingStateEventBuilder> ADAPTER = new ForcedMovingStateEventAdapter();
  @Nullable
  public final Map<String, String> metadata;
  @Nullable
  public final Byte transportModeHint;
  
  public ForcedMovingStateEvent(ForcedMovingStateEventBuilder builder)
  {
    // The map is wrapped in an unmodifiable view, not copied, so later changes made to the
    // builder's map through another reference still show through; a null map stays null.
    this.metadata = (builder.metadata == null ? null : Collections.unmodifiableMap(builder.metadata));
    this.transportModeHint = builder.transportModeHint;
  }
  
  @Override
  public void write(Protocol protocol)
    throws IOException
  {
    ADAPTER.write(protocol, this);
  }
  
  @Override
  public boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    if (o == null) {
      return false;
    }
    if (!(o instanceof ForcedMovingStateEvent)) {
      return false;
    }
    ForcedMovingStateEvent that = (ForcedMovingStateEvent)o;
    // Each field matches when both references are identical, which includes both null, or when
    // this side is non-null and equals the other; null against a present value is unequal from
    // either side.
    return ((this.metadata == that.metadata) || ((this.metadata != null) && (this.metadata.equals(that.metadata)))) && ((this.transportModeHint == that.transportModeHint) || ((this.transportModeHint != null) && (this.transportModeHint.equals(that.transportModeHint))));
  }
  
  @Override
  public int hashCode()
  {
    // Starts from a fixed seed. For each field it XORs in the field's hash, using 0 for null, then
    // multiplies by a fixed constant with int overflow wrapping. With both fields null, the result
    // is the seed multiplied twice by -2128831035.
    int h = 16777619;
    h = (h ^ (this.metadata == null ? 0 : this.metadata.hashCode())) * -2128831035;
    h = (h ^ (this.transportModeHint == null ? 0 : this.transportModeHint.hashCode())) * -2128831035;
    return h;
  }
  
  @Override
  public String toString()
  {
    // The builder already holds the metadata part, so a null map prints as null; the hint and
    // closing brace are passed to ThriftHelpers.appendAndClose.
    return ThriftHelpers.appendAndClose(new StringBuilder("ForcedMovingStateEvent{metadata=").append(this.metadata).append(", transport_mode_hint="), this.transportModeHint, "}");
  }
  
  public static final class ForcedMovingStateEventBuilder
    implements StructBuilder<ForcedMovingStateEvent>
  {
    /**
     * Declared as a raw Map: setMetadata accepts only Map<String, String>, but assigning this
     * public field directly is not type-checked.
     */
    public Map metadata;
    public Byte transportModeHint;
    
    public ForcedMovingStateEventBuilder()
    {
      this.metadata = null;
      this.transportModeHint = null;
    }
    
    /**
     * Copies references from the source; its metadata is already an unmodifiable view, so the next
     * build() wraps that view again.
     */
    public ForcedMovingStateEventBuilder(@NonNull ForcedMovingStateEvent source)
    {
      this.metadata = source.metadata;
      this.transportModeHint = source.transportModeHint;
    }
    
    public ForcedMovingStateEventBuilder setMetadata(@Nullable Map<String, String> metadata)
    {
      this.metadata = metadata;
      return this;
    }
    
    public ForcedMovingStateEventBuilder setTransportModeHint(@Nullable Byte transportModeHint)
    {
      this.transportModeHint = transportModeHint;
      return this;
    }
    
    @Override
    public ForcedMovingStateEvent build()
    {
      return new ForcedMovingStateEvent(this);
    }
    
    /**
     * Returns both fields to null so the same builder can be reused for another event.
     */
    @Override
    public void reset()
    {
      this.metadata = null;
      this.transportModeHint = null;
    }
  }
}
