/*
 * Thrift struct for a foreground event that carries no fields, with ADAPTER doing serialization.
 * With no state, every instance equals every other, all share the same hash constant and all print
 * the same text. The builder holds nothing, and build() returns a fresh instance on each call.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class ForegroundEvent
  implements Struct
{
  public static final Adapter<ForegroundEvent, ForegroundEventBuilder> ADAPTER = new ForegroundEventAdapter();
  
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
    if (!(o instanceof ForegroundEvent)) {
      return false;
    }
    // With no fields to compare, any other ForegroundEvent is equal, and the class is final, so no
    // subclass can differ.
    return true;
  }
  
  @Override
  public int hashCode()
  {
    return 16777619;
  }
  
  @Override
  public String toString()
  {
    return "ForegroundEvent{}";
  }
  
  public static final class ForegroundEventBuilder
    implements StructBuilder<ForegroundEvent>
  {
    public ForegroundEventBuilder() {}
    
    public ForegroundEventBuilder(@NonNull ForegroundEvent source) {}
    
    @Override
    public ForegroundEvent build()
    {
      return new ForegroundEvent();
    }
    
    @Override
    public void reset() {}
  }
}
